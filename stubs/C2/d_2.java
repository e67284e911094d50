// Stand-in for kotlin.coroutines.Continuation.
package C2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
   static d_2 a(Continuation c) {
      return c instanceof d_2 ? (d_2) c : new d_2() {
         public CoroutineContext getContext() { return c.getContext(); }
         public void resumeWith(Object r) { c.resumeWith(r); }
      };
   }
}
