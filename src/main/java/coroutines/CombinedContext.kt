/*
 * A context built as a chain: each node pairs a left context with one element, and get, fold and
 * minusKey recurse leftwards, so the rightmost element wins a lookup and fold visits elements from
 * left to right.
 */
package coroutines

/**
 * A context of two or more elements: the [left] context, then one [element] appended to it.
 */
internal class CombinedContext(
        private val left: CoroutineContext,
        private val element: CoroutineContext.Element
) : CoroutineContext {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.ElementKey<E>): E? =
            element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.ElementKey<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed further left, so the same node is returned and callers can
            // detect that by identity.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
