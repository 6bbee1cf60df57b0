/*
 * Binds a hero video's details onto an inline player view. invoke passes the View to
 * bindHeroVideo, which casts it to InlineVideoBinder and the captured model to
 * HeroONRVideoUiModel. It then forwards the same fields as the body binder, plus the content id
 * and comment metadata, to bindWithDefaults.
 */
package selritia.ui

import android.view.View
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.videos.ui.models.CommentsMetaData
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import app.videos.inline.InlineVideoBinder
import kotlin.Unit
internal class HeroVideoBinder(
    private val uiModel: UIModel,
) : Lambda<Unit>(1), Function1<View, Unit> {

    private fun bindHeroVideo(it: View) {
        // The model's comment metadata is rebuilt field by field into a new CommentsMetaData, and
        // null is passed when the model has none. Either cast throws ClassCastException on a
        // mismatched type, and a null duration stays null through toInt.
        InlineVideoBinder.Defaults.bindWithDefaults(
            (it as InlineVideoBinder),
            null,
            null,
            (uiModel as HeroONRVideoUiModel).videoId,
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
            uiModel.capiId,
            uiModel.commentsMetaData?.let { CommentsMetaData(
                byline = it.byline,
                liveDate = it.liveDate,
                articleId = it.articleId,
                paidStatus = it.paidStatus,
                headline = it.headline,
                originalSource = it.originalSource,
                route = it.route,
                contentType = it.contentType,
                isCommentAllowed = it.isCommentAllowed,
                isCommentShown = it.isCommentShown,
                cononicalUrl = it.cononicalUrl,
                commentCount = it.commentCount,
            ) },
            // bit mask of the parameters that take their default values
            51,
            null,
        )
    }

    override fun invoke(p1: View): Unit {
        bindHeroVideo(p1)
        return Unit
    }
}
