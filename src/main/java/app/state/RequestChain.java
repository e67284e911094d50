/*
 * Passes a request down a list of ImageEngine interceptors: proceed gives the interceptor at index
 * a new chain one step further on, carrying the new request while keeping initialRequest and the
 * listener. Its frame lets a suspended interceptor hand back its result later.
 */
package app.state;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Hands a request to the interceptor at index, with a copy of this chain moved one step on.
 */
public final class RequestChain {
   public final W0.j_2 initialRequest;
   public final List<ImageEngine> interceptors;
   public final int index;
   public final W0.j_2 request;
   public final N0.c_2 listener;

   public RequestChain(W0.j_2 initialRequest, List<ImageEngine> interceptors, int index, W0.j_2 request, N0.c_2 listener) {
      this.initialRequest = initialRequest;
      this.interceptors = interceptors;
      this.index = index;
      this.request = request;
      this.listener = listener;
   }

   public Object proceed(W0.j_2 request, Continuation<? super DrawableResult> c) {
      ObserverContinuation f;
      if (c instanceof ObserverContinuation && ((f = (ObserverContinuation) c).label & Integer.MIN_VALUE) != 0) {
         f.label -= Integer.MIN_VALUE;
      } else {
         f = new ObserverContinuation(this, ImageEngine.asImpl(c));
      }
      if (f.label != 0) {
         ResultKt.throwOnFailure(f.result);
         return f.result;
      }
      f.chain = this;
      f.engine = interceptors.get(index);
      f.label = 1;
      // index must be within interceptors; example: with two interceptors, index 0 calls the first
      // with a chain at index 1.
      return f.engine.intercept(new RequestChain(initialRequest, interceptors, index + 1, request, listener), f);
   }
}
