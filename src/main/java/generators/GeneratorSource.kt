/*
 * A Sequence defined by a seed function and a step function, and iterated through
 * GeneratorIterator.
 */
package generators

class GeneratorSource(val initialValue: () -> Any?, val nextValue: (Any?) -> Any?) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = sequences.GeneratorIterator(this)
}
