/*
 * Owns the coroutine scope that the details rows load images on. Cancelling it in onCleared stops
 * any load still running.
 */
package com.none.tom.rentevik.imageProcessingDetails.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import data.DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ImageProcessingDetailsViewModel(val handle: SavedStateHandle, val files: DocumentRepository) : ViewModel() {
    /**
     * The SupervisorJob keeps one failed row's coroutine from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
