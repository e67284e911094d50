// Stand-in for androidx.datastore.preferences.core.MutablePreferences (wraps the real one).
package app.datastore.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class b_2 {
   public final MutablePreferences a;

   public b_2(MutablePreferences a) { this.a = a; }

   public void d(Preferences.Key key, Object value) { a.set(key, value); }
}
