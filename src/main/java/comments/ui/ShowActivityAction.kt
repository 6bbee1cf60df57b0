/*
 * Acts as a () -> Unit callback that sends a sign-up click event to the view model, holding the
 * activity found from context only through a WeakReference.
 */
package comments.ui

import android.content.Context
import app.comment.CommentsEvent
import comments.design.findActivity
import com.sylavel.comments.MyActivityViewModel
import java.lang.ref.WeakReference

class ShowActivityAction(
    private val context: Context,
    private val model: MyActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        model.emitEvent(CommentsEvent.SignUpButtonClicked(WeakReference(activity)))
    }
}
