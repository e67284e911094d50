// Stand-in for a generated-component marker interface (Hilt).
package f2;

public interface l_2 {
}
