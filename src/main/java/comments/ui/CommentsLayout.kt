package comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comment.CommentScreenEvent
import app.comment.CommentThreadUiState
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.models.CommentsArgs
import kotlinx.coroutines.Job
import comments.design.LocalCommentColors as CommentColorsLocal

/**
 * The comments page under CommentsParentScreen's sort bar: the title with the story's comment count
 * (pageCounter) and the up arrow, then two tabs (TabContent): "Comments" (CommentsScreen, the story's
 * thread) and "My activity" (MyActivityScreen, the reader's own comments). A reply notification opens
 * the page on "My activity". Choosing "Comments" calls openComments, leaving it closeComments.
 * Reply and edit choices store their CommentAction in sheetContentHolder, then onSheetContent opens
 * the parent's bottom sheet on it. The page's data (count, user, list) loads through onRetry once the
 * article is known, and again when another article's arguments arrive.
 * onSortListTap, onReplyComment, onLoadMoreReplies, onDeleteComment and onBlockComment are the page's
 * event senders for controls that none of this page's composables offer (the sort bar and the sheet
 * send their own): they are taken, not shown.
 */
@Composable
fun CommentsLayout(
    onNavigationUpClicked: () -> Unit,
    uiState: CommentThreadUiState,
    commentsArgs: CommentsArgs,
    sheetContentHolder: MutableState<CommentAction?>,
    onSheetContent: () -> Unit,
    onCloseSheetContent: () -> Job,
    model: CommentsPageViewModel,
    activityViewModel: MyActivityViewModel,
    closeComments: () -> Unit,
    openComments: () -> Unit,
    pageCounter: Int,
    onRetry: (String, String) -> Unit,
    onSortListTap: (Int) -> Unit,
    onReplyComment: (String, String, Int) -> Unit,
    is_reply_notification: Boolean,
    onLoadMoreReplies: (String, Boolean, Int) -> Unit,
    onDeleteComment: (String, Int, Boolean) -> Unit,
    onBlockComment: (String, Int, Boolean) -> Unit,
) {
    val colors = CommentColorsLocal.current
    val articleId = commentsArgs.articleId
    LaunchedEffect(articleId) {
        if (articleId != null) {
            onRetry(articleId, commentsArgs.articleTrackingMetaData?.link ?: "")
        }
    }
    val selectedTab = remember { mutableIntStateOf(if (is_reply_notification) 1 else 0) }
    Column {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigationUpClicked) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            // The count is the story's (queryAsset); 0 until it has arrived.
            Text(
                text = if (pageCounter > 0) "${uiState.topAppBarTitle} ($pageCounter)" else uiState.topAppBarTitle,
                color = Color(colors.commentColorPrimary().toULong()),
                fontFamily = colors.fontFamilyPrimary(),
                fontSize = 18.sp,
                modifier = Modifier.padding(start = 4.dp),
            )
        }
        // The selected tab's label has the page's colour (white in light mode, the dark background's blue in
        // dark mode): it stands inverted, on the colour of the other tab's label.
        val selectedTabBackground = Color(colors.tabUnSelectedTaxColor(s0.Composer.of(currentComposer), 0).toULong())
        fun tabBackground(index: Int) = Modifier.background(if (selectedTab.intValue == index) selectedTabBackground else Color.Transparent)
        TabRow(selectedTabIndex = selectedTab.intValue, backgroundColor = Color(colors.commentSurface().toULong())) {
            Tab(selected = selectedTab.intValue == 0, modifier = tabBackground(0), onClick = {
                if (selectedTab.intValue != 0) {
                    selectedTab.intValue = 0
                    openComments()
                }
            }, content = { TabContent(selectedTab.intValue == 0, "Comments").invoke(this) })
            Tab(selected = selectedTab.intValue == 1, modifier = tabBackground(1), onClick = {
                if (selectedTab.intValue != 1) {
                    selectedTab.intValue = 1
                    closeComments()
                }
            }, content = { TabContent(selectedTab.intValue == 1, "My activity").invoke(this) })
        }
        if (selectedTab.intValue == 0) {
            CommentsScreen(
                uiState,
                model,
                onReplyClick = ReplySelectionHandler(onSheetContent, sheetContentHolder),
                onEditClick = EditSelectionHandler(onSheetContent, sheetContentHolder),
                closeSheet = { onCloseSheetContent() },
                onCommentGuidelineClicked = { model.onEvent(CommentScreenEvent.GuidelinesAction) },
                onCommentTermsConditionClicked = { model.onEvent(CommentScreenEvent.TermsAction) },
            )
        } else {
            MyActivityScreen(
                uiState.userName,
                colors,
                activityViewModel,
                commentsArgs.termsAndConditionUrl,
                commentsArgs.articleTrackingMetaData,
                fromMyActivityDeepLink = false,
            )
        }
    }
}
