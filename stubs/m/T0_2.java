// Stand-in for Toolbar's menu-item click listener (AppCompat).
package m;

import androidx.appcompat.widget.Toolbar;

public final class T0_2 implements n_2 {
   public final Toolbar c;

   public T0_2(Toolbar toolbar) {
      c = toolbar;
   }
}
