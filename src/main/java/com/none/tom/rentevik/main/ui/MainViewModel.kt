/*
 * Holds the settings store for the main screen and a main-thread coroutine scope that lasts until
 * the view model is cleared.
 */
package com.none.tom.rentevik.main.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cache.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class MainViewModel(val handle: SavedStateHandle, val store: SettingsStore) : ViewModel() {
    /**
     * The SupervisorJob keeps one failed child from cancelling the rest.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
