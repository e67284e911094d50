// Stand-in for the Default dispatcher (kotlinx.coroutines).
package c3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends kotlinx.coroutines.CoroutineDispatcher {
   public void dispatch(CoroutineContext c, Runnable r) { Dispatchers.getDefault().dispatch(c, r); }
}
