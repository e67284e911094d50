/*
 * A Function2 that forwards both of its arguments to the wrapped block unchanged. Of the
 * constructor's arguments, only the block is kept.
 */
package lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockRunner implements Function2<Object, Object, Object> {
   public final Function2 block;

   public BlockRunner(Function2 block, Continuation completion, int kind) {
      this.block = block;
   }

   @Override
   public Object invoke(Object scope, Object c) {
      return this.block.invoke(scope, c);
   }
}
