/*
 * Iterates a generator lazily: the first value comes from the generator's initial function, each
 * later one from its next function applied to the previous value, and a null result ends
 * iteration.
 */
package sequences

import generators.GeneratorSource

internal class GeneratorIterator<T : Any>(
    val generator: GeneratorSource
) : Iterator<T> {

    var value: T? = null

    // -2: not started, -1: value handed out, 0: exhausted, 1: value ready
    var state = -2

    override fun hasNext(): Boolean {
        // Computing only while state is negative keeps repeated hasNext calls from skipping a
        // value that next has not yet handed out.
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val result = value as T
        state = -1
        return result
    }

    fun computeNext() {
        @Suppress("UNCHECKED_CAST")
        val next = if (state == -2) {
            (generator.initialValue as () -> T?)()
        } else {
            val continuation = generator.nextValue as (T) -> T?
            continuation(value!!)
        }
        value = next
        state = if (next == null) {
            0
        } else {
            1
        }
    }
}
