/*
 * Shared types for the path screens: an owner exposing SettingsStore, the actions a reducer
 * records, the toast effect, and a helper that loads a default name.
 */
package app.uri

import app.cache.DefaultNameCoroutine
import app.cache.SettingsStore
import kotlinx.coroutines.CoroutineScope

interface UriOwner {
    val store: SettingsStore
}

enum class UriAction { OpenFailed, SaveFailed, ReloadRequested, SaveRequested }

sealed interface UriEffect {
    // kind 2 = open path, 3 = save path
    data class Toast(val text: String, val kind: Int) : UriEffect
}

suspend fun CoroutineScope.defaultName(store: SettingsStore, variant: Int): String =
    DefaultNameCoroutine(store, variant, 0).loadName(this)
