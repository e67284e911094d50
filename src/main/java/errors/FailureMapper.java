/*
 * Converts a Throwable into a failure value with toFailure and ErrorSource.INSTANCE. The source
 * argument is not consulted.
 */
package errors;

public final class FailureMapper {
   public static Object map(FailureSource source, Throwable e) {
      return app.failure.FailureKt.toFailure(app.errors.ErrorSource.INSTANCE, e);
   }
}
