// Stand-in for ActionMenuView.OnMenuItemClickListener (AppCompat).
package m;

public interface n_2 {
}
