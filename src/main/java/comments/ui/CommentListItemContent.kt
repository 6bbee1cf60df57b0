/*
 * Draws one fixed list item by passing text and the guidelines and terms callbacks to
 * CommentGuidelines.commentGuidelinesAndTerms.
 */
package comments.ui

import comments.component.CommentGuidelines
import kotlin.jvm.functions.Function3
import s0.l_2
import w.c_2

/** Lazy list item content that shows the comment guidelines and terms. */
internal class CommentListItemContent(
    private val text: String,
    private val onGuidelinesClick: () -> Unit,
    private val onTermsClick: () -> Unit,
) : Function3<c_2, l_2, Int, Unit> {
    override fun invoke(itemScope: c_2, composer: l_2, changed: Int) {
        // The early return happens only when changed masked by 0x51 is exactly 16 and composer.k()
        // is true; changed 0x11 masks to 0x11 and always draws.
        if ((changed and 0x51) == 16) {
            if (composer.k()) {
                composer.M()
                return
            }
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(
                -1768517813,
                changed,
                -1,
                "com.sylavel.comments.ui.CommentList.<anonymous>.<anonymous> (CommentsScreen.kt:304)",
            )
        }
        CommentGuidelines.commentGuidelinesAndTerms(
            text,
            onGuidelinesClick,
            onTermsClick,
            composer,
            0,
        )
        if (s0.o_2.H()) {
            s0.o_2.P()
        }
    }
}
