/*
 * Checks the app's object graph. The index-based ServiceProvider and FeatureProvider build a fixed
 * class for each index and throw AssertionError past the last one. The image selection repository
 * returns what was written to it. Two screens' view models share one settings store, and the
 * activity's factory rejects a model class it does not build.
 */
package rentevik.proto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cache.SettingsStore
import app.datastore.settings.SettingsViewModel
import app.uri.ImageSavePathSelectionViewModel
import com.none.tom.rentevik.R
import com.none.tom.rentevik.RenteVikActivity
import com.none.tom.rentevik.help.ui.HelpViewModel
import com.none.tom.rentevik.imageProcessing.ui.ImageProcessingViewModel
import com.none.tom.rentevik.imageProcessingDetails.ui.ImageProcessingDetailsViewModel
import com.none.tom.rentevik.imageSavePathSelection.ui.ImageSavePathSelectionFragment
import com.none.tom.rentevik.main.ui.MainFragment
import com.none.tom.rentevik.main.ui.MainViewModel
import data.DocumentRepository
import data.ImageFileRepository
import data.ImageSelectionRepository
import data.MediaRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class ObjectGraphTest {
    @Test
    fun eachIndexBuildsItsClassAndABadOneThrows() {
        val c = AppComponent.get(getApplication())
        val p = FeatureProviders(c, ComponentScope(), SavedStateHandle())
        // Indices 0 to 4 give, in this order, the document, image selection, settings, media and
        // image file repositories; 5 is already past the end, as the assertThrows below shows.
        assertEquals(listOf(DocumentRepository::class, ImageSelectionRepository::class, SettingsStore::class, MediaRepository::class, ImageFileRepository::class),
            (0..4).map { ServiceProvider(c, it).get()::class })
        assertEquals(listOf(HelpViewModel::class, ImageProcessingDetailsViewModel::class, ImageProcessingViewModel::class, MainViewModel::class, SettingsViewModel::class, ImageSavePathSelectionViewModel::class),
            listOf(p.providerIndex0, p.providerIndex1, p.providerIndex2, p.providerIndex3, p.providerIndex4, p.providerIndex5).map { it.get()::class })
        assertThrows(AssertionError::class.java) { ServiceProvider(c, 5).get() }
        assertThrows(AssertionError::class.java) { FeatureProvider(c, p, 6).get() }
    }

    @Test
    fun selectionStoreKeepsWhatItIsGiven() = runBlocking {
        // get returns a general type, so the cast is needed to reach write and read.
        val u = AppComponent.get(getApplication()).imageSelectionRepository.get() as ImageSelectionRepository
        val s = listOf(UserImageSelectionProto(0, "content://a/1", true))
        u.write(s)
        assertEquals(s, u.read())
    }

    @Test
    fun screensShareOneStoreAndTheFactoryRefusesOtherModels() {
        val a = Robolectric.buildActivity(RenteVikActivity::class.java).setup().get()
        val m = a.supportFragmentManager.findFragmentById(R.id.fragment_container) as MainFragment
        val s = ImageSavePathSelectionFragment()
        a.supportFragmentManager.beginTransaction().add(s, null).commitNow()
        // The two fragments' view models hold the very same store instance, not equal copies.
        assertSame(m.viewModel.store, s.viewModel.store)
        // A plain ViewModel is not among the classes the factory builds, so it throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { a.viewModel(m, ViewModel::class.java) }
    }
}
