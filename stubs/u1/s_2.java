// Stand-in for ViewUtils.OnApplyWindowInsetsListener (Material).
package u1;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface s_2 {
   WindowInsetsCompat d(View view, WindowInsetsCompat insets, t_2 initialPadding);
}
