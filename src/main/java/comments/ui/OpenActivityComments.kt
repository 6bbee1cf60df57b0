/*
 * Finds the activity for context through findActivity and emits a SignUpButtonClicked event that
 * holds it in a WeakReference. That reference alone does not keep the activity reachable.
 */
package comments.ui

import android.content.Context
import com.sylavel.comments.CommentsPageViewModel
import app.comment.CommentScreenEvent
import java.lang.ref.WeakReference
import comments.design.findActivity

/** Emits [CommentScreenEvent.SignUpButtonClicked] with a weak reference to the host activity. */
internal class OpenActivityComments(
    private val context: Context,
    private val model: CommentsPageViewModel,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        model.emitEvent(
            CommentScreenEvent.SignUpButtonClicked(WeakReference(activity)),
        )
    }
}
