/*
 * Keeps the app settings in a Preferences DataStore as Flows and suspend setters. A kind number
 * names each setting, from 0 for the display-name suffix to 9 for the save-path skip, and the
 * top-level helpers map the same numbers back to keys. The open and save paths are stored as Uri
 * strings beside the persisted resolver grants that make them usable.
 */
package app.cache

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SettingsStore(
    override val context: Context,
    dataStore: DataStore<Preferences>,
    dispatcher: CoroutineDispatcher,
) : DefaultPathProvider {
    override val dataStore: DataStore<Preferences> = dataStore
    val dispatcher: CoroutineDispatcher = dispatcher

    val defaultDisplayNameSuffix = stringPreferencesKey("display_name_suffix")
    override val nightMode = intPreferencesKey("night_mode")
    override val defaultPathOpen = stringPreferencesKey("default_path_open")
    override val defaultPathSave = stringPreferencesKey("default_path_save")
    val autoDelete = booleanPreferencesKey("auto_delete")
    val legacyImageSelection = booleanPreferencesKey("legacy_image_selection")
    val imageOrientation = intPreferencesKey("image_orientation")
    val randomizeFileNames = booleanPreferencesKey("randomize_file_names")
    val imageShareByDefault = booleanPreferencesKey("image_share_by_default")
    val savePathSelectionSkip = booleanPreferencesKey("save_path_selection_skip")

    @Suppress("UNCHECKED_CAST")
    private fun <T> setting(kind: Int) =
        flow<Any?> { dataStore.data.collect(UriPermissionFlow(kind, this, this@SettingsStore)) } as Flow<T?>

    val displayNameSuffixFlow = setting<String>(0)
    val nightModeFlow = setting<Int>(1)
    val defaultOpenUriFlow = setting<Uri>(2)
    val defaultSaveUriFlow = setting<Uri>(3)
    val autoDeleteFlow = setting<Boolean>(4)
    val legacyImageSelectionFlow = setting<Boolean>(5)
    val imageOrientationFlow = setting<Int>(6)
    val randomizeFileNamesFlow = setting<Boolean>(7)
    val imageShareByDefaultFlow = setting<Boolean>(8)
    val savePathSelectionSkipFlow = setting<Boolean>(9)

    private suspend fun flag(variant: Int, value: Boolean) =
        withContext(dispatcher) { fetchUri(this@SettingsStore, value, variant) }

    suspend fun setAutoDelete(value: Boolean) = flag(4, value)
    suspend fun setLegacyImageSelection(value: Boolean) = flag(5, value)
    suspend fun setRandomizeFileNames(value: Boolean) = flag(7, value)
    suspend fun setImageShareByDefault(value: Boolean) = flag(8, value)
    suspend fun setSavePathSelectionSkip(value: Boolean) = flag(9, value)
    /**
     * Runs in the caller's context, unlike the flag setters, which switch dispatcher.
     */
    suspend fun setImageOrientation(value: Int) = writeCache(this, value)

    suspend fun setNightMode(value: Int) {
        // The whole change happens in one DataStore edit, which is committed only if the block
        // returns without throwing.
        dataStore.edit { DefaultNameCoroutine(this, 0, value).applyNightMode(it) }
    }

    suspend fun getDefaultOpenUri() = checked(2)
    suspend fun getDefaultSaveUri() = checked(3)

    private suspend fun checked(kind: Int): Result<Uri> =
        withContext(dispatcher) { DefaultNameCoroutine(this@SettingsStore, kind, 0).checkPermission(this) }

    /**
     * Mode 0 is the open path and 1 the save path.
     */
    suspend fun setDefaultOpenUri(uri: Uri, previous: Uri) = persist(0, uri, previous)
    suspend fun setDefaultSaveUri(uri: Uri, previous: Uri) = persist(1, uri, previous)

    // Re-picking the stored path must not release the grant just taken for it.
    private suspend fun persist(mode: Int, uri: Uri, previous: Uri): Result<Unit> =
        withContext(dispatcher) {
            // Example: picking folder X again while X is stored passes Uri.EMPTY as previous, so
            // only a different earlier path is handed on.
            with(UriPermissionWrapper(mode, uri, this@SettingsStore, if (previous == uri) Uri.EMPTY else previous)) { invoke() }
        }

    /**
     * Checks rather than takes: true only if a persisted grant for exactly this Uri has read
     * access, and write access as well when write is true; a read-only grant gives false for write
     * = true.
     */
    override fun takePersistableUri(resolver: ContentResolver, uri: Uri, write: Boolean) =
        resolver.persistedUriPermissions.any { it.uri == uri && it.isReadPermission && (!write || it.isWritePermission) }

    // Every caller drops an earlier grant: a vanished stored path (PersistablePermissionChecker), the
    // replaced path (GrantedUriPersister) and the new path after persisting failed (UriPermissionWrapper).
    // So this releases read, and write when asked, and a Uri without a grant is no error.
    override fun takePersistableUriWithDefaults(resolver: ContentResolver, uri: Uri, write: Boolean) {
        // Flag 1 is the read grant and 3 is read plus write; mode 1 makes takePersistableFlags
        // release, and runCatching drops whatever the release throws.
        runCatching { resolver.takePersistableFlags(uri, if (write) 3 else 1, 1) }
    }

    fun ContentResolver.takePersistableUriWithDefaults(uri: Uri, permissions: Permissions) =
        takePersistableUriWithDefaults(this, uri, permissions == Permissions.ReadWrite)

    suspend fun ContentResolver.persistUriAccess(uri: Uri, read: Boolean, write: Boolean): Result<Unit> =
        withContext(dispatcher) { with(PersistableFlagsTaker(0, read, write, this@persistUriAccess, uri)) { invoke() } }

    fun updateStoredUri(uri: Uri, mode: Int): suspend (MutablePreferences) -> Unit =
        { it[if (mode == 0) defaultPathOpen else defaultPathSave] = uri.toString() }
}

