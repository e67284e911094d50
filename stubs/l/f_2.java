// Stand-in for CascadingMenuPopup (AppCompat): its handler and showing menus.
package l;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class f_2 {
   public final Handler i = new Handler(Looper.getMainLooper());
   public final ArrayList k = new ArrayList();
}
