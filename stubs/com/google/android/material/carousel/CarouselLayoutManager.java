// Stand-in for CarouselLayoutManager (Material): horizontal by default.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
   public k1.b_2 q = new k1.b_2(1, this);

   public boolean L0() {
      return q.b != 0;
   }

   public RecyclerView.LayoutParams generateDefaultLayoutParams() {
      return new RecyclerView.LayoutParams(-2, -2);
   }
}
