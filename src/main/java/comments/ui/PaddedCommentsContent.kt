/*
 * Composable body that lays out a column from a modifier derived from the incoming p1, with a
 * header title above the discussion content. It reads the current UI state and builds two
 * handlers, a ReplySelectionHandler and an EditSelectionHandler. Each handler stores a
 * CommentAction into actionState and then calls onSelectionDone. Both handlers, the model, the
 * three action callbacks and the article title go to ViewDiscussionContentScreen. A handler is
 * rebuilt only when onSelectionDone is reported changed or nothing usable is stored yet.
 */
package comments.ui

import app.comment.CommentScreenUiState as UiState
import com.sylavel.comments.CommentsViewDiscussionViewModel
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function5
import o0.s0_2
import p2.FontWeight as a0_2
import p2.k_2 as FontFamilyOf
import o0.a
import o0.c
import s0.Composer
import s0.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as r3_2
import s0.w3_2
import scorecard.ScalableTextKt.ScalableText as AppText
import comments.design.CommentColors as AppTheme
import comments.design.LocalCommentColors as LocalAppTheme
import v.Arrangement as b_2
import v.m0_2
import x2.TextUnitKt as w_2

internal class PaddedCommentsContent(
    private val headerTitle: String,
    private val model: CommentsViewDiscussionViewModel,
    private val onSelectionDone: () -> Unit,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val articleTitle: String,
    private val uiState: r3_2<UiState>,
    private val actionState: MutableState<CommentAction?>,
) : Function3<m0_2, Composer, Int, Unit> {
    override fun invoke(p1: m0_2, p2: Composer, p3: Int) {
        // If the bits under mask 14 in p3 are all clear, they are filled from p2.V(p1): 4 when it
        // returns true, 2 otherwise. For example, p3 = 0 becomes 2 or 4, while p3 = 6 stays 6
        // because its masked bits are already set.
        var changed = p3
        if (changed and 14 == 0) {
            changed = if (p2.V(p1)) {
                4
            } else {
                2
            }.or(changed)
        }
        // The body runs unless changed masked by 91 equals 18 and k() returns true. With changed =
        // 18 the mask gives 18, so when k() is true the else branch calls M(). With changed = 20
        // the mask gives 16, so the body always runs.
        if (changed and 91 != 18 || !p2.k()) {
            // This Q call and the P call at the end sit behind the same H() check, so either both
            // run or neither does.
            if (ComposerKt.H()) {
                ComposerKt.Q(
                    -1392245307,
                    changed,
                    -1,
                    "com.sylavel.comments.ui.CommentsViewDiscussionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentsViewDiscussionScreen.kt:256)"
                )
            }
            val modifierCompanion = androidx.compose.ui.e_2.a_5
            val paddedModifier = androidx.compose.foundation.layout.q_2.h(androidx.compose.foundation.layout.t_2.h(
                modifierCompanion,
                0f,
                1,
                null,
            ), p1)
            // Column holding the title and the discussion content
            val measurePolicy = v.g_2.a(b_2.a.h(), e1.Alignment.a.k(), p2, 0)
            val keyHash = s0.j_2.a(p2, 0)
            val localMap = p2.r()
            val materializedModifier = androidx.compose.ui.c_2.e(p2, paddedModifier)
            val nodeFactory = d2.g_2.i3
            val nodeConstructor = nodeFactory.a()
            if (p2.n() !is s0.f_2) {
                s0.j_2.c()
            }
            p2.J()
            // h() picks between l(nodeConstructor) and s(); the updater writes below run on both
            // paths.
            if (p2.h()) {
                p2.l(nodeConstructor)
            } else {
                p2.s()
            }
            val updater = w3_2.a(p2)
            w3_2.c(updater, measurePolicy, nodeFactory.e())
            w3_2.c(updater, localMap, nodeFactory.g())
            val setKeyHash = nodeFactory.b()
            // keyHash is written only when h() is true or the updater's B() differs from it, so an
            // unchanged value is not written again.
            if (updater.h() || updater.B() != keyHash) {
                updater.t(keyHash)
                updater.P(keyHash, setKeyHash)
            }
            w3_2.c(updater, materializedModifier, nodeFactory.f())
            val columnScope = v.j_2.a
            val materialTheme = s0_2.a
            val themeStable = s0_2.b
            val titleColor = materialTheme.a(p2, themeStable).s()
            val titleModifier = androidx.compose.foundation.layout.q_2.i(modifierCompanion, x2.Dp.h(16f))
            val titleStyle = materialTheme.c(p2, themeStable).b()
            val fontFamily = FontFamilyOf((p2.X(LocalAppTheme) as AppTheme).fontFamilyPrimary())
            // headerTitle is drawn with the 16 dp title modifier, the colour and text style from
            // materialTheme, a weight from a0_2.e.a() and the primary font family read from
            // LocalAppTheme.
            AppText(
                headerTitle,
                titleModifier,
                titleColor,
                0L,
                null,
                a0_2.e.a(),
                fontFamily,
                0L,
                null,
                null,
                w_2.e(1.33),
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                p2,
                196656,
                6,
                64408,
            )
            // The UI state is read inside this group, so the content below gets whatever uiState
            // holds on this pass.
            val currentState = currentUiState(uiState)
            p2.W(-105497918)
            val replyHandlerChanged = p2.V(onSelectionDone)
            var replyHandler = p2.B()
            // A new ReplySelectionHandler is built only when V reports onSelectionDone as changed
            // or B() equals Composer.a.a(). Otherwise the object from B() is reused, so a new
            // callback from the caller produces a new handler.
            if (replyHandlerChanged || replyHandler == Composer.a.a()) {
                replyHandler = ReplySelectionHandler(
                    onSelectionDone,
                    actionState,
                )
                p2.t(replyHandler)
            }
            p2.Q()
            p2.W(-105483338)
            val editHandlerChanged = p2.V(onSelectionDone)
            var editHandler = p2.B()
            // Same rule as the reply handler: rebuilt when onSelectionDone changes or B() equals
            // Composer.a.a(), and the result is passed to t().
            if (editHandlerChanged || editHandler == Composer.a.a()) {
                editHandler = EditSelectionHandler(
                    onSelectionDone,
                    actionState,
                )
                p2.t(editHandler)
            }
            p2.Q()
            // The stored handler objects are cast back to their function types. onFirstAction,
            // onSecondAction, onThirdAction and articleTitle are passed through unchanged.
            composeOn(p2) { ViewDiscussionContentScreen(
                currentState,
                model,
                replyHandler as (String, String, Int) -> Unit,
                editHandler as (String, String, String, Int, String) -> Unit,
                onFirstAction,
                onSecondAction,
                onThirdAction,
                articleTitle,
            ) }
            // v() closes what J() opened above; the title and the discussion content are both
            // emitted between the two calls.
            p2.v()
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            // M() is reached only in the case ruled out by the mask check above.
            p2.M()
        }
    }
}
