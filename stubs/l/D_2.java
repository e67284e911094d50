// Stand-in for SubMenuBuilder (AppCompat): z is the parent menu.
package l;

public final class D_2 extends l_2 {
   public final l_2 z;

   public D_2(l_2 parent) {
      z = parent;
   }

   public l_2 k() {
      return z.k();
   }
}
