package e2

import androidx.datastore.core.DataStore

class f_2(val store: DataStore<*>, val dispatcher: c3.d_2)
