package comments.ui

import kotlin.jvm.functions.Function1

/** Per-index lookup for the comment list: reads the item at the index and yields null. */
class CommentListItemLookup(
    private val list: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The index read throws IndexOutOfBoundsException for a bad index, but the lookup always
        // yields null.
        list[index]
        return null
    }
}
