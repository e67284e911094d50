// Stand-in for TaskRunner (okhttp): INSTANCE i runs on a cached daemon thread pool.
package i3;

import app.details.TypedDelegate;

public final class d_2 {
   public static final d_2 i = new d_2(new TypedDelegate(new g3.a_2("TaskRunner", true)));
   public final TypedDelegate a;

   public d_2(TypedDelegate backend) {
      a = backend;
   }
}
