// Stand-in for SourceResult (Coil): the fetched stream, its MIME type and data source.
package Q0;

import java.io.IOException;
import java.io.InputStream;

public final class m_2 {
   public final InputStream a;
   public final String b;
   public final O0.f_2 c;

   public m_2(InputStream a, String b, O0.f_2 c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   public void close() {
      try {
         a.close();
      } catch (IOException e) {
      }
   }
}
