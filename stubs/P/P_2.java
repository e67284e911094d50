// Stand-in for ViewCompat (androidx.core).
package P;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class P_2 {
   public static final WeakHashMap a = new WeakHashMap();

   public static void m(View v, V_2 callback) {
      ViewCompat.setWindowInsetsAnimationCallback(v, callback);
   }
}
