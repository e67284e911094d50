// Stand-in for Options (Coil): the context to decode with.
package W0;

import android.content.Context;

public final class n_2 {
   public final Context a;

   public n_2(Context a) {
      this.a = a;
   }
}
