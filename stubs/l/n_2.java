// Stand-in for MenuItemImpl (AppCompat).
package l;

public final class n_2 {
}
