/*
 * Resumption frame for ImageEngine.fetch, keeping its registry, request, data, options, listener
 * and loop index between suspensions.
 */
package app.state;

import W0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
   public ImageEngine engine;
   public N0.b_2 registry;
   public W0.j_2 request;
   public Object data;
   public n_2 options;
   public N0.c_2 listener;
   public int index;
   public Object result;
   public int label;
   public final ImageEngine owner;

   public LoaderContinuation(ImageEngine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // fetch is re-entered with null arguments and this frame, so what it needs has to come from
      // these fields.
      return this.owner.fetch(null, null, null, null, null, this);
   }
}
