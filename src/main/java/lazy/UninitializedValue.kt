package lazy

/**
 * Marks a lazy value that is not computed yet (null may be a computed value).
 */
internal object UNINITIALIZED_VALUE
