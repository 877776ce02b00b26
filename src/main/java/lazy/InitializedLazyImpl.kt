package lazy

import java.io.Serializable

/**
 * A lazy whose value is already there: what a [SynchronizedLazy] serialises into.
 */
internal class InitializedLazyImpl<out T>(override val value: T) : Lazy<T>, Serializable {

    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
