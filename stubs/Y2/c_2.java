// Stand-in for kotlinx.coroutines.flow.Flow.
package Y2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface c_2<T> extends kotlinx.coroutines.flow.Flow<T> {
   Object i(d_2 collector, C2.d_2 c);

   default Object collect(FlowCollector collector, Continuation c) { return i(d_2.a(collector), C2.d_2.a(c)); }
}
