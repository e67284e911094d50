// Stand-in for the produceFile / producePath lambdas of the Preferences DataStore (androidx.datastore).
package V1;

import java.io.File;

public final class c_2 implements kotlin.jvm.functions.Function0 {
   private final Object a, b;

   public c_2(android.content.Context context, c0.a_2 delegate) { a = context; b = delegate; }

   public c_2(int kind, c_2 produceFile) { a = produceFile; b = null; }

   public Object invoke() {
      // Uses the given context's files directory, while the library resolves it from the
      // application context.
      if (b != null) return new File(((android.content.Context) a).getFilesDir(), "datastore/" + ((c0.a_2) b).e + ".preferences_pb");
      File f = (File) ((c_2) a).invoke();
      if (!f.getName().endsWith(".preferences_pb")) throw new IllegalStateException(f + " is no .preferences_pb file");
      return okio.Path.get(f.getAbsoluteFile());
   }
}
