/*
 * A suspend block run in an IntentScope. It loads the given Uri through loadUri with the given
 * kind, and it does nothing when the Uri is null.
 */
package imagesavepath

import android.net.Uri
import app.mvi.IntentScope
import app.uri.ImageSavePathSelectionViewModel
import app.uri.loadUri
import kotlin.coroutines.Continuation

// A null uri is a cancelled picker; kind 0 = open, 1 = save.
class SavePathSelection(
    private val uri: Uri?,
    private val owner: ImageSavePathSelectionViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (IntentScope) -> Unit {
    override suspend fun invoke(scope: IntentScope) {
        if (uri != null) scope.loadUri(owner, uri, kind)
    }
}
