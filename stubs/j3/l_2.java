// Stand-in for RealConnectionPool (okhttp): its task runner.
package j3;

public final class l_2 {
   public final i3.d_2 a;

   public l_2(i3.d_2 taskRunner) {
      a = taskRunner;
   }
}
