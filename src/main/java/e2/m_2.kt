package e2

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class m_2(val context: Context, val dispatcher: CoroutineDispatcher)
