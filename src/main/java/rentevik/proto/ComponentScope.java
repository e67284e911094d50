/*
 * Declares an empty final class with no fields or methods.
 */
package rentevik.proto;

public final class ComponentScope {
}
