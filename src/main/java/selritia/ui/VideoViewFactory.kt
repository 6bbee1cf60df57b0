package selritia.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import app.videos.inline.NormalVideoViewHolder
import app.videos.inline.VerticalVideoViewHolder
import app.video.util.CommentCountFormatter

/**
 * Factory for creating video view holders.
 *
 * Determines whether to create a vertical or normal video view based on aspect ratio.
 *
 * @property uiModel The video data
 * @property configViewModel Configuration view model for video players
 * @property owner Lifecycle owner for coroutine scope
 */
internal class VideoViewFactory(
    private val uiModel: UIModel,
    private val configViewModel: SingleVideoPlayerConfigViewModel,
    private val owner: LifecycleOwner
) : Function1<Context, View> {
    
    override fun invoke(context: Context): View {
        // Only a non-null ratio that passes the check picks the vertical holder; a null or failing
        // ratio gives the normal one.
        return if ((uiModel as CalviNexVideoUiModel).aspectRatio?.let { 
            CommentCountFormatter.isPortrait(it) 
        } == true) {
            // Both holders tie their work to the owner's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed.
            VerticalVideoViewHolder(
                context,
                configViewModel,
                owner.lifecycleScope
            )
        } else {
            NormalVideoViewHolder(
                context,
                configViewModel,
                owner.lifecycleScope
            )
        }
    }
}
