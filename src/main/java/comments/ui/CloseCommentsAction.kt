package comments.ui

import app.comment.CommentScreenEvent
import com.sylavel.comments.CommentsPageViewModel

/**
 * The comments page's "Comments" tab left for "My activity" (CommentsLayout): the thread's
 * "comment posted" banner is cleared, as its own dismiss does.
 */
internal class CloseCommentsAction(
    private val model: CommentsPageViewModel,
) : () -> Unit {
    override fun invoke() {
        model.onEvent(CommentScreenEvent.DismissSuccessMessage)
    }
}
