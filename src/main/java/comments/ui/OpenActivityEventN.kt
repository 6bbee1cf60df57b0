/*
 * Emits SignUpButtonClicked to the view model, carrying the activity that findActivity resolves
 * from the stored context.
 */
package comments.ui

import android.content.Context
import com.sylavel.comments.CommentsViewDiscussionViewModel
import java.lang.ref.WeakReference
import comments.design.findActivity
import app.comment.CommentEvent

internal class OpenActivityEventN(
    private val context: Context,
    private val model: CommentsViewDiscussionViewModel
) : () -> Unit {
    override fun invoke(
        
    ) = model.emitEvent(
        CommentEvent.SignUpButtonClicked(
            WeakReference(
                findActivity(
                    context
                )
            )
        )
    )
}
