/*
 * Validates the stored default open or save Uri in three ordered steps (non-empty, still existing,
 * still holding persistable permission). Each failed step throws IllegalStateException naming the
 * path; otherwise the Uri is returned as success.
 */
package app.cache

import android.net.Uri
import A0.e_2
import util.isNotNullOrEmpty

class PersistablePermissionChecker(
    private val provider: DefaultPathProvider,
    private val kind: Int // 0=open, 1=save
) {
    suspend fun check(): Result<Uri> {
        // DefaultNameCoroutine passes its kind minus 2, so 2 maps to open and 3 to save; any
        // non-zero value takes the save branch.
        val uri = if (kind == 0) provider.getDefaultOpenUri() else provider.getDefaultSaveUri()

        if (!uri.isNotNullOrEmpty()) error(
            if (kind == 0) "defaultOpenPath is null or empty"
            else "defaultSavePath is null or empty"
        )

        // Check if does still exist
        val exists = e_2.m(provider.context, uri).k()
        if (!exists) {
            val resolver = provider.context.contentResolver
            // Even for a missing Uri, persistable permission is requested again before the error
            // is thrown, with write access for save.
            if (kind == 0) provider.takePersistableUriWithDefaults(resolver, uri)
            else provider.takePersistableUriWithDefaults(resolver, uri, write = true)
            error(
                if (kind == 0) "defaultOpenPath does not exist anymore"
                else "defaultSavePath does not exist anymore"
            )
        }
        // Check if resolver still has persistable uris with requested permissions
        val resolver = provider.context.contentResolver
        val ok = if (kind == 0) provider.takePersistableUri(resolver, uri)
        else provider.takePersistableUri(resolver, uri, write = true)

        if (!ok) error(
            if (kind == 0) "defaultOpenPath is missing persistable permissions"
            else "defaultSavePath is missing persistable permissions"
        )

        // Reached only after both the existence and the permission checks pass.
        return Result.success(uri)
    }
}
