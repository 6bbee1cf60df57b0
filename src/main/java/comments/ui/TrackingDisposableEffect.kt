package comments.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.manager.CommentTrackingMetaData

/**
 * Side-effect from `MyActivityScreen`: hands the [CommentTrackingMetaData] to the
 * view model, or tracks a page view when there is none.
 */
internal class TrackingDisposableEffect(
    private val data: CommentTrackingMetaData?,
    private val model: MyActivityViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Exactly one branch runs: metadata present is handed over, and the page view is tracked
        // only when none was supplied.
        data?.let { model.setTrackingMetaData(it) } ?: run { model.trackPageViewed() }
        // Nothing to release on dispose.
        return disposableEffectScope.onDispose { }
    }
}
