/*
 * Intent handlers reach their screen only through these two calls; ImageSavePathSelectionViewModel
 * implements both itself.
 */
package app.mvi

import app.uri.UriAction
import app.uri.UriEffect

// reduce updates the screen state; emit sends a one-shot effect.
interface IntentScope {
    fun reduce(action: UriAction)

    suspend fun emit(effect: UriEffect)
}
