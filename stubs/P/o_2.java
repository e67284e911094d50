// Stand-in for OnApplyWindowInsetsListener (androidx.core).
package P;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface o_2 extends OnApplyWindowInsetsListener {
   w0_2 m(View v, w0_2 insets);

   default WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
      return m(v, new w0_2(insets)).r;
   }
}
