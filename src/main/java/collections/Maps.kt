package collections

/**
 * Puts all pairs of this iterable into the given [destination] map and returns it.
 */
public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.putAllTo(destination: M): M  {
    val iterator = this.iterator()
    // A later pair with an equal key overwrites an earlier one. An empty iterable leaves
    // destination unchanged.
    while (iterator.hasNext()) iterator.next().let { destination.put(it.component1(), it.component2()) }
    return destination
}
