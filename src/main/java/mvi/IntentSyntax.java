/*
 * Holds a screen's state, a channel of side effects, and the scope its work runs in. reduce
 * replaces state under the object's lock, so concurrent reducers each build on the previous
 * result. state is volatile, so readers on other threads see the latest value.
 */
package mvi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import viewmodel.SideEffect;

public final class IntentSyntax {
   public volatile Object state;
   /**
    * Integer.MAX_VALUE equals Channel.UNLIMITED, so the send in postSideEffect never suspends.
    */
   public final Channel<Object> effects = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
   public final CoroutineScope scope;

   public IntentSyntax(Object initialState, CoroutineScope scope) {
      this.state = initialState;
      this.scope = scope;
   }

   public synchronized Object reduce(Function1 reducer, Object c) {
      this.state = reducer.invoke(this.state);
      return Unit.INSTANCE;
   }

   public Object postSideEffect(Continuation c, SideEffect e) {
      return this.effects.send(e, c);
   }
}
