// Stand-in for RecyclerView.LayoutManager (androidx.recyclerview): size fields n/o, padding getters.
package androidx.recyclerview.widget;

public abstract class a_2 extends RecyclerView.LayoutManager {
   public int n, o;

   void setMeasureSpecs(int wSpec, int hSpec) {
      super.setMeasureSpecs(wSpec, hSpec);
      n = getWidth();
      o = getHeight();
   }

   public int K() {
      return getPaddingTop();
   }

   public int H() {
      return getPaddingBottom();
   }

   public int I() {
      return getPaddingLeft();
   }

   public int J() {
      return getPaddingRight();
   }
}
