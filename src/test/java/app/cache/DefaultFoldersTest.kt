/*
 * Robolectric tests for choosing default folders. Each test builds document trees in
 * TestDocumentsProvider and drives the save-path screen or ImageSavePathSelectionViewModel
 * directly. It then checks the resulting state, the toast effects, the persisted URI grants and
 * what SettingsStore keeps. Mode 0 picks act on the open folder and leave read grants; mode 1
 * picks act on the save folder and leave write grants.
 */
package app.cache

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.uri.ImageSavePathSelectionViewModel
import app.uri.UriAction
import app.uri.UriEffect.Toast
import app.uri.defaultName
import com.none.tom.rentevik.RenteVikActivity
import com.none.tom.rentevik.imageSavePathSelection.ui.ImageSavePathSelectionFragment
import imagesavepath.SavePathSelection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestDocumentsProvider
import testing.appStore
import testing.await

@RunWith(RobolectricTestRunner::class)
class DefaultFoldersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val docs = TestDocumentsProvider.register()
    private val store = appStore()

    private fun folder(id: String) = TestDocumentsProvider.tree(id).also { docs.file(id).mkdirs() }

    /**
     * Null when the resolver holds no persisted permission for the URI.
     */
    private fun grant(uri: Uri) = app.contentResolver.persistedUriPermissions.find { it.uri == uri }
        ?.run { if (isWritePermission) "rw" else "r" }

    private fun pick(model: ImageSavePathSelectionViewModel, vararg uris: Uri, mode: Int = 0) = uris.forEach {
        // Clearing first makes the await wait for this submission's result, not the previous
        // pick's.
        model.state.value = null
        model.submit(SavePathSelection(it, model, null, mode))
        await { model.state.value != null }
    }

    @Test
    fun picksTheSaveFolderOnTheSavePathScreen() {
        val out = folder("out")
        val activity = Robolectric.buildActivity(RenteVikActivity::class.java).setup().get()
        val screen = ImageSavePathSelectionFragment()
        activity.supportFragmentManager.beginTransaction().add(screen, null).commitNow()
        val picker = shadowOf(activity)
        // The first round cancels the tree picker, which must leave the state unset; the second
        // returns the out tree.
        for (data in listOf(null, Intent().setData(out))) {
            screen.requireView().performClick()
            val intent = picker.nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, intent.action)
            picker.receiveResult(intent, if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
            shadowOf(getMainLooper()).idle()
            if (data == null) assertNull(screen.viewModel.state.value)
        }
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("out", ShadowToast.getTextOfLatestToast())
        assertEquals(UriAction.SaveRequested, screen.viewModel.state.value)
        assertEquals("rw", grant(out))
        // The chosen tree is stored under the save-path key in its string form.
        assertEquals(out.toString(), runBlocking { store.dataStore.data.first()[store.defaultPathSave] })
    }

    @Test
    fun replacingAFolderReleasesTheEarlierGrant() {
        val model = ImageSavePathSelectionViewModel(SavedStateHandle(), store)
        val (a, b) = listOf(folder("a"), folder("b"))
        pick(model, a, b, b)
        assertEquals(UriAction.ReloadRequested, model.state.value)
        // Every pick toasts, even the repeat of b, and each toast carries the folder name and 2.
        assertEquals(listOf(Toast("a", 2), Toast("b", 2), Toast("b", 2)), List(3) { model.effects.tryReceive().getOrNull() })
        assertNull(grant(a))
        // Replacing a with b released a's grant, while picking b twice kept b's read grant.
        assertEquals("r", grant(b))
        assertEquals(Result.success(b), runBlocking { store.getDefaultOpenUri() })
        val (c, d) = listOf(folder("c"), folder("d"))
        pick(model, c, d, mode = 1)
        assertNull(grant(c))
        // In mode 1 the replaced folder c loses its grant too, and d keeps a write grant.
        assertEquals("rw", grant(d))
    }

    @Test
    fun aFailingWriteGivesTheFailedActionNoToastAndDropsTheNewGrant() {
        val notADir = File(app.filesDir, "f").apply { writeText("") }
        // The store's file sits under a regular file, so it cannot be written and every settings
        // update fails.
        val data = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) { File(notADir, "s.preferences_pb") }
        val model = ImageSavePathSelectionViewModel(SavedStateHandle(), SettingsStore(app, data, Dispatchers.IO))
        val (a, b) = listOf(folder("a"), folder("b"))
        pick(model, a)
        assertEquals(UriAction.OpenFailed, model.state.value)
        assertTrue(model.effects.isEmpty)
        // The failed write gives no toast and releases the grant just taken for a.
        assertNull(grant(a))
        pick(model, b, mode = 1)
        assertEquals(UriAction.SaveFailed, model.state.value)
        assertNull(grant(b))
    }

    @Test
    fun namesASetAndAnUnsetFolder() = runBlocking {
        store.dataStore.edit { it[store.defaultPathSave] = folder("out").toString() }
        // Kind 1 names the stored save folder, out; kind 0 has nothing stored and gives an empty
        // string.
        assertEquals("out", defaultName(store, 1))
        assertEquals("", defaultName(store, 0))
    }

    @Test
    fun checksTheSaveFolder() = runBlocking {
        fun message() = runBlocking { store.getDefaultSaveUri().exceptionOrNull()?.message }
        assertEquals("defaultSavePath is null or empty", message())
        val out = folder("out")
        store.setDefaultSaveUri(out, Uri.EMPTY)
        assertEquals(Result.success(out), store.getDefaultSaveUri())
        app.contentResolver.releasePersistableUriPermission(out, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        assertEquals("defaultSavePath is missing persistable permissions", message())
        docs.file("out").delete()
        // The permission was still missing when the folder was deleted, yet the message changed,
        // so a missing folder is reported ahead of missing permissions.
        assertEquals("defaultSavePath does not exist anymore", message())
        assertNull(grant(out))
    }
}
