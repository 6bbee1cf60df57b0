/*
 * Three-argument callback that stores a ReplyTo action built from its arguments into actionState,
 * then runs onDone after the state write.
 */
package comments.ui

import androidx.compose.runtime.MutableState

internal class ReplySelectionHandler(
    private val onDone: () -> Unit,
    private val actionState: MutableState<CommentAction?>,
) : (String, String, Int) -> Unit {
    override fun invoke(
        commentID: String,
        replyTo: String,
        parentIndex: Int,
    ) {
        actionState.value = CommentAction.ReplyTo(commentID, replyTo, parentIndex)
        onDone()
    }
}
