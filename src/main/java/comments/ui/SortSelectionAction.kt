/*
 * Handles a sort option pick. The index is mapped to a SortOrder code, and both view models get
 * the matching sort event, but only when the pick differs from the current index. It then stores
 * the index, closes the sort sheet and rebuilds the label.
 */
package comments.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import app.comment.CommentScreenEvent
import app.comment.CommentsEvent
import sort.SortOrder

 internal class SortSelectionAction(private val model: CommentsPageViewModel, private val activityViewModel: MyActivityViewModel, private val dropDownOptions: List<String>, private val dropDownValue: MutableIntState, private val sortSheetOpen: MutableState<Boolean>, private val dropDownText: MutableState<String>) : kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(idx: Int) {
        // Picking the option already selected sends nothing; it still closes the sheet and
        // refreshes the label.
        if(dropDownValue.intValue != idx)
        {
            // The models take the sort code (sort.SortOrder): option 0 is "Most Liked", 1 "Latest".
            val sortCode = if (idx == 0) SortOrder.LIKES.code else SortOrder.NEWEST.code
            model.onEvent(
                CommentScreenEvent.SortComment(
                    sortCode
                )
            )
            activityViewModel.onEvent(
                CommentsEvent.SortComment(
                    sortCode
                )
            )
        }

        // Example: idx 1 gives "Sort : Latest". An idx outside dropDownOptions throws here, after
        // the events have been sent and the index stored.
        dropDownValue.intValue = idx
            sortSheetOpen.value = false
            dropDownText.value =
                "Sort : ${dropDownOptions[dropDownValue.intValue]}"
    }
}
