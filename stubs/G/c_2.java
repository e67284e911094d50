// Stand-in for Insets (androidx.core): left/top/right/bottom as a/b/c/d.
package G;

import androidx.core.graphics.Insets;

public final class c_2 {
   public static final c_2 e = new c_2(Insets.NONE);
   public final int a, b, c, d;

   public c_2(Insets i) {
      a = i.left;
      b = i.top;
      c = i.right;
      d = i.bottom;
   }

   public Insets r() {
      return Insets.of(a, b, c, d);
   }

   public static c_2 b(c_2 x, c_2 y) {
      return new c_2(Insets.min(x.r(), y.r()));
   }

   public boolean equals(Object o) {
      return o instanceof c_2 && r().equals(((c_2) o).r());
   }

   public int hashCode() {
      return r().hashCode();
   }
}
