// Stand-in for WindowInsetsAnimationCompat (androidx.core); wraps the real one.
package P;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class d0_2 {
   public final d0_2 a = this;
   public final WindowInsetsAnimationCompat r;

   public d0_2(WindowInsetsAnimationCompat r) {
      this.r = r;
   }

   public int d() {
      return r.getTypeMask();
   }

   public float a() {
      return r.getAlpha();
   }
}
