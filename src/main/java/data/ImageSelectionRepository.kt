/*
 * Reads and replaces the stored image selection in a DataStore, doing both on the io dispatcher.
 */
package data

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import rentevik.proto.UserImageSelectionProto
import rentevik.proto.UserImagesSelectionProto

class ImageSelectionRepository(
    private val store: DataStore<UserImagesSelectionProto>,
    default: CoroutineDispatcher,
    private val io: CoroutineDispatcher,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun read(): List<UserImageSelectionProto> =
        withContext(io) { store.data.first().userImagesSelection as List<UserImageSelectionProto> }

    suspend fun write(selection: List<UserImageSelectionProto>) {
        // updateData replaces the whole selection list rather than merging into it.
        withContext(io) { store.updateData { UserImagesSelectionProto(selection, it.a()) } }
    }
}
