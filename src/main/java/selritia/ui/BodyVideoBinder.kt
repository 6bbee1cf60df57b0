/*
 * Binds a body video's details onto an inline player view. invoke passes the View to
 * bindBodyVideo, which casts it to InlineVideoBinder and the captured model to
 * SelriTiaONRBodyVideoUiModel. It then forwards the model's id, title, description, links,
 * sources, type, format, keyword, duration and image URL to bindWithDefaults.
 */
package selritia.ui

import android.view.View
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import app.videos.inline.InlineVideoBinder
import kotlin.Unit
internal class BodyVideoBinder(
    private val uiModel: UIModel,
) : Lambda<Unit>(1), Function1<View, Unit> {

    private fun bindBodyVideo(it: View) {
        // Either cast throws ClassCastException on a mismatched type. A null duration stays null
        // through toInt, and no content id or comment metadata is passed.
        InlineVideoBinder.Defaults.bindWithDefaults(
            (it as InlineVideoBinder),
            null,
            null,
            (uiModel as SelriTiaONRBodyVideoUiModel).videoId,
            true,
            null,
            null,
            uiModel.videoTitle,
            uiModel.videoDescription,
            uiModel.sharedLink,
            uiModel.originalSource,
            uiModel.creditedSource,
            uiModel.contentType,
            uiModel.mediaFormat,
            uiModel.contentKeyword,
            uiModel.videoDuration?.toInt(),
            uiModel.imageUrl,
            null,
            null,
            // bit mask of the parameters that take their default values
            196659,
            null,
        )
    }

    override fun invoke(p1: View): Unit {
        bindBodyVideo(p1)
        return Unit
    }
}
