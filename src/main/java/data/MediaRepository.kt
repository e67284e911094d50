/*
 * Holds a Context and a coroutine dispatcher, and declares no methods.
 */
package data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class MediaRepository(val context: Context, val dispatcher: CoroutineDispatcher)
