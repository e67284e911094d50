// Stand-in for a generated-component marker interface (Hilt).
package c2;

public interface f_2 {
}
