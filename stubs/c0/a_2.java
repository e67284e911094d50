// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate.
package c0;

public final class a_2 {
   public final String e;
   public final L2.l_2 a;
   public final V2.w_2 b;
   public final Object c = new Object();
   public volatile app.details.TypedDelegate d;

   public a_2(String name, L2.l_2 a, V2.w_2 b) {
      e = name;
      this.a = a;
      this.b = b;
   }
}
