// Stand-in for a map operator's collector (kotlinx.coroutines.flow).
package Y;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class p_2 implements FlowCollector {
   private final FlowCollector a;

   public p_2(FlowCollector a, int kind) { this.a = a; }

   /**
    * Each value is emitted unchanged, whereas a map operator's collector emits the transform's
    * result.
    */
   public Object emit(Object v, Continuation c) { return a.emit(v, c); }
}
