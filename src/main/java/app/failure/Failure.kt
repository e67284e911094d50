/*
 * The receiver is ignored; this only wraps e in a failed Result.
 */
package app.failure

import app.errors.ErrorSource

fun <T> ErrorSource.toFailure(e: Throwable): Result<T> = Result.failure(e)
