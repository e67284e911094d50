// Stand-in for com.squareup.wire.ProtoReader.
package j2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

public final class n_2 {
   private final byte[] a;
   private int p, lim, start, type, depth;
   private ByteArrayOutputStream u;
   private final ArrayDeque<ByteArrayOutputStream> outer = new ArrayDeque<>();

   public n_2(byte[] a) { this.a = a; }

   // A nested message starts with its length.
   public long d() {
      long token = lim;
      lim = depth++ == 0 ? a.length : (int) v() + p;
      if (u != null) outer.push(u);
      u = new ByteArrayOutputStream();
      return token;
   }

   public int g() {
      if (p >= lim) return -1;
      start = p;
      int tag = (int) v();
      type = tag & 7;
      return tag >>> 3;
   }

   public s3.l_2 e(long token) {
      lim = (int) token;
      depth--;
      s3.l_2 r = u.size() == 0 ? s3.l_2.f : new s3.l_2(u.toByteArray());
      u = outer.poll();
      return r;
   }

   public void m(int tag) {
      switch (type) {
         case 0: v(); break;
         case 1: p += 8; break;
         case 2: int n = (int) v(); p += n; break;
         case 5: p += 4; break;
         // Group wire types 3 and 4 throw here, whereas Wire's reader skips groups while reading
         // tags.
         default: throw new IllegalStateException("Unexpected wire type " + type);
      }
      u.write(a, start, p - start);
   }

   long v() {
      long r = 0;
      for (int s = 0; ; s += 7) {
         // Reading past the array end throws ArrayIndexOutOfBoundsException here, where Wire
         // throws EOFException.
         byte b = a[p++];
         r |= (long) (b & 0x7f) << s;
         if (b >= 0) return r;
      }
   }

   String s() {
      int n = (int) v();
      p += n;
      return new String(a, p - n, n, StandardCharsets.UTF_8);
   }
}
