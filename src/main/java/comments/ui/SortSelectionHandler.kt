/*
 * Handles a chosen sort option index. It emits CommentEvent.SortComment only when the index
 * differs from the stored one, then stores the index, closes the menu and rewrites the label.
 */
package comments.ui

import app.comment.CommentEvent
import com.sylavel.comments.CommentsViewDiscussionViewModel
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState

internal class SortSelectionHandler(
    private val model: CommentsViewDiscussionViewModel,
    private val articleId: String,
    private val sortOptions: List<String>,
    private val sortIndexState: MutableState<Int>,
    private val menuExpandedState: MutableState<Boolean>,
    private val sortLabelState: MutableState<String>
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Choosing the active option again, such as 0 at the start, sends no event but still
        // closes the menu and rewrites the label.
        if (SortMenuBar.readSortIndex(sortIndexState) != p1) {
            model.emitEvent(CommentEvent.SortComment(p1, articleId))
        }
        SortMenuBar.writeSortIndex(sortIndexState, p1)
        SortMenuBar.setMenuExpanded(menuExpandedState, false)
        // The label is read back from the index just written, so p1 = 2 gives "Sort : Likes". An
        // index outside sortOptions throws here, after the index and the menu flag have already
        // been written.
        SortMenuBar.writeSortLabel(
            sortLabelState,
            "Sort : " +
                sortOptions[SortMenuBar.readSortIndex(sortIndexState)],
        )
    }
}
