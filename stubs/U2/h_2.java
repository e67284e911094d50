// Stand-in for kotlin.text.StringsKt.
package U2;

import kotlin.text.StringsKt;

public final class h_2 {
   public static boolean o0(CharSequence s, char c) { return StringsKt.contains(s, c, false); }
   public static CharSequence E0(CharSequence s) { return StringsKt.trim(s); }
}
