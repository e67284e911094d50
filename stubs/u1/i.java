// Stand-in for an unidentified Material interface.
package u1;

public interface i {
}
