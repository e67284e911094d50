package app.cache

import app.common.runCatchingIn
import app.errors.ErrorSource
import app.failure.toFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [clearCache] in this scope's context; a thrown exception becomes a failed result.
 */
suspend fun CoroutineScope.fetchUri(
    store: SettingsStore,
    force: Boolean,
    variant: Int,
): Result<Unit> =
    runCatchingIn(this.coroutineContext) {
        // Any exception from clearCache, including a failed edit, becomes a failure via
        // ErrorSource.toFailure.
        clearCache(store, force, variant)
    }.getOrElse { error -> ErrorSource.toFailure(error) }
