/*
 * Wraps a FlowCollector so Java code can emit a value, passing the untyped continuation through as
 * the suspend call's last argument.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector {
   public final FlowCollector collector;

   public ValueCollector(FlowCollector collector) {
      this.collector = collector;
   }

   public Object emit(Object value, Object c) {
      return this.collector.emit(value, (Continuation) c);
   }
}
