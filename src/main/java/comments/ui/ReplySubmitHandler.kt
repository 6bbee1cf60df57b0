/*
 * Adapts the reply callback to a view model event: each call emits one ReplyComment with the
 * parent ID, reply text, index and the article ID fixed at construction.
 */
package comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import app.comment.CommentEvent

internal class ReplySubmitHandler(
    private val model: CommentsViewDiscussionViewModel, private val articleId: String,
) : (String, String, Int) -> Unit {
    override operator fun invoke(parentCommentId: String, commentBody: String, index:Int) {
        model.emitEvent(
            CommentEvent.ReplyComment(
                parentCommentId,
                commentBody,
                index,
                articleId
            )
        )
    }
}
