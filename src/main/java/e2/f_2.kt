package e2

class f_2(val store: Y.g_2<*>, val dispatcher: c3.d_2)
