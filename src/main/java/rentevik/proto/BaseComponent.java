/*
 * Marker interface with no members; AppComponent implements it.
 */
package rentevik.proto;

public interface BaseComponent {
}