enum class Permissions { Read, ReadWrite }

// variant -> key, as UriPermissionFlow's kinds: 4 autoDelete, 5 legacyImageSelection,
// 7 randomizeFileNames, 8 imageShareByDefault, any other savePathSelectionSkip.
fun clearCacheEntry(store: SettingsStore, preferences: MutablePreferences, force: Boolean, variant: Int) {
    // Sets the chosen flag to force; a variant outside the table, say 6, lands on
    // savePathSelectionSkip.
    preferences[
        when (variant) {
            4 -> store.autoDelete
            5 -> store.legacyImageSelection
            7 -> store.randomizeFileNames
            8 -> store.imageShareByDefault
            else -> store.savePathSelectionSkip
        },
    ] = force
}

fun writeCacheEntry(store: SettingsStore, preferences: MutablePreferences, limit: Int) {
    preferences[store.imageOrientation] = limit
}

suspend fun runCatchingIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Result<Unit> =
    app.common.runCatchingIn(context, block)

// mode 0 takes the grant, any other releases it.
fun ContentResolver.takePersistableFlags(uri: Uri, flags: Int, mode: Int) =
    if (mode == 0) takePersistableUriPermission(uri, flags) else releasePersistableUriPermission(uri, flags)

fun logFailure(e: Throwable): Result<Unit> {
    // Logs with the stack trace and hands back the same Throwable as a failure, so a catch block
    // can end with return logFailure(e).
    Log.w("SettingsStore", e)
    return Result.failure(e)
}

fun logPersistFailure() {
    Log.w("SettingsStore", "persisting the default path failed")
}

/**
 * A Uri without a scheme gives false, since null never equals "content".
 */
fun Uri.isContentUri() = scheme == "content"

suspend fun DataStore<Preferences>.update(t: suspend (MutablePreferences) -> Unit) {
    edit(t)
}
