package coroutines

public interface CoroutineContext {

    public fun <R> fold(initial: R, operation: (R, Element) -> R): R

    public operator fun <E : Element> get(key: ElementKey<E>): E?

    public interface Element : CoroutineContext {
        public val key: ElementKey<*>

        // An element is a one-entry context, matched only by key identity.
        public override operator fun <E : Element> get(key: ElementKey<E>): E? =
                @Suppress("UNCHECKED_CAST")
                if (this.key === key) this as E else null
    }

    /**
     * Identifies an element of the coroutine context.
     */
    public interface ElementKey<E : Element>

    /**
     * Returns a context containing elements from this context and elements from other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext {
        /**
         * Adding an empty context returns this unchanged and skips the fold.
         */
        if (context === EmptyCoroutineContext) return this
        /**
         * Each element of the right side first removes any entry with the same key, so the right
         * side wins. For example, (A, B) plus A2 gives (B, A2).
         */
        return context.fold(this) { acc, element ->
            acc.minusKey(element.key).let { removed ->
                if (removed === EmptyCoroutineContext) element else {
                    // keep the interceptor last in the context
                    val interceptor = removed[ContinuationInterceptor.Key]
                    // With no interceptor present, the element is simply appended.
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        // The interceptor is pulled out and re-added last. For example, (X, I)
                        // plus Y gives ((X, Y), I).
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: ElementKey<*>): CoroutineContext
}
