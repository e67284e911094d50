/*
 * Holds the settings screen's repositories and SettingsStore with a main-thread scope;
 * SupervisorJob keeps one failed child from cancelling the rest, and onCleared cancels all of
 * them.
 */
package app.datastore.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cache.SettingsStore
import data.ImageFileRepository
import data.ImageSelectionRepository
import data.MediaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class SettingsViewModel(
    val handle: SavedStateHandle,
    val media: MediaRepository,
    val files: ImageFileRepository,
    val selection: ImageSelectionRepository,
    val store: SettingsStore,
) : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
