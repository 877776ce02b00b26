/*
 * Declares a context element, found under its companion key, that wraps continuations and is told
 * when a wrapped one is released.
 */
package coroutines

public interface ContinuationInterceptor : CoroutineContext.Element {

    public companion object Key : CoroutineContext.ElementKey<ContinuationInterceptor>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
}
