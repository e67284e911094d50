// Stand-in for a menu-item selection callback (androidx.fragment).
package m0;

public interface N_2 {
   boolean p();
}
