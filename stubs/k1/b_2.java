// Stand-in for CarouselOrientationHelper (Material): b is the helper id, 0 = vertical helper.
package k1;

import androidx.recyclerview.widget.RecyclerView;

public final class b_2 {
   public final int b;
   public final RecyclerView.LayoutManager c;

   public b_2(int b, RecyclerView.LayoutManager c) {
      this.b = b;
      this.c = c;
   }
}
