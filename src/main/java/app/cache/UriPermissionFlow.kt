/*
 * Reduces each emitted Preferences to one SettingsStore key, chosen by kind, and forwards that
 * single value to the delegate collector.
 */
package app.cache

import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UriPermissionFlow(
    private val kind: Int,
    private val delegate: FlowCollector<Any?>,
    private val helper: SettingsStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Any kind outside 0 to 8 falls through to savePathSelectionSkip. A key that is not set
        // forwards null.
        when (kind) {
            0 -> delegate.emit(value[helper.defaultDisplayNameSuffix])
            1 -> delegate.emit(value[helper.nightMode])

            // The two path keys hold strings that are parsed to Uri. A missing string stays null
            // and is not parsed.
            2 -> delegate.emit(
                value[helper.defaultPathOpen]?.let { Uri.parse(it) },
            )

            3 -> delegate.emit(
                value[helper.defaultPathSave]?.let { Uri.parse(it) },
            )

            4 -> delegate.emit(value[helper.autoDelete])
            5 -> delegate.emit(value[helper.legacyImageSelection])
            6 -> delegate.emit(value[helper.imageOrientation])
            7 -> delegate.emit(value[helper.randomizeFileNames])
            8 -> delegate.emit(value[helper.imageShareByDefault])
            else -> delegate.emit(value[helper.savePathSelectionSkip])
        }
    }
}
