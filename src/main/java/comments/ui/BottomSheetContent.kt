package comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.comment.CommentsEvent
import com.sylavel.comments.MyActivityViewModel
import androidx.compose.runtime.currentComposer
import comments.component.AuthScreenKt
import comments.component.EditScreen
import sort.DateFormatter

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
) : @Composable (ColumnScope) -> Unit {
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
                    AuthScreenKt.AuthScreen(onLogin, onBack, onDismiss, currentComposer, 0)
                }
                is CommentAction.EditComment -> {
                    // The editableUntil value is parsed and turned into the minutes left before
                    // reaching the edit screen; the edit callback turns the five edited fields into
                    // one EditComment event in the same order. Cancel closes the sheet.
                    EditScreen(
                        bsAction.parentCommentId,
                        DateFormatter.formatDate(
                            DateFormatter.parseDate(bsAction.editableUntil),
                        ),
                        { onLogin(); null },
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
