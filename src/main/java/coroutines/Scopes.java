/*
 * Java entry point to coroutineScope, which returns only after the block and every child it
 * launches finish.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
   public static Object runScoped(Function2 block, Object cont) {
      return CoroutineScopeKt.coroutineScope(block, (Continuation) cont);
   }
}
