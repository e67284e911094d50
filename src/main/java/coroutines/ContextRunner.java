/*
 * Lets Java call runCatchingIn with a context and a two-argument block, casting the untyped
 * continuation before forwarding it.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextRunner {
   public static Object runWith(CoroutineContext ctx, Function2 block, Object cont) {
      return app.common.RunCatchingKt.runCatchingIn(ctx, block, (Continuation) cont);
   }
}
