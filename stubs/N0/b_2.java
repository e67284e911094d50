// Stand-in for ComponentRegistry (Coil): fetchers by Uri scheme, tried from an index.
package N0;

import android.net.Uri;

public final class b_2 {
   public final String[] a = {"content", "file", "android.resource"};

   public int b(Object data, int from) {
      for (int i = from; i < a.length; i++) {
         if (data instanceof Uri && a[i].equals(((Uri) data).getScheme())) {
            return i;
         }
      }
      return -1;
   }
}
