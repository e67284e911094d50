// Stand-in for KeylineState.Keyline (Material).
package k1;

public final class c_2 {
}
