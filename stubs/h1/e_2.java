// Stand-in for BottomSheetDialog's EdgeToEdgeCallback (Material): the sheet, its insets and window.
package h1;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public final class e_2 {
   public final View a;
   public final WindowInsetsCompat b;
   public Window c;

   public e_2(View sheet, WindowInsetsCompat insets) {
      a = sheet;
      b = insets;
   }

   public void e(Window w) {
      c = w;
   }
}
