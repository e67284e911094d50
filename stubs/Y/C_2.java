// Stand-in for androidx.datastore.core.DataStoreImpl (wraps the real one).
package Y;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class C_2 implements DataStore {
   private final DataStore a;

   public C_2(G_2 storage, List initTasks, CorruptionHandler handler, CoroutineScope scope) {
      a = new androidx.datastore.core.DataStoreImpl(storage.a, initTasks, handler, scope);
   }

   public Object updateData(Function2 transform, Continuation c) { return a.updateData(transform, c); }

   public Flow getData() { return a.getData(); }
}
