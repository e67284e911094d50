/*
 * Holds only the saved state and a main-thread scope that onCleared cancels, so work launched
 * there stops with the view model.
 */
package com.none.tom.rentevik.help.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class HelpViewModel(val handle: SavedStateHandle) : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
