// Stand-in for MenuPresenter.Callback (AppCompat).
package l;

public interface w_2 {
   void b(l_2 menu, boolean allMenusAreClosing);

   boolean g(l_2 subMenu);
}
