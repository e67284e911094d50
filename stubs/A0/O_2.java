// Stand-in for SnapHelper (androidx.recyclerview); null detaches.
package A0;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class O_2 extends LinearSnapHelper {
   public void g(RecyclerView rv) {
      attachToRecyclerView(rv);
   }
}
