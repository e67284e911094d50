package app.cache

import android.net.Uri

class GrantedUriPersister(
    private val mode: Int,
    private val sourceUri: Uri,
    private val helper: SettingsStore,
    private val targetUri: Uri,
) {
    /**
     * Grants persisted access on the source URI, releases the target URI's grant, then stores the
     * source URI. Any exception thrown here skips the store update.
     */
    suspend operator fun invoke(): Result<Unit> {
        with(helper) {
            if (sourceUri.isContentUri()) {
                val permissionResult = context.contentResolver.persistUriAccess(
                    sourceUri,
                    read = true,
                    write = mode == 1,
                )
                // Failing on the source grant stops before the target release and the store update.
                permissionResult.onFailure {
                    throw IllegalStateException(
                        "takePersistablePermissions() failed",
                    )
                }
            }

            if (targetUri.isContentUri()) {
                context.contentResolver.takePersistableUriWithDefaults(
                    targetUri,
                    if (mode == 0) Permissions.Read else Permissions.ReadWrite,
                )
            }

            dataStore.update(updateStoredUri(sourceUri, mode))
        }
        return Result.success(Unit)
    }
}
