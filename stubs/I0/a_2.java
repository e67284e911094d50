// Stand-in for ViewBinding (androidx.viewbinding).
package I0;

/**
 * Declares no getRoot, unlike ViewBinding.
 */
public interface a_2 {
}
