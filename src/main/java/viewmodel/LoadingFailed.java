/*
 * Field-free SideEffect singleton; every use shares INSTANCE.
 */
package viewmodel;

public final class LoadingFailed implements SideEffect {
   public static final LoadingFailed INSTANCE = new LoadingFailed();
}
