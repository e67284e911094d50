// Stand-in for CornerSize (Material).
package C1;

import android.graphics.RectF;

public interface d_2 {
   float a(RectF bounds);
}
