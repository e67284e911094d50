// Stand-in for RecyclerView.State (androidx.recyclerview); wraps the real one.
package A0;

import androidx.recyclerview.widget.RecyclerView;

public final class D0_2 {
   public final RecyclerView.State a;

   public D0_2(RecyclerView.State a) {
      this.a = a;
   }
}
