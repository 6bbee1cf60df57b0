package uistate

import com.sylavel.handset.ui.states.HomeView
import com.sylavel.metroregional.common.viewmodel.ViewModelState
import java.util.UUID
import wz.PuzzlesState

/** A block of a top stories page: the home screen's blocks, which its lists draw. */
typealias UiBlock = HomeView.UiBlock

/** One route's page: its blocks, or that it is loading or failed. */
data class RouteUiState(
    val isLoading: Boolean = false,
    val uiBlocks: List<UiBlock> = emptyList(),
    val hasError: Boolean = false,
    val primaryErrorMessage: String? = null,
    val secondaryErrorMessage: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
)

/** The state of the content the page was asked for. */
sealed class ContentState {
    object Idle : ContentState()

    data class Error(val message: String) : ContentState()
}

/**
 * The top stories pages by route. [uiStateSignatureId] is new on every update, so a state differs
 * from the last one even when its routes map is the same object.
 */
data class TopStoriesUiState(
    val routes: MutableMap<String, RouteUiState> = mutableMapOf(),
    val uiStateSignatureId: UUID = UUID.randomUUID(),
    val contentState: ContentState = ContentState.Idle,
    val puzzles: PuzzlesState = PuzzlesState.Idle,
) : ViewModelState {
    /** The routes whose page has been built or asked for. */
    val sections: Map<String, RouteUiState> get() = routes
}
