// Stand-in for a generated-component marker interface (Hilt).
package v2;

public interface a_2 {
}
