// Stand-in for ViewCompat.Api21Impl (androidx.core).
package P;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class H_2 {
   public static void k(View v, o_2 listener) {
      ViewCompat.setOnApplyWindowInsetsListener(v, listener);
   }
}
