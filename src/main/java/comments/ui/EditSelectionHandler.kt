package comments.ui

import kotlin.jvm.functions.Function5
import s0.MutableState

internal class EditSelectionHandler(
    private val onDone: () -> Unit,
    private val actionState: MutableState<CommentAction?>,
) : Function5<String, String, String, Int, String, Unit> {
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
        onDone()
    }
}
