package comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.comment.CommentsEvent
import androidx.compose.runtime.currentComposer
import app.comment.CommentsViewState as MyActivityViewState
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import comments.component.EmptyCommentsKt
import scorecard.LoadingScreen
import comments.design.LocalCommentColors as CommentColorsLocal
import comments.ui.CommentsPostSuccessfulNotification as MessageBanner

/**
 * Main body of [MyActivityScreen] — loading / empty / success branches.
 */
internal class MyActivityContent(
    private val onBack: () -> Unit,
    private val onLogin: () -> Unit,
    private val stateHolder: State<MyActivityViewState>,
    private val onDismiss: () -> Unit,
    private val model: MyActivityViewModel,
    private val userName: String,
    private val articleId: String,
    private val onViewDiscussion: (String, String, String, String) -> Unit,
    private val dialogState: MutableState<CommentAction?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // ── Loading ────────────────────────────────────────────────────
            if (stateHolder.value.isLoading) {
                // Loading wins over everything else, so error and empty states are hidden until
                // isLoading clears.
                // LoadingScreen is Java (called with the composer); the loader takes the comments' accent colour.
                LoadingScreen.LoadingScreen(CommentColorsLocal.current.commentAccentColor(), s0.Composer.of(currentComposer), 0, 0)
            } else {
                // ── Empty ──────────────────────────────────────────────────────
                val isEmpty = stateHolder.value.myCommentList.collectAsState().value.isEmpty()
                // An empty list covers both the error case and the genuinely empty case;
                // EmptyComments (Java, as CommentsScreen calls it) gets the user name and whether
                // an error message is set.
                if (isEmpty) {
                    val errMsg = stateHolder.value.errorMessage
                    EmptyCommentsKt.EmptyComments(
                        stateHolder.value.userName,
                        onBack,
                        onLogin,
                        !errMsg.isNullOrEmpty(),
                        s0.Composer.of(currentComposer), 0, 0
                    )
                } else {
                    // ── Success (list) ─────────────────────────────────────────────
                    Box(contentAlignment = Alignment.Center) {
                        Column {
                            // Choosing edit stores the EditComment action first, so the sheet body
                            // finds it when it opens, then calls onDismiss.
                            MyActivityCommentsScreen(
                                stateHolder.value,
                                // The dialog state is set before onDismiss, so the sheet content
                                // reads the new action.
                                EditSelectionHandler(onDismiss, dialogState),
                                model,
                                userName,
                                onBack,
                                onLogin,
                                articleId,
                                onViewDiscussion,
                            )
                        }
                        // ── Banner shown once a comment was posted ───────────
                        Column(Modifier.align(Alignment.BottomCenter)) {
                            // The banner sits over the list at the bottom and appears only while
                            // isCommentPostSuccessful holds; its action sends Reload.
                            if (stateHolder.value.isCommentPostSuccessful) {
                                MessageBanner(
                                    R.drawable.ic_checkroundedfilled,
                                    stringResource(R.string.comment_posted_success_msg),
                                    { model.emitEvent(CommentsEvent.Reload.INSTANCE) },
                                    Modifier.padding(start = 16.dp, end = 16.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
