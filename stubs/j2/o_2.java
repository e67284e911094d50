// Stand-in for com.squareup.wire's repeated ProtoAdapter.
package j2;

import app.details.TypedDelegate;
import java.util.List;

public final class o_2 extends l_2 {
   private final l_2 a;

   public o_2(l_2 a) {
      super(a.enc, a.type, null, null, null);
      this.a = a;
   }

   public int j(int tag, Object v) {
      int n = 0;
      for (Object e : (List) v) n += a.j(tag, e);
      return n;
   }

   public void g(TypedDelegate w, int tag, Object v) {
      for (Object e : (List) v) a.g(w, tag, e);
   }

   public void h(p_2 w, int tag, Object v) {
      List l = (List) v;
      for (int i = l.size(); i-- > 0; ) a.h(w, tag, l.get(i));
   }

   public int i(Object v) { throw new UnsupportedOperationException(); }

   public void c(TypedDelegate w, Object v) { throw new UnsupportedOperationException(); }

   public void d(p_2 w, Object v) { throw new UnsupportedOperationException(); }

   /**
    * The single decoded element is returned as is, whereas Wire's repeated adapter wraps it in a
    * one-element list.
    */
   public Object b(n_2 r) { return a.b(r); }
}
