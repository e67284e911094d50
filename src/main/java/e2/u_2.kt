package e2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import rentevik.proto.UserImageSelectionProto
import rentevik.proto.UserImagesSelectionProto

class u_2(
    private val store: Y.g_2<UserImagesSelectionProto>,
    default: c3.e_2,
    private val io: c3.d_2,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun read(): List<UserImageSelectionProto> =
        withContext(io) { store.data.first().userImagesSelection as List<UserImageSelectionProto> }

    suspend fun write(selection: List<UserImageSelectionProto>) {
        withContext(io) { store.updateData { UserImagesSelectionProto(selection, it.a()) } }
    }
}
