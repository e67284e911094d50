// Stand-in for okio.Buffer.
package s3;

import java.io.ByteArrayOutputStream;

public final class j_2 {
   private final ByteArrayOutputStream a = new ByteArrayOutputStream();

   public void writeByte(int b) { a.write(b); }

   public void s(l_2 b) { a.write(b.a(), 0, b.d()); }

   /**
    * The bytes stay in the buffer, so a second call returns them again, whereas okio's
    * readByteArray empties the buffer.
    */
   public byte[] readByteArray() { return a.toByteArray(); }
}
