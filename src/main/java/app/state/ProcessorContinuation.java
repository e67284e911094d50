/*
 * Resumption frame for ImageEngine.intercept. It keeps the engine and the chain between
 * suspensions and re-enters intercept on its owner with a null argument and itself.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
   public ImageEngine engine;
   public RequestChain chain;
   public Object result;
   public int label;
   public final ImageEngine owner;

   public ProcessorContinuation(ImageEngine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.intercept(null, this);
   }
}
