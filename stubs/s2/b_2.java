// Stand-in for a generated-component marker interface (Hilt).
package s2;

public interface b_2 {
}
