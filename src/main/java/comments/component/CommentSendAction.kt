/*
 * Turns a tooltip state into a plain callback: each call launches a coroutine in the given scope
 * that shows the tooltip.
 */
package comments.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the tooltip from the given scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CommentSendAction(
    private val localScope: CoroutineScope,
    private val commentSender: TooltipState
) : () -> Unit {

    /**
     * The trailing let {} drops the launched Job, so invoke returns Unit.
     */
    override fun invoke() = localScope.launch {
        commentSender.show()
    }.let {}
}
