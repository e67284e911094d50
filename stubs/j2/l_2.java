// Stand-in for com.squareup.wire.ProtoAdapter.
package j2;

import app.details.TypedDelegate;
import java.nio.charset.StandardCharsets;

import kotlin.reflect.KClass;

public abstract class l_2 {
   public static final l_2 h = new K(0), BOOL = new K(1), STRING = new K(2);
   final h_2 enc;
   final KClass type;
   public final o_2 f;

   public l_2(h_2 enc, KClass type, String typeUrl, q_2 syntax, Object defaultValue) {
      // typeUrl, syntax and defaultValue are dropped here, whereas Wire's ProtoAdapter keeps them
      // as properties.
      this.enc = enc;
      this.type = type;
      f = this instanceof o_2 ? null : new o_2(this);
   }

   public abstract int i(Object v);

   public abstract void c(TypedDelegate w, Object v);

   public abstract void d(p_2 w, Object v);

   public abstract Object b(n_2 r);

   public int j(int tag, Object v) {
      if (v == null) return 0;
      int n = i(v);
      return p_2.z(tag << 3) + n + (enc == h_2.LENGTH_DELIMITED ? p_2.z(n) : 0);
   }

   public void g(TypedDelegate w, int tag, Object v) {
      if (v == null) return;
      w.writeTag(tag, enc);
      if (enc == h_2.LENGTH_DELIMITED) w.writeVarint32(i(v));
      c(w, v);
   }

   public void h(p_2 w, int tag, Object v) {
      if (v == null) return;
      int n = w.n();
      d(w, v);
      if (enc == h_2.LENGTH_DELIMITED) w.v(w.n() - n);
      w.v(tag << 3 | enc.c);
   }

   public byte[] encode(Object v) {
      s3.j_2 b = new s3.j_2();
      c(new TypedDelegate(b), v);
      return b.readByteArray();
   }

   public Object decode(byte[] b) { return b(new n_2(b)); }

   // INT32 (0), BOOL (1) and STRING (2).
   static final class K extends l_2 {
      final int k;

      K(int k) {
         super(k == 2 ? h_2.LENGTH_DELIMITED : h_2.VARINT, null, null, null, null);
         this.k = k;
      }

      long n(Object v) { return k == 0 ? (Integer) v : (Boolean) v ? 1 : 0; }

      s3.l_2 s(Object v) { return new s3.l_2(((String) v).getBytes(StandardCharsets.UTF_8)); }

      public int i(Object v) { return k == 2 ? s(v).d() : p_2.z(n(v)); }

      public void c(TypedDelegate w, Object v) {
         if (k == 2) w.writeByteString(s(v));
         else w.writeVarint64(n(v));
      }

      public void d(p_2 w, Object v) {
         if (k == 2) w.d(s(v));
         else w.v(n(v));
      }

      public Object b(n_2 r) {
         if (k == 2) return r.s();
         long x = r.v();
         // Any nonzero varint reads as true here, whereas Wire's BOOL adapter accepts only 0 and 1
         // and throws IOException otherwise.
         return k == 0 ? (Object) (int) x : (Object) (x != 0);
      }
   }
}
