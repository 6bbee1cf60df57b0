/*
 * Composable sheet content that picks one screen from the current actionState value. ReplyTo shows
 * the reply screen, EditComment the edit screen and None the auth screen. Reply submissions go to
 * ReplySubmitHandler and edits to PostReplyCallback, both bound to the same view model. onLogin is
 * handed to all three screens. A null action draws nothing, and any other action opens and closes
 * an empty group.
 */
package comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import comments.component.AuthScreenKt.AuthScreen
import comments.component.EditScreen
import comments.component.ReplyScreenKt.ReplyScreen
import kotlin.jvm.functions.Function3
import s0.Composer
import s0.ComposerKt
import androidx.compose.runtime.MutableState
import sort.DateFormatter
import v.i_2

internal class ReplyBottomSheetContent(
    private val actionState: MutableState<CommentAction?>,
    private val onLogin: () -> Unit,
    private val onRegister: () -> Unit,
    private val onClose: () -> Unit,
    private val model: CommentsViewDiscussionViewModel,
    private val articleId: String,
    private val articleTitle: String
) : Function3<i_2, Composer, Int, Unit> {
    override fun invoke(p1: i_2, p2: Composer, p3: Int) {
        // Nothing changed and the composer may skip this group
        if (p3 and 81 == 16 && p2.k()) {
            // This branch is reached only when the masked value is exactly 16 and k() is true. For
            // example, p3 = 16 masks to 16, while p3 = 17 masks to 17 and the body runs.
            p2.M()
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(
                    -42082425,
                    p3,
                    -1,
                    "com.sylavel.comments.ui.CommentsViewDiscussionScreen.<anonymous>.<anonymous> (CommentsViewDiscussionScreen.kt:151)"
                )
            }
            // actionState is read once into action, so the branch and the fields passed on come
            // from the same value. Each non-null branch brackets its screen between W, with its
            // own key, and Q.
            when (val action = actionState.value) {
                is CommentAction.ReplyTo -> {
                    p2.W(1225530226)
                    ReplyScreen(
                        action.parentCommentId,
                        action.replyTo,
                        onLogin,
                        ReplySubmitHandler(model = model, articleId = articleId),
                        action.parentIndex,
                        p2,
                        0
                    )
                    p2.Q()
                }

                is CommentAction.EditComment -> {
                    p2.W(1225557309)
                    with(DateFormatter) {
                        // The raw editableUntil string is parsed and formatted through
                        // DateFormatter, so EditScreen gets the formatted date text, not the
                        // stored string.
                        val date = formatDate(parseDate(action.editableUntil))
                        // The login lambda runs onLogin and then yields null. The edit screen gets
                        // the articleId stored in the action, not this sheet's articleId.
                        composeOn(p2) { EditScreen(
                            action.parentCommentId,
                            date,
                            { onLogin(); null },
                            PostReplyCallback(model, articleTitle),
                            action.commentBody,
                            action.parentIndex,
                            action.articleId,
                        ) }
                    }
                    p2.Q()
                }

                is CommentAction.None -> {
                    p2.W(1225523355)
                    AuthScreen(onLogin, onRegister, onClose, p2, 0)
                    p2.Q()
                }

                // A null action emits no group at all, unlike the else branch.
                null -> {
                }

                else -> {
                    // Any other CommentAction kind gets an empty group under this key.
                    p2.W(-661166732)
                    p2.Q()
                }
            }
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        }
    }
}
