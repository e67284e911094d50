/*
 * Tests SettingsStore as built by the app's component. Every setter must reach its flow and show
 * up in a second store built the same way. A DataStore whose update throws must turn a setter into
 * a failed Result.
 */
package app.cache

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import rentevik.proto.AppComponent
import rentevik.proto.ServiceProvider

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    /**
     * Each call builds through a new ServiceProvider with index 2, not through the component's
     * memoized settingsStore field.
     */
    private fun store() = ServiceProvider(AppComponent.get(getApplication()), 2).get() as SettingsStore

    @Test
    fun writesEachSettingAndReadsItBackThroughANewStore() = runBlocking<Unit> {
        val s = store()
        // Clear first so the ten flows start at null, whatever earlier runs stored.
        s.dataStore.edit { it.clear() }
        fun flows(t: SettingsStore) = listOf(t.displayNameSuffixFlow, t.nightModeFlow, t.defaultOpenUriFlow, t.defaultSaveUriFlow,
            t.imageOrientationFlow, t.autoDeleteFlow, t.legacyImageSelectionFlow, t.randomizeFileNamesFlow,
            t.imageShareByDefaultFlow, t.savePathSelectionSkipFlow)
        assertEquals(List(10) { null }, flows(s).map { it.first() })
        val open = Uri.parse("content://a/tree/1")
        val save = Uri.parse("content://a/tree/2")
        s.dataStore.edit { it[s.defaultDisplayNameSuffix] = "_x" }
        // Index 0 stores the open URI and index 1 the save URI, matching positions 2 and 3 of
        // flows.
        s.dataStore.update(s.updateStoredUri(open, 0))
        s.dataStore.update(s.updateStoredUri(save, 1))
        s.setNightMode(2)
        assertTrue(s.setImageOrientation(90).isSuccess)
        val flags = listOf(s::setAutoDelete, s::setLegacyImageSelection, s::setRandomizeFileNames,
            s::setImageShareByDefault, s::setSavePathSelectionSkip)
        flags.forEachIndexed { i, set ->
            assertTrue(set(true).isSuccess)
            // After setter i, the last five flows read true up to i and null beyond it; after the
            // second setter, for example: true, true, null, null, null.
            assertEquals(List(5) { if (it <= i) true else null }, flows(s).drop(5).map { it.first() })
        }
        assertEquals(listOf("_x", 2, open, save, 90, true, true, true, true, true), flows(store()).map { it.first() })
        s.dataStore.edit { it.clear() }
    }

    @Test
    fun aFailedEditGivesAFailedResult() = runBlocking {
        val broken = object : DataStore<Preferences> {
            override val data get() = TODO()
            override suspend fun updateData(transform: suspend (Preferences) -> Preferences) = throw IOException()
        }
        // updateData throws IOException, and the setter must report it as a failed Result rather
        // than throw.
        assertTrue(SettingsStore(getApplication(), broken, Dispatchers.IO).setAutoDelete(true).isFailure)
    }
}
