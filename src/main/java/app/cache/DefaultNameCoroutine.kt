package app.cache

import android.net.Uri
import app.errors.ErrorSource
import app.failure.toFailure
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope
import app.common.runCatchingIn

class DefaultNameCoroutine(
    private val provider: DefaultPathProvider,
    private val kind: Int,    // 0/1: open/save name, 2/3: open/save permission check
    private val index: Int
) {
    /**
     * Loads the default path name. This will try to get the Uri for
     * default open or save. If failed to get, will return an empty string instead.
     */
    suspend fun loadName(scope: CoroutineScope): String {
        val ctx = scope.coroutineContext
        // Any thrown failure, including an unset path, ends as an empty string.
        return runCatchingIn(ctx) { DefaultPathNameLoader(provider, kind).load() }
            .getOrElse { "" }
    }

    /**
     * Checks that the saved default path still exists and still holds
     * persistable permissions, returning its Uri or the failure.
     */
    suspend fun checkPermission(scope: CoroutineScope): Result<Uri> {
        val ctx = scope.coroutineContext
        // Kinds 2 and 3 map to checker kinds 0 and 1 (open and save); failures thrown by check()
        // are caught here.
        return runCatchingIn(ctx) { PersistablePermissionChecker(provider, kind - 2).check() }
            .getOrElse { ErrorSource.toFailure(it) }
    }

    /**
     * Writes the night mode index under the provider's night mode key.
     */
    fun applyNightMode(preferences: MutablePreferences) {
        // The value written is index; kind plays no part here.
        preferences[provider.nightMode] = index
    }
}
