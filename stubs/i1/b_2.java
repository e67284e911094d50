// Stand-in for an unidentified Material interface.
package i1;

public interface b_2 {
}
