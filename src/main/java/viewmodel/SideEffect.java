/*
 * Marker interface for the side-effect singletons; it declares nothing.
 */
package viewmodel;

public interface SideEffect {
}
