package comments.ui

import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine run when the screen starts; asks the view model to load the user's comments.
 */
internal class ScreenStartCoroutine(
    private val model: MyActivityViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once per launch of the enclosing effect; the scope argument is unused, so the load is a
     * single event rather than a long-lived collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(CommentsEvent.LoadMyComments.INSTANCE)
    }
}
