// Stand-in for CarouselOrientationHelper (Material): b is the helper id, 0 = vertical helper.
package k1;

import androidx.recyclerview.widget.a_2;

public final class b_2 {
   public final int b;
   public final a_2 c;

   public b_2(int b, a_2 c) {
      this.b = b;
      this.c = c;
   }
}
