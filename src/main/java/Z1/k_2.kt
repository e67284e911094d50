package Z1

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class k_2(val handle: SavedStateHandle, val files: X1.p_2) : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
