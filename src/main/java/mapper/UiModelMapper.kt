package mapper

/**
 * Turns the live blog's position slots into the list the screen shows: slots in position order, a
 * slot holding a list contributing each of its rows.
 */
object UiModelMapper {
    fun flatten(slots: Map<Int, Any>): List<Any> =
        slots.toSortedMap().values.flatMap { if (it is List<*>) it.filterNotNull() else listOf(it) }
}
