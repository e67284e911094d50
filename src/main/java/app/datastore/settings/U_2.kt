package app.datastore.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cache.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class U_2(
    val handle: SavedStateHandle,
    val media: e2.m_2,
    val files: e2.f_2,
    val selection: e2.u_2,
    val store: SettingsStore,
) : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
