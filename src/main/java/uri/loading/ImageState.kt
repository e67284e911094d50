/*
 * Holds the MVI state for loading a URI, seeded with an empty extension, an empty MIME type and a
 * new snapshot on MainScope. UriLoadingBlock is the reducer over this state.
 */
package uri.loading

import java.util.function.Supplier
import kotlinx.coroutines.MainScope
import model.ImageMetaSnapshot
import mvi.IntentSyntax

// The state is a Triple of extension, MIME type and snapshot.
class ImageState : Supplier<IntentSyntax> {
    val syntax = IntentSyntax(Triple("", "", ImageMetaSnapshot()), MainScope())

    override fun get() = syntax
}

class UriLoadingBlock(
    val extension: String,
    val mimeType: String,
    val snapshot: ImageMetaSnapshot,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 replaces the state with the three values; any other kind keeps it.
     */
    override fun invoke(state: Any?): Any? = if (kind == 0) Triple(extension, mimeType, snapshot) else state
}
