// Stand-in for androidx.datastore.core.okio.OkioStorage of Preferences.
package Y;

import androidx.datastore.core.okio.OkioStorage;

public final class G_2 {
   final OkioStorage a;

   public G_2(V1.c_2 producePath) {
      a = new OkioStorage(okio.FileSystem.SYSTEM, androidx.datastore.preferences.core.PreferencesSerializer.INSTANCE,
            (p, fs) -> androidx.datastore.core.InterProcessCoordinatorKt.createSingleProcessCoordinator(p.toString()), producePath);
   }
}
