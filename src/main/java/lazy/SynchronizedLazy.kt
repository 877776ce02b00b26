/*
 * Runs the initializer once on first access, using double-checked locking on the given lock or, if
 * none is given, on this object. After that it returns the stored value without locking.
 */
package lazy

import java.io.Serializable

internal class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    /**
     * A sentinel rather than null marks the empty state, so a null result is cached too.
     */
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE

    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            // The volatile read lets the fast path return a value that has already been published,
            // without taking the lock.
            if (_v1 !== UNINITIALIZED_VALUE) {
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    _v2 as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Clearing the initializer releases whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes the value itself, which forces initialization first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
