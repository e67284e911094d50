// Stand-in for okhttp's named thread factory.
package g3;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
   public final String a;
   public final boolean b;

   public a_2(String name, boolean daemon) {
      a = name;
      b = daemon;
   }

   public Thread newThread(Runnable r) {
      Thread t = new Thread(r, a);
      t.setDaemon(b);
      return t;
   }
}
