// Stand-in for WindowInsetsCompat (androidx.core); wraps the real one.
package P;

import androidx.core.view.WindowInsetsCompat;

public final class w0_2 {
   public final w0_2 a = this;
   public final WindowInsetsCompat r;

   public w0_2(WindowInsetsCompat r) {
      this.r = r;
   }

   public G.c_2 f(int types) {
      return new G.c_2(r.getInsets(types));
   }

   public G.c_2 g(int types) {
      return new G.c_2(r.getInsetsIgnoringVisibility(types));
   }

   public w0_2 c() {
      return new w0_2(r.consumeSystemWindowInsets());
   }

   public boolean equals(Object o) {
      return o instanceof w0_2 && r.equals(((w0_2) o).r);
   }

   public int hashCode() {
      return r.hashCode();
   }
}
