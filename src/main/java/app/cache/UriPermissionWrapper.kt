/*
 * Runs GrantedUriPersister under runCatchingIn. If it fails, this logs the failure, calls
 * takePersistableUriWithDefaults on a content source URI, and returns the original exception as a
 * failed Result.
 */
package app.cache

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriPermissionWrapper(
    private val mode: Int,
    private val sourceUri: Uri,
    private val helper: SettingsStore,
    private val targetUri: Uri,
) {
    suspend operator fun CoroutineScope.invoke(): Result<Unit> {
        val result = runCatchingIn(coroutineContext) {
            GrantedUriPersister(mode, sourceUri, helper, targetUri)()
        }
        // A successful result is returned unchanged, so the steps below are skipped.
        val exception = result.exceptionOrNull() ?: return result

        // After logging, the source URI's new grant is released again, and the original exception
        // is returned.
        logPersistFailure()
        with(helper) {
            if (sourceUri.isContentUri()) {
                // Mode 0 asks for read only; any other mode asks for read and write.
                context.contentResolver.takePersistableUriWithDefaults(
                    sourceUri,
                    if (mode == 0) Permissions.Read else Permissions.ReadWrite,
                )
            }
        }

        return Result.failure(exception)
    }
}
