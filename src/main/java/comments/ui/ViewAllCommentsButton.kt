/*
 * Draws a fixed list item: a bordered box holding the text "View all comments". A click on it
 * emits LoadViewAllComments for articleId through the discussion view model. The modifier chain
 * with padding, sizing, border and click handler is built first; the box is then laid out with it,
 * and the text is placed inside with its own modifier. Colors and font family come from the
 * CommentColors read through LocalCommentColors.
 */
package comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import app.comment.CommentEvent
import kotlin.jvm.functions.Function3
import s0.l_2
import comments.design.CommentColors
import comments.design.LocalCommentColors
import w.c_2
import o0.c

/** List item with the "View all comments" button; a click emits [CommentEvent.LoadViewAllComments]. */
internal class ViewAllCommentsButton(
    private val model: CommentsViewDiscussionViewModel?,
    private val articleId: String,
) : Function3<c_2, l_2, Int, Unit> {
    override fun invoke(itemScope: c_2, composer: l_2, changed: Int) {
        // The early return happens only when changed masked by 0x51 is exactly 16 and composer.k()
        // is true; changed 0x11 always draws.
        if ((changed and 0x51) == 16) {
            if (composer.k()) {
                composer.M()
                return
            }
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(
                -282457415,
                changed,
                -1,
                "com.sylavel.comments.ui.CommentList.<anonymous>.<anonymous> (CommentsScreen.kt:427)",
            )
        }
        val outer = androidx.compose.ui.e_2.a_5
        // The border color comes from editBoxBorderColor(), not the visited-based color the
        // comment entries use.
        val padded =
            q.BorderKt.f(
                androidx.compose.foundation.layout.t_2.i(
                    androidx.compose.foundation.layout.t_2.h(
                        androidx.compose.foundation.layout.q_2.m(
                            outer,
                            x2.Dp.h(16.0f),
                            x2.Dp.h(8.0f),
                            x2.Dp.h(16.0f),
                            0.0f,
                            8,
                            null,
                        ),
                        0.0f,
                        1,
                        null,
                    ),
                    x2.Dp.h(50.0f),
                ),
                x2.Dp.h(1.0f),
                (composer.X(LocalCommentColors) as CommentColors).editBoxBorderColor(),
                a0.RoundedCornerShapeKt.c(x2.Dp.h(4.0f)),
            )
        // The click handler is added after the border, so the clickable area is the bordered box.
        // With a null model the box still takes clicks but emits nothing.
        val clickedModifier =
            androidx.compose.foundation.d_2.d(
                padded,
                false,
                null,
                null,
                {
                    if (model != null) {
                        model.emitEvent(CommentEvent.LoadViewAllComments(articleId))
                    }
                },
                7,
                null,
            )
        // Box layout around the button text.
        val boxAlignment = e1.Alignment.a.o()
        // This follows the same layout order as the comment entry: policy, key hash and local map
        // first, then the node through l(boxInit3) or s(), then the updater writes the policy, map
        // and node.
        val boxPolicy = androidx.compose.foundation.layout.f_2.h(boxAlignment, false)
        val keyHash = s0.j_2.a(composer, 0)
        val localMap = composer.r()
        val boxNode = androidx.compose.ui.c_2.e(composer, clickedModifier)
        val boxMappers = d2.g_2.i3
        val boxInit3 = boxMappers.a()
        if (composer.n() !is s0.f_2) {
            s0.j_2.c()
        }
        composer.J()
        if (composer.h()) {
            composer.l(boxInit3)
        } else {
            composer.s()
        }
        val boxUpdater = s0.w3_2.a(composer)
        s0.w3_2.c(boxUpdater, boxPolicy, boxMappers.e())
        s0.w3_2.c(boxUpdater, localMap, boxMappers.g())
        val boxSetN = boxMappers.b()
        // The key hash is written only when h() is true or the stored B() differs from keyHash.
        if (boxUpdater.h() || boxUpdater.B() != keyHash) {
            boxUpdater.t(keyHash)
            boxUpdater.P(keyHash, boxSetN)
        }
        s0.w3_2.c(boxUpdater, boxNode, boxMappers.f())

        // The text modifier starts from outer, not clickedModifier, so the padding, border and
        // click stay on the box alone.
        val boxModifier = androidx.compose.foundation.layout.h_2.a.a(outer, e1.Alignment.a.e())
        val scalableTextColor =
            (composer.X(LocalCommentColors) as CommentColors).commentAccentColor()
        val scalableFontSize = x2.TextUnitKt.g(14)
        val textStyle =
            k2.TextStyle.c(
                o0.s0_2.a.c(composer, o0.s0_2.b).b(),
                0L,
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                v2.TextAlign.b.a(),
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16744447,
                null,
            )
        val scalableFontFamily =
            p2.k_2((composer.X(LocalCommentColors) as CommentColors).fontFamilyPrimary())
        // The label is a fixed string, unlike the reply toggle, whose label is held in state.
        scorecard.ScalableTextKt.ScalableText(
            "View all comments",
            boxModifier,
            scalableTextColor,
            scalableFontSize,
            null,
            p2.FontWeight.e.d(),
            scalableFontFamily,
            0L,
            null,
            null,
            x2.TextUnitKt.e(1.33),
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            199686,
            6,
            64400,
        )
        // A single v() matches the one box entered above, whereas the comment entry, which nests a
        // column in a box, ends with two.
        composer.v()
        // P() runs only under the same H() check that guarded Q(...) at the start.
        if (s0.o_2.H()) {
            s0.o_2.P()
        }
    }
}
