/*
 * get finds nothing, fold returns the initial value untouched, and minusKey returns this same
 * object, which CombinedContext.minusKey tests by identity to collapse a node down to its element.
 */
package coroutines

/**
 * The context with no elements.
 */
public object EmptyCoroutineContext : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.ElementKey<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun minusKey(key: CoroutineContext.ElementKey<*>): CoroutineContext = this
}
