// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate.
package c0;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no corruption handler, unlike the library delegate.
 */
public final class a_2 {
   public final String e;
   public final Function1 a;
   public final CoroutineScope b;
   public final Object c = new Object();
   public volatile app.details.TypedDelegate d;

   public a_2(String name, Function1 a, CoroutineScope b) {
      e = name;
      this.a = a;
      this.b = b;
   }
}
