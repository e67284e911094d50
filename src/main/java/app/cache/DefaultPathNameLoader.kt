/*
 * Resolves the display name of the stored default open or save Uri, throwing IllegalStateException
 * when that Uri is null or empty, which DefaultNameCoroutine turns into an empty string.
 */
package app.cache

import android.content.Context
import android.net.Uri
import A0.e_2
import b3.a_2
import util.isNotNullOrEmpty

class DefaultPathNameLoader(
    private val provider: DefaultPathProvider,
    private val kind: Int // 0=open, 1=save
) {
    suspend fun load(): String {
        // Any kind other than 0 selects the save Uri.
        val uri =
            if (kind == 0) provider.getDefaultOpenUri() else provider.getDefaultSaveUri()
        if (!uri.isNotNullOrEmpty())
            error(if (kind == 0) "defaultOpenPath is null or empty" else "defaultSavePath is null or empty")

        // Reads the document's display name column
        val file = e_2.m(provider.context, uri)
        // A null name yields an empty string, not an error.
        return a_2.z(file.d_3 as Context, file.e as Uri, "_display_name") ?: ""
    }
}
