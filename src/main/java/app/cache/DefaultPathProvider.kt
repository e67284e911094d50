/*
 * Declares what the default-path helpers need: a context, the Preferences DataStore, keys for
 * night mode and both stored paths, and calls that release or check persisted Uri grants.
 */
package app.cache

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

interface DefaultPathProvider {
    val context: Context
    val dataStore: DataStore<Preferences>
    val nightMode: Preferences.Key<Int>
    val defaultPathOpen: Preferences.Key<String>
    val defaultPathSave: Preferences.Key<String>

    fun takePersistableUriWithDefaults(resolver: ContentResolver, uri: Uri, write: Boolean = false)

    fun takePersistableUri(resolver: ContentResolver, uri: Uri, write: Boolean = false): Boolean
}

/**
 * first() reads only the current snapshot and stops, so this returns once; a missing key gives
 * null instead of being parsed.
 */
suspend fun DefaultPathProvider.getDefaultOpenUri(): Uri? = dataStore.data.first()[defaultPathOpen]?.let(Uri::parse)

suspend fun DefaultPathProvider.getDefaultSaveUri(): Uri? = dataStore.data.first()[defaultPathSave]?.let(Uri::parse)
