// Stand-in for CascadingMenuPopup's submenu Runnable (AppCompat): closes the next showing menu.
package P;

public final class X_2 implements Runnable {
   public final l.e_2 n;

   public X_2(app.details.TypedDelegate d, l.e_2 next, l.n_2 item, l.l_2 menu) {
      n = next;
   }

   public void run() {
      // This only closes the next menu, whereas AppCompat's runnable then also performs the
      // hovered item's action when that item is enabled and has a submenu.
      if (n != null) {
         n.b.c(false);
      }
   }
}
