package selritia.ui

import android.view.View
import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import app.videos.inline.InlineVideoBinder

/**
 * Binder for video views that binds video data to the view holder.
 *
 * @property uiModel The video data
 */
internal class VideoViewBinder(private val uiModel: UIModel) : Function1<View, Unit> {
    /**
     * The view must be an InlineVideoBinder, as both holders from the factory are expected to be.
     * A missing origin id is passed as an empty string and a missing duration as 0, with
     * fractional durations truncated by toInt.
     */
    override fun invoke(view: View) {
        InlineVideoBinder.Defaults.bindWithDefaults(
            view as InlineVideoBinder,
            null,
            null,
            (uiModel as CalviNexVideoUiModel).originId ?: "",
            true,
            null,
            null,
            (uiModel as CalviNexVideoUiModel).title,
            (uiModel as CalviNexVideoUiModel).description,
            (uiModel as CalviNexVideoUiModel).sharedLink,
            (uiModel as CalviNexVideoUiModel).origin,
            (uiModel as CalviNexVideoUiModel).originalSource,
            (uiModel as CalviNexVideoUiModel).contentType,
            (uiModel as CalviNexVideoUiModel).mediaFormat,
            (uiModel as CalviNexVideoUiModel).contentKeyword,
            (uiModel as CalviNexVideoUiModel).duration?.toInt() ?: 0,
            (uiModel as CalviNexVideoUiModel).image,
            null,
            null,
            // bit mask of the parameters that take their default values (publisher id, caption, last use, ad, video url, comments)
            0x30033,
            null,
        )
    }
}
