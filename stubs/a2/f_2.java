// Stand-in for a generated-component marker interface (Hilt).
package a2;

public interface f_2 {
}
