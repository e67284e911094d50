/*
 * Turns picked Uris into image document Uris and writes metadata-free copies of them into the save
 * folder. load expands a folder into its images. process reads each image, strips it with erase,
 * and creates a new document for it. Every exception, including erase's format checks, becomes a
 * failed Result.
 */
package data

import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID
import android.provider.DocumentsContract.Document.COLUMN_MIME_TYPE
import app.cache.SettingsStore
import b3.a_2
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext

// The image Uris [uri] stands for: itself, or the images directly in a chosen folder (a bare tree Uri).
suspend fun load(repo: DocumentRepository, uri: Uri): Result<List<Uri>> = runCatching {
    withContext(repo.dispatcher) {
        // A bare tree Uri has two path segments (tree/<id>), while a document inside a tree has
        // more. So only a bare folder is expanded, and any other Uri is returned as it is.
        if (!DocumentsContract.isTreeUri(uri) || uri.pathSegments.size > 2) return@withContext listOf(uri)
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
        repo.context.contentResolver.query(children, arrayOf(COLUMN_DOCUMENT_ID, COLUMN_MIME_TYPE), null, null, null)!!.use {
            buildList {
                while (it.moveToNext()) {
                    // Only direct children with an image MIME type are kept, and subfolders are
                    // not entered. A null cursor fails the Result through !!.
                    if (it.getString(1)?.startsWith("image/") == true) {
                        add(DocumentsContract.buildDocumentUriUsingTree(uri, it.getString(0)))
                    }
                }
            }
        }
    }
}

// Writes each image again, without its metadata, into the default save folder; [out] gets the new Uris.
suspend fun process(repo: DocumentRepository, store: SettingsStore, uris: List<*>, out: MutableList<Uri>): Result<List<Uri>> = runCatching {
    // A missing default save folder makes getOrThrow end the call as a failure before any image is
    // read.
    val tree = store.getDefaultSaveUri().getOrThrow()
    val resolver = repo.context.contentResolver
    withContext(repo.dispatcher) {
        val folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        uris.map {
            val uri = it as Uri
            val bytes = erase(resolver.openInputStream(uri)!!.use { s -> s.readBytes() })
            val name = a_2.z(repo.context, uri, "_display_name") ?: uri.lastPathSegment!!
            val doc = DocumentsContract.createDocument(resolver, folder, resolver.getType(uri) ?: "application/octet-stream", name)!!
            resolver.openOutputStream(doc)!!.use { s -> s.write(bytes) }
            doc
        }
    }.also {
        // Reached only after every image succeeded. On a failure, out keeps its earlier contents.
        out.clear()
        out.addAll(it)
    }
}

// JPEG loses APP1 (Exif/XMP) and COM segments, PNG its tEXt/zTXt/iTXt/eXIf chunks, WebP its
// EXIF/XMP chunks and their VP8X flags. Any other format throws.
fun erase(b: ByteArray): ByteArray {
    val o = ByteArrayOutputStream()
    fun u(i: Int) = b[i].toInt() and 255
    fun be(i: Int) = u(i) shl 8 or u(i + 1)
    fun le(i: Int) = u(i) or (u(i + 1) shl 8) or (u(i + 2) shl 16) or (u(i + 3) shl 24)
    fun tag(i: Int) = String(b, i, 4, Charsets.ISO_8859_1)
    if (u(0) == 0xFF && u(1) == 0xD8) {
        o.write(b, 0, 2)
        var p = 2
        while (p + 1 < b.size) {
            require(u(p) == 0xFF)
            val m = u(p + 1)
            if (m == 0xFF) { p++; continue }
            // After start-of-scan the data carries no segment lengths, so the rest of the file is
            // copied unchanged.
            if (m == 0xDA || m == 0xD9) { o.write(b, p, b.size - p); break }
            // Standalone markers take 2 bytes. Other markers add their big-endian length, which
            // counts its own 2 bytes, so an APP1 with length 0x0010 gives n = 18, and that segment
            // is skipped whole.
            val n = if (m == 1 || m in 0xD0..0xD7) 2 else 2 + be(p + 2)
            if (m != 0xE1 && m != 0xFE) o.write(b, p, n)
            p += n
        }
        return o.toByteArray()
    }
    if (tag(0) == "\u0089PNG") {
        o.write(b, 0, 8)
        var p = 8
        while (p + 8 <= b.size) {
            // The chunk length plus 4 length bytes, 4 type bytes and 4 CRC bytes: a tEXt chunk
            // with 20 data bytes gives n = 32.
            val n = 12 + (be(p) shl 16 or be(p + 2))
            if (tag(p + 4) !in setOf("tEXt", "zTXt", "iTXt", "eXIf")) o.write(b, p, n)
            p += n
        }
        return o.toByteArray()
    }
    require(tag(0) == "RIFF" && tag(8) == "WEBP")
    o.write(b, 0, 12)
    var p = 12
    var flags = -1
    while (p + 8 <= b.size) {
        val t = tag(p)
        // Payloads are padded to an even size, so a declared size of 13 gives n = 8 + 14 = 22,
        // clamped to the bytes left.
        val n = minOf(8 + (le(p + 4) + 1 and -2), b.size - p)
        // The output offset of the VP8X payload's first byte, since the chunk's 8-byte header is
        // written next.
        if (t == "VP8X") flags = o.size() + 8
        if (t != "EXIF" && t != "XMP ") o.write(b, p, n)
        p += n
    }
    val r = o.toByteArray()
    if (flags >= 0) r[flags] = (r[flags].toInt() and 0xF3).toByte()
    // Rewrites the RIFF size at bytes 4 to 7, little-endian, as the new length minus the 8-byte
    // RIFF header.
    for (i in 0..3) r[4 + i] = (r.size - 8 shr 8 * i).toByte()
    return r
}
