// Stand-in for kotlin.collections.CollectionsKt (listOf).
package d;

import java.util.List;

public final class k_2 {
   public static List C(Object o) { return kotlin.collections.CollectionsKt.listOf(o); }
}
