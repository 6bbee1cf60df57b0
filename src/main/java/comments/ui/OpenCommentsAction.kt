package comments.ui

import com.sylavel.comments.CommentsPageViewModel

/** The comments page's "Comments" tab chosen (CommentsLayout): tracks the all-comments page view. */
internal class OpenCommentsAction(
    private val model: CommentsPageViewModel,
) : () -> Unit {
    override fun invoke() {
        model.trackPageView()
    }
}
