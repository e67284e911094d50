// Stand-in for ImageRequest (Coil): context, data and listener.
package W0;

import android.content.Context;

public final class j_2 {
   public final Context a;
   public final Object b;
   public final i c;

   public j_2(Context a, Object b, i c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
