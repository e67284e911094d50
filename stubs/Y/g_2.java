// Stand-in for androidx.datastore.core.DataStore.
package Y;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface g_2<T> extends androidx.datastore.core.DataStore<T> {
   Object e(L2.p_2 transform, C2.d_2 c);

   Y2.c_2 o();

   default Flow getData() { return o(); }

   default Object updateData(Function2 f, Continuation c) { return e(f instanceof L2.p_2 ? (L2.p_2) f : f::invoke, C2.d_2.a(c)); }
}
