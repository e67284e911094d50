/*
 * Runs block in the given context and returns its value or its failure as a Result.
 */
package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> runCatchingIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Result<T> =
    try {
        Result.success(withContext(context, block))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
