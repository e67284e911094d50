// Stand-in for SwipeDismissBehavior.OnDismissListener (Material).
package E1;

import android.view.View;

/**
 * Lacks onDragStateChanged, which Material's OnDismissListener also declares.
 */
public interface e_2 {
   void a(View view);
}
