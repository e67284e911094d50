/*
 * View model for choosing the save path that acts as its own IntentScope: a submitted
 * SavePathSelection runs in a main-thread scope with the view model as its argument and reports
 * back through reduce and emit, and onCleared cancels that scope.
 */
package app.uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cache.SettingsStore
import app.mvi.IntentScope
import imagesavepath.SavePathSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Its own IntentScope: state holds the last action, the screen collects effects.
class ImageSavePathSelectionViewModel(val handle: SavedStateHandle, override val store: SettingsStore) : ViewModel(), UriOwner, IntentScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Stays null until the first reduce.
     */
    val state = MutableStateFlow<UriAction?>(null)
    /**
     * Unlimited capacity means emit never suspends; effects wait until the screen collects them,
     * and each is delivered once.
     */
    val effects = Channel<UriEffect>(Channel.UNLIMITED)

    override fun reduce(action: UriAction) {
        state.value = action
    }

    override suspend fun emit(effect: UriEffect) = effects.send(effect)

    fun submit(selection: SavePathSelection) {
        scope.launch { selection(this@ImageSavePathSelectionViewModel) }
    }

    override fun onCleared() = scope.cancel()
}
