package comments.ui

import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel

/**
 * Terms and conditions click handler; forwards the link to the view model.
 */
internal class ItemClickAction(
    private val model: MyActivityViewModel,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        // The URL is forwarded as given; opening it is left to whoever handles the event.
        model.emitEvent(CommentsEvent.CommentTermsConditionClicked(url))
    }
}
