/*
 * Takes a persistable grant on one URI, with read and write flags chosen in the constructor. It
 * returns the captured result, or logFailure's result if the call fails.
 */
package app.cache

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class PersistableFlagsTaker(
    private val mode: Int,
    private val read: Boolean,
    private val write: Boolean,
    private val resolver: ContentResolver,
    private val uri: Uri,
) {
    suspend operator fun CoroutineScope.invoke(): Result<Unit> {
        // If read and write are both false, the flags stay 0. If both are true, they combine
        // FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION.
        var takeFlags = 0
        if (read) {
            takeFlags = takeFlags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        if (write) {
            takeFlags = takeFlags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        val resolve = runCatchingIn(coroutineContext) {
            resolver.takePersistableFlags(uri, takeFlags, mode)
        }
        // On failure, logFailure's return value is returned in place of the captured result.
        resolve.exceptionOrNull()?.let { return logFailure(it) }
        return resolve
    }
}
