/*
 * Writes the limit in one DataStore edit and returns success once that edit has completed.
 */
package app.cache

import androidx.datastore.preferences.core.edit

/**
 * Writes [limit] into the store's preferences.
 */
suspend fun writeCache(
    repo: SettingsStore,
    limit: Int,
): Result<Unit> {
    repo.dataStore.edit { preferences ->
        writeCacheEntry(repo, preferences, limit)
    }
    return Result.success(Unit)
}
