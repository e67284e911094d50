/*
 * Resumption frame for RequestChain.proceed. It keeps the chain and the engine between suspensions
 * and re-enters proceed on its owner with a null argument and itself.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserverContinuation extends ContinuationImpl {
   public RequestChain chain;
   public ImageEngine engine;
   public Object result;
   public int label;
   public final RequestChain owner;

   public ObserverContinuation(RequestChain owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.proceed(null, this);
   }
}
