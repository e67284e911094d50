// Stand-in for kotlinx.coroutines.flow.FlowCollector.
package Y2;

import kotlinx.coroutines.flow.FlowCollector;

public interface d_2 extends FlowCollector<Object> {
   static d_2 a(FlowCollector f) { return f instanceof d_2 ? (d_2) f : f::emit; }
}
