// Stand-in for kotlin.jvm.internal.Intrinsics.
package M2;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
   public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }
   public static void e(Object o, String n) { Intrinsics.checkNotNullParameter(o, n); }
   public static void d(Object o, String n) { Intrinsics.checkNotNullExpressionValue(o, n); }
   public static void b(Object o) { Intrinsics.checkNotNull(o); }
}
