// Stand-in for BundleCompat (androidx.core).
package a;

import android.os.Bundle;

public final class a_2 {
   public static <T> T w(Bundle b, String key, Class<T> cls) {
      Object o = b.getParcelable(key);
      return cls.isInstance(o) ? cls.cast(o) : null;
   }
}
