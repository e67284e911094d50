// Stand-in for a generated-component marker interface (Hilt).
package Y1;

public interface d_2 {
}
