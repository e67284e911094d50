// Stand-in for ActionMenuPresenter (AppCompat): its callback and menu.
package m;

public final class k_2 {
   public l.w_2 g;
   public l.l_2 e;
}
