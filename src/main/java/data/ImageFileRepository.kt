/*
 * Holds a DataStore and a coroutine dispatcher, and declares no methods.
 */
package data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher

class ImageFileRepository(val store: DataStore<*>, val dispatcher: CoroutineDispatcher)
