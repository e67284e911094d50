// Stand-in for MenuBuilder (AppCompat): k() is the root menu, c() closes it.
package l;

public class l_2 {
   public boolean closed;

   public l_2 k() {
      return this;
   }

   public void c(boolean allMenusAreClosing) {
      // Only the flag is set here, whereas AppCompat's MenuBuilder, on close, calls onCloseMenu on
      // each of its presenters.
      closed = true;
   }
}
