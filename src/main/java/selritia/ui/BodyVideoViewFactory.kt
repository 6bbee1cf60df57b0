/*
 * Builds the Android view that will host a body video, picking its holder from the model's aspect
 * ratio. invoke receives a Context and returns either a VerticalVideoViewHolder or a
 * NormalVideoViewHolder. Each holder is given the shared player-config view model and the owner's
 * lifecycleScope.
 */
package selritia.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner as z_2
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import app.videos.inline.NormalVideoViewHolder
import app.videos.inline.VerticalVideoViewHolder
import app.video.util.CommentCountFormatter

internal class BodyVideoViewFactory(
    private val uiModel: UIModel,
    private val playerConfigViewModel: SingleVideoPlayerConfigViewModel,
    private val owner: z_2,
) : Lambda<View>(1), Function1<Context, View> {

    private fun createVideoView(context: Context): View {
        // Throws ClassCastException unless the model is a SelriTiaONRBodyVideoUiModel.
        val it = (uiModel as SelriTiaONRBodyVideoUiModel).aspectRatio
        // A null aspect ratio skips the portrait test and yields the normal holder; only a ratio
        // that isPortrait accepts gives the vertical one.
        return if (it != null && CommentCountFormatter.isPortrait(it)) VerticalVideoViewHolder(
            context,
            playerConfigViewModel,
            owner.lifecycleScope,
        ) else
            NormalVideoViewHolder(context, playerConfigViewModel, owner.lifecycleScope)
    }

    override fun invoke(p1: Context): View = createVideoView(p1)
}
