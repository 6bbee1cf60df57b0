/*
 * Callback that turns an edit submission into a CommentEvent.EditComment on the view model, adding
 * the article title held by this object to the five values it receives.
 */
package comments.ui

import app.comment.CommentEvent
import com.sylavel.comments.CommentsViewDiscussionViewModel
import kotlin.jvm.functions.Function5

internal class PostReplyCallback(
    private val model: CommentsViewDiscussionViewModel,
    private val articleTitle: String
) : (String, String, String, Int, String) -> Unit {
    override fun invoke(
        parentCommentId: String,
        createdAt: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) {
        // The arguments go into the event in the order received, with articleTitle appended last.
        model.emitEvent(
            CommentEvent.EditComment(
                parentCommentId,
                createdAt,
                commentBody,
                parentIndex,
                articleId,
                articleTitle
            )
        )
    }
}
