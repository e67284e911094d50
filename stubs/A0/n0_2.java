// Stand-in for RecyclerView.ItemDecoration (androidx.recyclerview) under its obfuscated names.
package A0;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class n0_2 extends RecyclerView.ItemDecoration {
   public void d(Rect outRect, View v, RecyclerView parent, D0_2 state) {
      outRect.setEmpty();
   }

   public void e(Canvas c, RecyclerView parent, D0_2 state) {
   }

   public void f(Canvas c, RecyclerView parent) {
   }

   public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
      d(outRect, v, parent, new D0_2(state));
   }

   public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      e(c, parent, new D0_2(state));
   }

   public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
      f(c, parent);
   }
}
