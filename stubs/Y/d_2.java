// Stand-in for DataMigrationInitializer's initializer lambda (androidx.datastore.core).
package Y;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2 {
   private final List a;

   /**
    * Ignores continuation and kind, keeping only migrations.
    */
   public d_2(List migrations, Continuation c, int kind) { a = migrations; }

   public Object invoke(Object api, Object c) {
      return ((Function2) androidx.datastore.core.DataMigrationInitializer.Companion.getInitializer(a)).invoke(api, c);
   }
}
