package app.cache

import androidx.datastore.preferences.core.edit

/**
 * Writes the [force] setting selected by [variant] into the store's preferences.
 */
suspend fun clearCache(
    store: SettingsStore,
    force: Boolean,
    variant: Int,
): Result<Unit> {
    store.dataStore.edit { preferences ->
        clearCacheEntry(store, preferences, force, variant)
    }
    // Reached only when the edit completes; a failed edit throws to the caller.
    return Result.success(Unit)
}
