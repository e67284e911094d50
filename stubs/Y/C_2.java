// Stand-in for androidx.datastore.core.DataStoreImpl (wraps the real one).
package Y;

import androidx.datastore.core.DataStore;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class C_2 implements g_2 {
   private final DataStore a;

   public C_2(DataStore a) { this.a = a; }

   public C_2(G_2 storage, List initTasks, C1.f_2 handler, V2.w_2 scope) {
      this(new androidx.datastore.core.DataStoreImpl(storage.a, initTasks, new androidx.datastore.core.handlers.NoOpCorruptionHandler(), scope));
   }

   public Object e(L2.p_2 transform, C2.d_2 c) { return a.updateData(transform, c); }

   public Y2.c_2 o() {
      Flow f = a.getData();
      return f::collect;
   }
}
