// Stand-in for TooltipCompat (AppCompat).
package n3;

import android.view.View;

public final class l_2 {
   public static void T(View v, CharSequence text) {
      // View.setTooltipText is called on every API level, whereas TooltipCompat uses its own
      // handler below API 26.
      v.setTooltipText(text);
   }
}
