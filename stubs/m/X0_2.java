// Stand-in for Toolbar.OnMenuItemClickListener (AppCompat).
package m;

public interface X0_2 {
}
