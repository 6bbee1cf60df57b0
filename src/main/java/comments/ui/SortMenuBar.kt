/*
 * Composable column holding a sort drop-down and a back-button bar that shows the current sort
 * label. Three pieces of state are shared. The menu's expanded flag is created through g3_2.i and
 * reused via p1.B(). The sort index and the label are built from SortIndexStateFactory and
 * SortLabelStateFactory. The bar receives ExpandSortMenuAction, and the drop-down receives
 * CollapseSortMenuAction plus a SortSelectionHandler that emits sort events and updates all three
 * states. Every read and write of these states shown here goes through the companion accessors.
 */
package comments.ui

import app.comment.CommentScreenUiState as UiState
import com.sylavel.comments.CommentsViewDiscussionViewModel
import comments.component.CommentAppBarBackButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import s0.Composer
import s0.ComposerKt
import androidx.compose.runtime.MutableState
import s0.SnapshotStateKt as g3_2
import androidx.compose.runtime.State as r3_2
import s0.w3_2
import comments.design.CommentColors as AppTheme
import comments.design.LocalCommentColors as LocalAppTheme
import v.Arrangement as b_2
import x2.TextUnitKt as w_2

internal class SortMenuBar(
    private val onBackClick: () -> Unit,
    private val model: CommentsViewDiscussionViewModel,
    private val articleId: String,
    private val uiState: r3_2<UiState>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless p2 masked by 11 equals 2 and k() is true. For example, p2 = 2 masks
        // to 2 and can reach M(), while p2 = 3 masks to 3 and always runs.
        if (p2 and 11 != 2 || !p1.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(
                    2119342842,
                    p2,
                    -1,
                    "com.sylavel.comments.ui.CommentsViewDiscussionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommentsViewDiscussionScreen.kt:211)"
                )
            }
            val modifierCompanion = androidx.compose.ui.e_2.a_5
            // Column holding the sort bar and the divider below it
            val measurePolicy = v.g_2.a(b_2.a.h(), e1.Alignment.a.k(), p1, 0)
            val keyHash = s0.j_2.a(p1, 0)
            val localMap = p1.r()
            val materializedModifier = androidx.compose.ui.c_2.e(p1, modifierCompanion)
            val nodeFactory = d2.g_2.i3
            val nodeConstructor = nodeFactory.a()
            if (p1.n() !is s0.f_2) {
                s0.j_2.c()
            }
            p1.J()
            if (p1.h()) {
                p1.l(nodeConstructor)
            } else {
                p1.s()
            }
            val updater = w3_2.a(p1)
            w3_2.c(updater, measurePolicy, nodeFactory.e())
            w3_2.c(updater, localMap, nodeFactory.g())
            val setKeyHash = nodeFactory.b()
            if (updater.h() || updater.B() != keyHash) {
                updater.t(keyHash)
                updater.P(keyHash, setKeyHash)
            }
            w3_2.c(updater, materializedModifier, nodeFactory.f())
            val columnScope = v.j_2.a
            p1.W(-105600726)
            var rememberedExpanded = p1.B()
            val composerCompanion = Composer.a
            // menuExpanded is built only when B() equals Composer.a.a(). Otherwise the object from
            // B() is reused, so the open flag is not reset to false on every pass.
            if (rememberedExpanded == composerCompanion.a()) {
                rememberedExpanded = g3_2.i(false, null, 2, null)
                p1.t(rememberedExpanded)
            }
            val menuExpanded = rememberedExpanded as MutableState<Boolean>
            p1.Q()
            // The order of this list fixes what each index means: 0 is Newest, 1 Oldest and 2
            // Likes. SortSelectionHandler looks labels up by index in this same list, and the
            // factory starting values assume index 0 is Newest.
            val sortOptions = listOf("Newest", "Oldest", "Likes")
            val sortIndex = composeOn(p1) { b1.c(
                arrayOf<Any?>(),
                null,
                null,
                SortIndexStateFactory,
            ) } as MutableState<Int>
            val sortLabel = composeOn(p1) { b1.c(
                arrayOf<Any?>(),
                null,
                null,
                SortLabelStateFactory,
            ) } as MutableState<String>
            // The expanded flag and the index are read here as plain values for showSortingMenu,
            // while the handler keeps the states themselves so it can write them.
            val expanded = isMenuExpanded(menuExpanded)
            p1.W(-105575584)
            var collapseAction = p1.B()
            // The collapse and expand actions depend only on menuExpanded, so unlike the reply and
            // edit handlers they have no change check; they are built only when B() equals
            // Composer.a.a().
            if (collapseAction == composerCompanion.a()) {
                collapseAction = CollapseSortMenuAction(menuExpanded)
                p1.t(collapseAction)
            }
            p1.Q()
            // SortSelectionHandler is built anew on each pass, not stored, and holds the model,
            // articleId, options and all three states.
            SortingDropDown.showSortingMenu(
                sortOptions,
                expanded,
                (collapseAction as Function0<Unit>)::invoke,
                readSortIndex(sortIndex),
                SortSelectionHandler(
                    model,
                    articleId,
                    sortOptions,
                    sortIndex,
                    menuExpanded,
                    sortLabel
                )::invoke,
                s0.Composer.of(p1),
                390
            )
            val sortBarModifier = androidx.compose.foundation.layout.q_2.i(
                modifierCompanion,
                x2.Dp.h(16f),
            )
            // The bar colour comes from the CommentColors instance read from LocalAppTheme, and
            // the font size from w_2.g(12).
            val color = (p1.X(LocalAppTheme) as AppTheme).actionColorPrimary(s0.Composer.of(p1), 8)
            val fontSize = w_2.g(12)
            val labelText = readSortLabel(sortLabel)
            // showViewAll is taken from the current UI state's loadViewAllCommentsScreen and
            // handed to the back-button bar.
            val showViewAll = currentUiState(uiState).loadViewAllCommentsScreen
            p1.W(-105537345)
            var expandAction = p1.B()
            if (expandAction == composerCompanion.a()) {
                expandAction = ExpandSortMenuAction(menuExpanded)
                p1.t(expandAction)
            }
            p1.Q()
            CommentAppBarBackButton.CommentAppBarBackButton(
                sortBarModifier,
                null,
                color,
                0,
                null,
                fontSize,
                expandAction as () -> Unit,
                onBackClick,
                labelText,
                showViewAll,
                p1,
                1769478,
                26,
            )
            composeOn(p1) { i0.a(null) }
            // v() closes what J() opened; the drop-down, the bar and the final call are all
            // emitted between them.
            p1.v()
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            p1.M()
        }
    }

    /**
     * Accessors over the three MutableState values. The menu actions and SortSelectionHandler use
     * the internal ones so that all sort-state reads and writes go through one place.
     */
    companion object {
        private fun isMenuExpanded(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        /**
         * Called with false by CollapseSortMenuAction and SortSelectionHandler, and with true by
         * ExpandSortMenuAction.
         */
        internal fun setMenuExpanded(state: MutableState<Boolean>, expanded: Boolean) {
            state.value = expanded
        }

        internal fun readSortIndex(state: MutableState<Int>): Int {
            return state.value
        }

        internal fun writeSortIndex(state: MutableState<Int>, index: Int) {
            state.value = index
        }

        private fun readSortLabel(state: MutableState<String>): String {
            return state.value
        }

        internal fun writeSortLabel(state: MutableState<String>, label: String) {
            state.value = label
        }
    }
}
