// Stand-in for a generated-component marker interface (Hilt).
package t2;

public interface g_2 {
}
