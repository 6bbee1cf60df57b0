/*
 * Emits LoginButtonClicked, carrying the activity that findActivity resolves from the context.
 */
package comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import java.lang.ref.WeakReference
import comments.design.findActivity
import app.comment.CommentEvent
import android.content.Context

internal class OpenActivityEventI(
    private val context: Context,
    private val model: CommentsViewDiscussionViewModel
) : () -> Unit {
    override fun invoke(
        
    ) = model.emitEvent(
        CommentEvent.LoginButtonClicked(
            WeakReference(findActivity(context))
        )
    )
}
