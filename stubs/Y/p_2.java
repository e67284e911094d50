// Stand-in for a map operator's collector (kotlinx.coroutines.flow).
package Y;

import kotlin.coroutines.Continuation;

public final class p_2 implements Y2.d_2 {
   private final Y2.d_2 a;

   public p_2(Y2.d_2 a, int kind) { this.a = a; }

   public Object emit(Object v, Continuation c) { return a.emit(v, c); }
}
