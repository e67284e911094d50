// Stand-in for MenuItemHoverListener (AppCompat).
package m;

import android.view.MenuItem;

import l.l_2;
import l.n_2;

public interface D0_2 {
   void l(l_2 menu, n_2 item);

   void n(l_2 menu, MenuItem item);
}
