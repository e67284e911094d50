// Stand-in for PreferenceDataStore's updateData lambda (androidx.datastore.preferences.core).
package d0;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
   private final Function2 a;

   public c_2(Function2 transform, Object c, int kind) { a = transform; }

   public Object invoke(Object p, Object c) {
      Object r = a.invoke(p, c);
      // A result that is not MutablePreferences passes through unfrozen here, whereas the library
      // casts it and so throws ClassCastException.
      if (r instanceof MutablePreferences) ((MutablePreferences) r).freeze$datastore_preferences_core();
      return r;
   }
}
