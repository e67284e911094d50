/*
 * Field-free SideEffect singleton, like LoadingFailed; all uses share INSTANCE.
 */
package viewmodel;

public final class LoadingSucceeded implements SideEffect {
   public static final LoadingSucceeded INSTANCE = new LoadingSucceeded();
}
