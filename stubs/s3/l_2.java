// Stand-in for okio.ByteString.
package s3;

import java.util.Arrays;

/**
 * Not Comparable or Serializable, unlike okio's ByteString.
 */
public final class l_2 {
   public static final l_2 f = new l_2(new byte[0]);
   private final byte[] b;

   public l_2(byte[] b) { this.b = b; }

   public byte[] a() { return b; }

   public int d() { return b.length; }

   public boolean equals(Object o) { return o instanceof l_2 && Arrays.equals(b, ((l_2) o).b); }

   public int hashCode() { return Arrays.hashCode(b); }
}
