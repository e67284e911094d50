/*
 * Test helpers for code that works through the storage access framework: a content provider
 * serving a folder of real files as documents, Uri builders for its trees and documents, a wait
 * that drives the main looper, and a settings store reset. Tests register the provider, create
 * files under dir through file, then hand tree or document Uris to the app, whose queries, opens
 * and creates land on those files.
 */
package testing

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.*
import android.provider.DocumentsContract.Document.*
import androidx.datastore.preferences.core.edit
import app.cache.SettingsStore
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rentevik.proto.AppComponent

/**
 * A documents provider for tests (another app's folders): a document is a file under [dir], its id the path below it.
 * Answers document queries (no row: the document does not exist), child listings, types, open and create. A plain ContentProvider, as Robolectric hands the app's
 * five-argument queries to ContentProvider.query, which DocumentsProvider refuses.
 */
class TestDocumentsProvider : ContentProvider() {
    lateinit var dir: File

    /**
     * dir is only set here, so file and every query rely on onCreate having run first, as it does
     * in register.
     */
    override fun onCreate() = true.also { dir = File(context!!.filesDir, "docs") }

    /**
     * An id is a path below dir; for example, "in/a.jpg" names docs/in/a.jpg.
     */
    fun file(id: String) = File(dir, id)

    private fun file(uri: Uri) = file(getDocumentId(uri))

    /**
     * guessContentTypeFromName gives null for a name it does not recognise, so such a file gets a
     * null type.
     */
    private fun type(f: File) = if (f.isDirectory) MIME_TYPE_DIR else URLConnection.guessContentTypeFromName(f.name)

    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(p ?: arrayOf(COLUMN_DOCUMENT_ID, COLUMN_DISPLAY_NAME, COLUMN_MIME_TYPE)).apply {
            val f = file(uri)
            // A Uri ending in children lists the folder's entries, or none when it is not a
            // folder; any other Uri gives one row for its document if the file exists, and no row
            // otherwise.
            for (x in if (uri.lastPathSegment == "children") f.listFiles().orEmpty().asList() else listOf(f).filter { it.exists() })
                // The id written back is the path relative to dir, so the children of "in" come
                // back as "in/a.jpg" and can be fed to file again.
                newRow().add(COLUMN_DOCUMENT_ID, x.relativeTo(dir).path).add(COLUMN_DISPLAY_NAME, x.name).add(COLUMN_MIME_TYPE, type(x))
        }

    override fun getType(uri: Uri) = type(file(uri))

    override fun openFile(uri: Uri, mode: String) = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    // DocumentsContract.createDocument: a new file in the parent folder, answered with its Uri in the same tree.
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The method name is never checked, so every call creates a document; extras must hold the
        // parent Uri and a display name, or the !! throws.
        val parent = extras!!.getParcelable<Uri>(EXTRA_URI)!!
        // createNewFile leaves an existing file as it is, so a repeated name reuses that file.
        val f = File(file(parent), extras.getString(COLUMN_DISPLAY_NAME)!!).apply { createNewFile() }
        // The id is again relative to dir; for example, parent "out" and name a.jpg give
        // "out/a.jpg" within the parent's tree.
        return Bundle().apply { putParcelable(EXTRA_URI, buildDocumentUriUsingTree(parent, f.relativeTo(dir).path)) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0

    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "testing.documents"

        /**
         * setupContentProvider creates the provider, runs its onCreate and registers it under
         * AUTHORITY.
         */
        fun register(): TestDocumentsProvider = Robolectric.setupContentProvider(TestDocumentsProvider::class.java, AUTHORITY)

        /** The tree Uri of folder [id], as the folder picker returns it. */
        fun tree(id: String): Uri = buildTreeDocumentUri(AUTHORITY, id)

        /** Document [id] within the tree of folder [folder]. */
        fun document(folder: String, id: String): Uri = buildDocumentUriUsingTree(tree(folder), id)
    }
}

/** Runs the main looper until [done] holds (background work resumes there); fails after 20 s. */
fun await(done: () -> Boolean) {
    repeat(2000) {
        // The condition is checked before each idle, so one that already holds returns at once.
        if (done()) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    fail("timed out")
}

/** The app's SettingsStore, emptied: its DataStore is static, shared by all tests. */
fun appStore() = (AppComponent.get(RuntimeEnvironment.getApplication()).settingsStore.get() as SettingsStore)
    .also { runBlocking { it.dataStore.edit { p -> p.clear() } } }
