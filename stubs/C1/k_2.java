// Stand-in for RelativeCornerSize (Material): a fraction of the shorter side.
package C1;

import android.graphics.RectF;

public final class k_2 implements d_2 {
   public final float p;

   public k_2(float percent) {
      p = percent;
   }

   public float a(RectF b) {
      // Uses the shorter side here, while Material's RelativeCornerSize multiplies by the height
      // alone.
      return p * Math.min(b.width(), b.height());
   }
}
