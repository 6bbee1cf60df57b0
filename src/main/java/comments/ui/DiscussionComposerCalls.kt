package comments.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.comment.CommentScreenUiState

/**
 * Runs a composable on the composer that the discussion screen's content classes (SortMenuBar,
 * PaddedCommentsContent, ReplyBottomSheetContent: composable lambdas in their compiled form) pass by hand.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> composeOn(composer: Composer, block: @Composable () -> R): R =
    ((block as Any) as (Composer, Int) -> R)(s0.Composer.unwrap(composer), 0)

/** The discussion screen's state as those classes read it. */
internal fun currentUiState(state: State<CommentScreenUiState>): CommentScreenUiState = state.value
