/*
 * Sends CommentTermsConditionClicked to the view model on each call, for use as a plain click
 * callback.
 */
package comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import app.comment.CommentEvent

internal class DispatchEventB(
    private val model: CommentsViewDiscussionViewModel
) : () -> Unit {
    override fun invoke(
        
    ) = model.emitEvent(CommentEvent.CommentTermsConditionClicked.INSTANCE)
}
