/*
 * Checks GeneratorIterator: the seed is the first element, each later element comes from the
 * function applied to the one before, iteration stops at the first null, and hasNext computes the
 * next value once and caches it.
 */
package sequences

import generators.GeneratorSource
import org.junit.Assert.*
import org.junit.Test

class GeneratorIteratorTest {
    @Test
    fun generatesUntilTheFirstNull() {
        var calls = 0
        val g = GeneratorSource({ 1 }, { calls++; (it as Int).takeIf { it < 3 }?.plus(1) }).iterator()
        assertTrue(g is GeneratorIterator<*>)
        assertEquals(1, g.next())
        assertTrue(g.hasNext() && g.hasNext())
        // The two hasNext calls ran the function only once, taking 1 to 2.
        assertEquals(1, calls)
        assertEquals(listOf(2, 3), g.asSequence().toList())
        assertFalse(g.hasNext())
        assertThrows(NoSuchElementException::class.java) { g.next() }
        // The function ran for 1 to 2, 2 to 3 and 3 to null, which ended the sequence; the failing
        // next ran it no further.
        assertEquals(3, calls)
        assertFalse(GeneratorSource({ null }, { 1 }).iterator().hasNext())
    }
}
