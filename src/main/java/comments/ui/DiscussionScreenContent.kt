/*
 * Renders the discussion screen as an object callable like a composable lambda: a full-size
 * Column, aligned top and start, holding one Scaffold. The constructor values are passed straight
 * through and not stored in any other form. The click callback, model, sortLabel and sortState
 * feed the SortMenuBar in the top bar. The model, sortLabel, sortState, title, the login, sign-up,
 * guidelines and terms callbacks, and dialogState feed PaddedCommentsContent in the body.
 */
package comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sylavel.comments.CommentsViewDiscussionViewModel
import app.comment.CommentScreenUiState
import androidx.compose.runtime.currentComposer

/**
 * Discussion screen body: a scaffold with the sort menu as top bar and the comments as content.
 */
internal class DiscussionScreenContent(
    private val onSortClick: () -> Unit,
    private val model: CommentsViewDiscussionViewModel,
    private val sortLabel: String,
    private val sortState: State<CommentScreenUiState>,
    private val title: String,
    private val onLoginClick: () -> Unit,
    private val onSignUpClick: () -> Unit,
    private val onGuidelinesClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val dialogState: MutableState<CommentAction?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The padding handed to the content lambda is the inner padding Scaffold computes
            // around its top bar. It goes through v.m0_2 before reaching PaddedCommentsContent,
            // along with the current composer and 0.
            Scaffold(
                topBar = { SortMenuBar(
                    onSortClick,
                    model,
                    sortLabel,
                    sortState
                )(s0.Composer.of(currentComposer), 0) },
                content = { padding -> PaddedCommentsContent(
                    title,
                    model,
                    onLoginClick,
                    onSignUpClick,
                    onGuidelinesClick,
                    onTermsClick,
                    sortLabel,
                    sortState,
                    dialogState
                )(v.m0_2(padding), s0.Composer.of(currentComposer), 0) }
            )
        }
    }
}
