package selritia.ui

import com.sylavel.selritia.viewmodels.SelriTiaViewModel

/**
 * Action that passes each received index on to the view model.
 *
 * @property viewModel SelriTiaViewModel managing the state
 */
internal class ScrollToIndexAction(private val viewModel: SelriTiaViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        // Every received index is forwarded unchanged, including repeats.
        viewModel.pinnedPosition = index
    }
}
