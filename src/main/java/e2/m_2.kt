package e2

import android.content.Context

class m_2(val context: Context, val dispatcher: c3.d_2)
