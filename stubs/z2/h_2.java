// Stand-in for kotlin.collections.CollectionsKt (joinToString).
package z2;

import kotlin.jvm.functions.Function1;

public final class h_2 {
   public static String D0(Iterable i, CharSequence sep, CharSequence pre, CharSequence post, Function1 f, int mask) {
      return kotlin.collections.CollectionsKt.joinToString(i, sep, pre, post, -1, "...", f);
   }
}
