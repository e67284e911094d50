// Stand-in for ColorUtils (androidx.core).
package G;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
   public static int b(int c1, int c2, float ratio) {
      return ColorUtils.blendARGB(c1, c2, ratio);
   }
}
