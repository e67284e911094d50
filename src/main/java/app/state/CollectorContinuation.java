/*
 * Resumption frame for ImageEngine.execute. Its fields keep that call's request, data, reference
 * holders and partial values across a suspension, and owner is the engine the call runs on.
 */
package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class CollectorContinuation extends ContinuationImpl {
   public ImageEngine engine;
   public W0.j_2 request;
   public Object data;
   public Object value;
   public Ref.ObjectRef requestRef;
   public Ref.ObjectRef optionsRef;
   public Ref.ObjectRef listenerRef;
   public Ref.ObjectRef resultRef;
   public Object result;
   public int label;
   public final ImageEngine owner;

   public CollectorContinuation(ImageEngine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set while its lower bits are kept, before execute is re-entered
      // with only this frame.
      this.label |= Integer.MIN_VALUE;
      return ImageEngine.execute(this.owner, null, null, null, null, this);
   }
}
