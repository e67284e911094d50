// Stand-in for NoOpCorruptionHandler and a stripped log call (androidx.datastore).
package C1;

public final class f_2 {
   public f_2(int kind) {}

   public static void b() {}
}
