/*
 * Tests UriLoadingCoroutine, which takes a different set of constructor arguments for each job:
 * processing a folder or a single document into the save folder, a repository call, channel values
 * and a lock. run invokes one directly as a suspend function, and effectOf runs one inside an
 * ImageProcessingViewModel and returns its first effect. TestDocumentsProvider supplies the
 * folders. The file also checks ImageFragment's state for full, empty and missing arguments.
 */
package uri.loading

import android.net.Uri
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.provider.DocumentsContract
import androidx.lifecycle.SavedStateHandle
import channel.ChannelValue
import channel.ClosedValue
import com.none.tom.rentevik.R
import com.none.tom.rentevik.RenteVikActivity
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingFragment
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingViewModel
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsFragment
import data.DocumentRepository
import data.Repository
import flow.Markers
import flow.ValueCollector
import image.ImageFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import model.ImageMetaSnapshot
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sync.SimpleLock
import testing.TestDocumentsProvider
import testing.appStore
import testing.await
import viewmodel.LoadingFailed

@RunWith(RobolectricTestRunner::class)
class UriLoadingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a freshly registered provider and an emptied settings store, so no save
     * folder is set until a test sets one.
     */
    private val docs = TestDocumentsProvider.register()
    private val store = appStore()

    private val PNG = "89504e470d0a1a0a"

    /**
     * Reads two hex digits per byte; for example, "ff00" gives the bytes -1 and 0.
     */
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    /**
     * Builds a PNG chunk in hex: the data length as eight hex digits, the type's bytes, the data,
     * then four zero bytes in the CRC field; for example, chunk("IEND", "") starts with 00000000.
     */
    private fun chunk(type: String, data: String) = "%08x".format(data.length / 2) + type.toByteArray().joinToString("") { "%02x".format(it) } + data + "00000000"

    // Runs [coroutine] as the suspend lambda it is, on [receiver] (else the scope).
    private fun run(coroutine: UriLoadingCoroutine, receiver: Any? = null) =
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { coroutine.invoke(receiver ?: this, it) } }

    private fun effectOf(uri: Uri): Any {
        // A fresh model on each call, so effects from earlier calls never mix in.
        val model = ImageProcessingViewModel(SavedStateHandle(), DocumentRepository(app, Dispatchers.IO), null, store)
        b3.a_2.s(model, UriLoadingCoroutine(model, uri, null, 4))
        var effect: Any? = null
        // tryReceive does not wait, so the first effect is caught by polling, and also keeps it
        // for the return.
        await { model.syntax.effects.tryReceive().getOrNull().also { effect = it } != null }
        // By the time the effect arrives, the state is back to false.
        assertEquals(false, model.syntax.state)
        return effect!!
    }

    @Test
    fun processingAFolderWritesItsImagesWithoutMetadataIntoTheSaveFolder() {
        val jpeg = "ffd8ffe000044a46ffda00020102ffd9"
        // to binds more loosely than +, so head is the IHDR chunk and tail is the IDAT and IEND
        // chunks joined.
        val (head, tail) = chunk("IHDR", "00") to chunk("IDAT", "01") + chunk("IEND", "")
        val meta = listOf("tEXt", "zTXt", "iTXt", "eXIf").joinToString("") { chunk(it, "61") }
        docs.file("in").mkdirs()
        docs.file("out").mkdirs()
        // Extra segment bytes are inserted before the first ffda, and the output must match jpeg
        // without them.
        docs.file("in/a.jpg").writeBytes(hex(jpeg.replace("ffda", "ffe10008457869660000fffe000363ffda")))
        docs.file("in/b.png").writeBytes(hex(PNG + head + meta + tail))
        docs.file("in/c.txt").writeText("not an image")
        runBlocking { store.setDefaultSaveUri(TestDocumentsProvider.tree("out"), Uri.EMPTY) }
        val activity = Robolectric.buildActivity(RenteVikActivity::class.java).setup().get()
        val screen = ImageProcessingFragment().apply { arguments = Bundle().apply { putParcelable("uri", TestDocumentsProvider.tree("in")) } }
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).commitNow()
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }
        await { shown() is ImageProcessingDetailsFragment }
        val results = (shown() as ImageProcessingDetailsFragment).uris.map(DocumentsContract::getDocumentId)
        // The returned ids and the files now in out must both fall within, and together make up,
        // exactly a.jpg and b.png, so c.txt yields nothing.
        assertEquals(setOf("out/a.jpg", "out/b.png"), results.toSet() + docs.file("out").list()!!.map { "out/$it" })
        assertArrayEquals(hex(jpeg), docs.file("out/a.jpg").readBytes())
        // The PNG keeps its IHDR, IDAT and IEND chunks and loses the tEXt, zTXt, iTXt and eXIf
        // ones.
        assertArrayEquals(hex(PNG + head + tail), docs.file("out/b.png").readBytes())
    }

    @Test
    fun noSaveFolderOrAnUnreadableUriFails() {
        docs.file("in").mkdirs()
        docs.file("in/a.jpg").writeBytes(hex("ffd8ffd9"))
        val doc = TestDocumentsProvider.document("in", "in/a.jpg")
        // The store was emptied and no save folder has been set yet, so even a readable document
        // fails.
        assertSame(LoadingFailed.INSTANCE, effectOf(doc))
        docs.file("out").mkdirs()
        runBlocking { store.setDefaultSaveUri(TestDocumentsProvider.tree("out"), Uri.EMPTY) }
        // A tree under an authority with no provider cannot be read.
        assertSame(LoadingFailed.INSTANCE, effectOf(DocumentsContract.buildTreeDocumentUri("nowhere", "x")))
        // Once a save folder is set, the same document no longer fails.
        assertNotSame(LoadingFailed.INSTANCE, effectOf(doc))
    }

    @Test
    fun theImageDialogShowsTheGivenDetails() {
        val activity = Robolectric.buildActivity(RenteVikActivity::class.java).setup().get()
        val snapshot = ImageMetaSnapshot()
        val screens = listOf(Bundle().apply {
            putString("com.none.example.rentevik.EXTENSION", "jpg")
            putString("com.none.example.rentevik.MIME_TYPE", "image/jpeg")
            putParcelable("com.none.example.rentevik.IMAGE_META_SNAPSHOT", snapshot)
        }, Bundle(), null).map { ImageFragment().apply { arguments = it } }
        screens.forEach { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        shadowOf(getMainLooper()).idle()
        assertEquals(Triple("jpg", "image/jpeg", snapshot), screens[0].imageState.value.syntax.state)
        val (ext, mime) = screens[1].imageState.value.syntax.state as Triple<*, *, *>
        // Missing keys read as empty strings.
        assertEquals("" to "", ext to mime)
        // With no arguments, the Lazy behind imageState was never created.
        assertFalse(screens[2].imageState.isInitialized())
    }

    @Test
    fun aRepositoryCallPassesASuccessAndMapsAThrownFailure() {
        // The Repository form passes "a" and "b" to op and returns its Result, and a throw inside
        // op comes back as Result.failure instead of escaping.
        fun call(op: suspend () -> Result<Any?>) = run(UriLoadingCoroutine(object : Repository {
            override suspend fun op(a: String, b: String) = op()
        }, "a", "b", null))
        // A success produced on another dispatcher passes through unchanged.
        assertEquals(Result.success("ab"), call { withContext(Dispatchers.IO) { Result.success("ab") } })
        val e = IllegalStateException()
        assertEquals(Result.failure<Any?>(e), call { throw e })
    }

    @Test
    fun aClosingChannelEmitsItsLastValueOrRethrowsItsCause() {
        val last = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val seen = mutableListOf<Any?>()
        val collector = ValueCollector(FlowCollector<Any?> { seen += it })
        // Each run hands over one channel value, and all of them share last; only the close emits
        // the value held, so "a" replaced by "b" gives just "b".
        for (v in listOf("a", "b", ClosedValue(null))) run(UriLoadingCoroutine(last, collector, null, 2), ChannelValue(v))
        assertEquals(listOf("b"), seen)
        // After a clean close, last holds Markers.DONE.
        assertSame(Markers.DONE, last.element)
        val e = IllegalStateException()
        // A close that carries a cause rethrows that same exception.
        assertSame(e, assertThrows(Exception::class.java) { run(UriLoadingCoroutine(last, collector, null, 2), ChannelValue(ClosedValue(e))) })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFailingBlockReleasesTheLock() {
        val lock = SimpleLock()
        // One block throws at once and the other after suspending at yield; the mutex must be
        // unlocked after both.
        for (block in listOf<suspend CoroutineScope.() -> Unit>({ error("x") }, { yield(); error("x") })) {
            assertThrows(IllegalStateException::class.java) { run(UriLoadingCoroutine(lock, block as Function2<Any?, Any?, Any?>, null)) }
            assertFalse(lock.mutex.isLocked)
        }
    }
}
