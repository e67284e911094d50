package e2

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher

class f_2(val store: DataStore<*>, val dispatcher: CoroutineDispatcher)
