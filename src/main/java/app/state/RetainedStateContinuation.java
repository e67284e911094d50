/*
 * Resumption frame for ImageEngine.decode. It holds the fetched value, registry, request, data,
 * options, listener and index between suspensions.
 */
package app.state;

import Q0.m_2;

import W0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetainedStateContinuation extends ContinuationImpl {
   public ImageEngine engine;
   public m_2 fetched;
   public N0.b_2 registry;
   public W0.j_2 request;
   public Object data;
   public n_2 options;
   public N0.c_2 listener;
   public int index;
   public Object result;
   public int label;
   public final ImageEngine owner;

   public RetainedStateContinuation(ImageEngine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // decode is static, so the owning engine is passed first, then null for each other argument,
      // and finally this frame.
      return ImageEngine.decode(this.owner, null, null, null, null, null, null, this);
   }
}
