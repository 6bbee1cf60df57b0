package search

/**
 * Returns null for every index, so items carry no content type.
 */
class ItemKeyLookup(private val items: List<Any>) : Function1<Int, Any?> {
    // The element is read only for its index check; no content type is given
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list.
        items[index]
        return null
    }
}
