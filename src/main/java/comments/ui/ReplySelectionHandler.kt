package comments.ui

import kotlin.jvm.functions.Function3
import s0.MutableState

internal class ReplySelectionHandler(
    private val onDone: () -> Unit,
    private val actionState: MutableState<CommentAction?>,
) : Function3<String, String, Int, Unit> {
    override fun invoke(
        commentID: String,
        replyTo: String,
        parentIndex: Int,
    ) {
        actionState.value = CommentAction.ReplyTo(commentID, replyTo, parentIndex)
        onDone()
    }
}
