// Stand-in for a generated-component marker interface (Hilt).
package V1;

public interface i {
}
