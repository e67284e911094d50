package b2

import androidx.lifecycle.N_2
import androidx.lifecycle.ViewModel
import app.cache.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class h_2(val handle: N_2, val store: SettingsStore) : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
