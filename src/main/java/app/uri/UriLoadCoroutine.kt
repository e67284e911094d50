/*
 * Saves a new default open or save location and passes the previous one along. On failure it
 * reduces a failure action. Otherwise it computes a name on the store's dispatcher, emits a toast
 * and requests a reload or save.
 */
package app.uri

import android.net.Uri
import app.cache.SettingsStore
import app.mvi.IntentScope
import kotlinx.coroutines.withContext

/**
 * Stores [uri] as the default open (variant 0) or save (variant 1) location and reports the result.
 */
suspend fun IntentScope.loadUri(
    owner: UriOwner,
    uri: Uri,
    variant: Int,
) {
    val store: SettingsStore = owner.store
    // Any variant other than 0 takes the save branch here and below.
    val previous =
        if (variant == 0) {
            // A failed read falls back to Uri.EMPTY.
            store.getDefaultOpenUri().getOrDefault(Uri.EMPTY)
        } else {
            store.getDefaultSaveUri().getOrDefault(Uri.EMPTY)
        }

    val saved =
        if (variant == 0) {
            store.setDefaultOpenUri(uri, previous)
        } else {
            store.setDefaultSaveUri(uri, previous)
        }

    if (saved.isFailure) {
        reduce(if (variant == 0) UriAction.OpenFailed else UriAction.SaveFailed)
        return
    }

    val path =
        withContext(store.dispatcher) {
            defaultName(store, variant)
        }
    emit(UriEffect.Toast(path, if (variant == 0) 2 else 3))
    reduce(if (variant == 0) UriAction.ReloadRequested else UriAction.SaveRequested)
}
