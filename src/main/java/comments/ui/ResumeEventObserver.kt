/*
 * Turns lifecycle callbacks into view-model events: each ON_RESUME is logged and sent to the model
 * as a Refresh, and every other lifecycle event is ignored.
 */
package comments.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel
import logging.AppLogger

/**
 * Lifecycle callback: sends a `Refresh` to the view model on [Lifecycle.Event.ON_RESUME].
 */
internal class ResumeEventObserver(
    private val model: MyActivityViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only the event decides the outcome; the source owner is never read.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                AppLogger.log("OnRESUME")
                model.emitEvent(CommentsEvent.Refresh.INSTANCE)
            }
            else -> { }
        }
    }
}
