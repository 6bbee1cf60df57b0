package comments.ui

import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel

/**
 * Click action that sends a `Retry` to the view model.
 */
internal class ClickEventAction(
    private val model: MyActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        // Retry is emitted on every click; repeated taps send repeated events.
        model.emitEvent(CommentsEvent.Retry.INSTANCE)
    }
}
