// Stand-in for ViewUtils.OnApplyWindowInsetsListener (Material).
package u1;

import android.view.View;

import P.w0_2;

public interface s_2 {
   w0_2 d(View view, w0_2 insets, t_2 initialPadding);
}
