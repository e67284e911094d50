// Stand-in for com.squareup.wire.ReverseProtoWriter (writes back to front).
package j2;

import java.util.Arrays;

public final class p_2 {
   private byte[] a = new byte[64];
   private int s = 64;

   private void room(int k) {
      if (s >= k) return;
      int n = a.length - s;
      byte[] b = new byte[2 * a.length + k];
      System.arraycopy(a, s, b, b.length - n, n);
      s = b.length - n;
      a = b;
   }

   public void d(s3.l_2 x) {
      room(x.d());
      s -= x.d();
      System.arraycopy(x.a(), 0, a, s, x.d());
   }

   public void v(long v) {
      int k = z(v);
      room(k);
      s -= k;
      for (int i = s; i < s + k - 1; i++, v >>>= 7) a[i] = (byte) (v & 0x7f | 0x80);
      a[s + k - 1] = (byte) v;
   }

   public static int z(long v) {
      int k = 1;
      for (; (v & ~0x7fL) != 0; v >>>= 7) k++;
      return k;
   }

   public int n() { return a.length - s; }

   public byte[] b() { return Arrays.copyOfRange(a, s, a.length); }
}
