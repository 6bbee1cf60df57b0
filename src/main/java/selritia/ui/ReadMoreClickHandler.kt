package selritia.ui

import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel

/**
 * Handler for read more button clicks.
 *
 * @property uiModel The HTML entry data
 * @property viewModel SelriTiaViewModel managing the state
 */
internal class ReadMoreClickHandler(
    private val uiModel: UIModel,
    private val viewModel: SelriTiaViewModel,
) : Function0<Unit> {
    /**
     * Passes the current flag together with the group id, so the view model gets the state as it
     * was before the click.
     */
    override fun invoke() {
        updateReadMoreStatus(
            viewModel,
            (uiModel as SelriTiaEntryHtmlUiModel).groupId,
            (uiModel as SelriTiaEntryHtmlUiModel).showReadMoreParagraphButtonStatus,
        )
    }
}
