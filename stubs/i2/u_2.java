// Stand-in for a generated-component marker interface (Hilt).
package i2;

public interface u_2 {
}
