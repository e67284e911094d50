/*
 * Checks CombinedContext, whose first argument is the newest element and second the rest. c = (y,
 * p) finds y before p's x, yet toString lists the inner x and Unconfined first.
 */
package app.context

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test

class CombinedContextTest {
    @Test
    fun looksUpFoldsRemovesAndCompares() {
        val x = CoroutineName("x")
        val y = CoroutineName("y")
        val u = Dispatchers.Unconfined
        val p = CombinedContext(u, x)
        val c = CombinedContext(y, p)
        assertEquals(y, c[CoroutineName])
        assertEquals(x, p[CoroutineName])
        assertNull(c[Job])
        assertEquals("[CoroutineName(x), Dispatchers.Unconfined, CoroutineName(y)]", c.toString())
        assertSame(c, c.minusKey(Job))
        // minusKey drops only the outermost match and returns the inner context itself: removing
        // CoroutineName from c gives p, which still holds x.
        assertSame(p, c.minusKey(CoroutineName))
        assertSame(u, p.minusKey(CoroutineName))
        assertEquals("[CoroutineName(x), CoroutineName(y)]", c.minusKey(ContinuationInterceptor).toString())
        val q = CombinedContext(x, u)
        // Equality ignores order: (x, u) equals (u, x) and has the same hash.
        assertEquals(q, p)
        assertEquals(q.hashCode(), p.hashCode())
        assertNotEquals(CombinedContext(y, u), p)
        assertNotEquals(CombinedContext(Job(), p), p)
    }
}
