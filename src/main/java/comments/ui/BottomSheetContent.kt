package comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel
import comments.component.AuthScreen
import com.sylavel.comments.ui.EditScreen
import sort.CommentSort

/**
 * The body of the Modal Bottom Sheet: switches between Auth and Edit
 * based on the [CommentAction] currently selected.
 */
internal class BottomSheetContent(
    private val dialogState: MutableState<CommentAction?>,
    private val onLogin: () -> Unit,
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
    private val model: MyActivityViewModel,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // A null action renders nothing, leaving the sheet body empty.
        dialogState.value?.let { action ->
            val bsAction = action
            // ReplyTo and any other action draw nothing here, so adding a new action type needs
            // its own branch.
            when (bsAction) {
                is CommentAction.None -> {
                    // CommentAction.None means the sheet asks for sign-in rather than editing.
                    AuthScreen(onLogin, onBack, onDismiss)
                }
                is CommentAction.EditComment -> {
                    // The editableUntil value is parsed into a sort order and then into a sort
                    // field before reaching the edit screen; the edit callback turns the five
                    // edited fields into one EditComment event in the same order.
                    EditScreen(
                        bsAction.parentCommentId,
                        CommentSort.sortField(
                            CommentSort.parseOrder(bsAction.editableUntil),
                        ),
                        onLogin,
                        { parentCommentId, createdAt, commentBody, parentIndex, articleId ->
                            model.emitEvent(
                                CommentsEvent.EditComment(parentCommentId, createdAt, commentBody, parentIndex, articleId),
                            )
                        },
                        bsAction.commentBody,
                        bsAction.parentIndex,
                        bsAction.articleId,
                    )
                }
                is CommentAction.ReplyTo -> { }
                else -> { }
            }
        }
    }
}
