// Stand-in for MenuBuilder.Callback (AppCompat).
package l;

import android.view.MenuItem;

public interface j_2 {
   boolean c(l_2 menu, MenuItem item);

   void j(l_2 menu);
}
