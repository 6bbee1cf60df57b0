/*
 * Five-argument callback that stores an EditComment action built from its arguments into
 * actionState and then runs onDone, so readers of actionState such as ReplyBottomSheetContent see
 * the edit request.
 */
package comments.ui

import androidx.compose.runtime.MutableState

internal class EditSelectionHandler(
    private val onDone: () -> Unit,
    private val actionState: MutableState<CommentAction?>,
) : (String, String, String, Int, String) -> Unit {
    override fun invoke(
        parentCommentId: String,
        editableUntil: String,
        commentBody: String,
        parentIndex: Int,
        articleId: String
    ) {
        actionState.value = CommentAction.EditComment(
            parentCommentId,
            editableUntil,
            commentBody,
            parentIndex,
            articleId,
        )
        // onDone runs only after the state write, so it already sees the new action.
        onDone()
    }
}
