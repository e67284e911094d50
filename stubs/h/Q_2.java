// Stand-in for ToolbarActionBar (AppCompat): its window callback.
package h;

import android.view.Window;

public final class Q_2 {
   public final Window.Callback c;

   public Q_2(Window.Callback callback) {
      c = callback;
   }
}
