// Stand-in for the IO dispatcher (kotlinx.coroutines).
package c3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class d_2 extends kotlinx.coroutines.CoroutineDispatcher {
   public static final d_2 e = new d_2();
   public void dispatch(CoroutineContext c, Runnable r) { Dispatchers.getIO().dispatch(c, r); }
}
