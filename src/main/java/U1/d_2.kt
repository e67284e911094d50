package U1

import androidx.lifecycle.N_2
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class d_2(val handle: N_2) : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() = scope.cancel()
}
