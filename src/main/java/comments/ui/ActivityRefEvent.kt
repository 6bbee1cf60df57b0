package comments.ui

import android.content.Context
import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel
import comments.design.findActivity
import java.lang.ref.WeakReference

/**
 * Posts a LoginButtonClicked with a weak reference to the hosting Activity.
 */
internal class ActivityRefEvent(
    private val context: Context,
    private val model: MyActivityViewModel,
) : () -> Unit {
    override fun invoke() {
        // The activity is held weakly so the queued event does not keep a finished Activity alive.
        model.emitEvent(CommentsEvent.LoginButtonClicked(WeakReference(findActivity(context))))
    }
}
