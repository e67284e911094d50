/*
 * A single shared instance reached through INSTANCE.
 */
package errors;

public final class FailureSource {
   public static final FailureSource INSTANCE = new FailureSource();
}
