/*
 * Represents a coroutine context as a left-nested chain. Each node holds one element plus
 * everything to its left, which is either another node or a single element. Lookup and removal
 * walk from the newest element toward the oldest, while fold recurses to the leftmost first so
 * elements are visited in insertion order. Equality is order-free: chains are equal when they have
 * the same size and each element of one is found by key in the other.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {
    override fun <R> fold(
        initial: R,
        operation: (R, Element) -> R,
    ): R = operation(left.fold(initial, operation), element)

    /**
     * [A, B] equals [B, A] because elements are matched by key, and the size check stops a larger
     * chain from matching.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (
                other is CombinedContext && other.size == size && other.contains(this)
            )

    /**
     * Recursing down the chain sums every element's hash, so the result does not depend on nesting
     * order, matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun contains(element: Element): Boolean = get(element.key) == element

    /**
     * minusKey never wraps an EmptyCoroutineContext in a node, so the tail of a chain it builds is
     * a single Element.
     */
    private tailrec fun contains(context: CombinedContext): Boolean {
        if (!contains(context.element)) {
            return false
        }
        val next = context.left
        if (next is CombinedContext) {
            return contains(next)
        }
        return contains(next as Element)
    }

    // Number of elements along the left-nested chain.
    private val size: Int
        get() {
            var cur = this
            // This starts at 2 because a node holds its own element and its left holds at least
            // one. For example, three elements have one nested node, so the loop adds 1 and
            // returns 3.
            var size = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    public override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed, so no copy is made. An emptied left collapses to the bare
            // element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    public override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Elements print oldest first because fold goes left first.
     */
    public override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
