// Stand-in for okhttp's format helper.
package g3;

import java.util.Locale;

public final class b_2 {
   public static String f(String format, Object... args) {
      return String.format(Locale.US, format, args);
   }
}
