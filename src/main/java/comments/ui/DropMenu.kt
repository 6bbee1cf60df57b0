/*
 * Draws a sort bar: a clickable label showing dropDownText, with SortingDropDown's menu placed in
 * the same box. The label's click handler and the menu's dismiss handler are ShowSortSheetAction
 * and HideSortSheetAction, both built on sortSheetOpen, whose value also sets the menu's shown
 * flag. A picked index goes to a SortSelectionAction built fresh for that tap from both view
 * models, the options and the three state holders. No state is kept here; everything lives in the
 * caller's MutableState holders.
 */
package comments.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.models.CommentsArgs
import comments.design.LocalCommentColors as CommentColorsLocal

/**
 * The comments page's sort bar (CommentsParentScreen): the chosen sort's label ("Sort : Latest") opens
 * the sort menu (SortingDropDown); a choice re-sorts both view models' lists (SortSelectionAction).
 */
@Composable
internal fun DropMenu(
    commentsArgs: CommentsArgs,
    dropDownOptions: List<String>,
    dropDownValue: MutableIntState,
    dropDownText: MutableState<String>,
    sortSheetOpen: MutableState<Boolean>,
    model: CommentsPageViewModel,
    activityViewModel: MyActivityViewModel,
) {
    val colors = CommentColorsLocal.current
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The text is read from dropDownText on each recomposition, so whatever updates it after a
        // choice changes the bar's label.
        Text(
            text = dropDownText.value,
            modifier = Modifier.clickable(onClick = ShowSortSheetAction(sortSheetOpen)),
            color = Color(colors.commentColorPrimary().toULong()),
            fontFamily = colors.fontFamilyPrimary(),
            fontSize = 14.sp
        )
        // SortingDropDown is Java: its callbacks are function types.
        SortingDropDown.showSortingMenu(
            dropDownOptions,
            sortSheetOpen.value,
            HideSortSheetAction(sortSheetOpen),
            dropDownValue.intValue,
            { index: Int ->
                SortSelectionAction(model, activityViewModel, dropDownOptions, dropDownValue, sortSheetOpen, dropDownText)
                    .invoke(index)
            },
            s0.Composer.of(currentComposer),
            0
        )
    }
}
