/*
 * Renders the comment thread screen in Compose. CommentsRoute hosts the navigation graph inside
 * the system-bar insets. CommentsScreen turns a CommentThreadUiState into a loader, an empty state
 * or a scrollable list, and CommentBody and CommentList lay out the rows. User actions travel up
 * as callbacks, which CommentsScreen turns into CommentScreenEvent values for
 * CommentsPageViewModel; CommentList can also send events to CommentsViewDiscussionViewModel when
 * it is opened from a discussion. One LazyListState, created in CommentsScreen, is shared by the
 * list, the load-more trigger and the scroll-to-top button, so all three see the same scroll
 * position.
 */
package comments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import comments.component.DiscussionMode
import comments.component.EmptyCommentsKt
import androidx.compose.runtime.currentComposer
import comments.component.postComment
import comments.component.CommentItemKt
import com.sylavel.coraltalk.model.Comment
import report.CommentReport
import report.FlagReason
import app.comment.CommentScreenEvent
import app.comment.CommentThreadUiState
import app.comment.CommentEvent as ViewDiscussionEvent
import comments.design.LocalCommentColors as CommentColorsLocal
import comments.ui.CommentsPostSuccessfulNotification as MessageBanner
import scorecard.LoadingScreen

/**
 * Wraps CommentList in a Column and passes its arguments on by name, with username becoming
 * CommentList's userName.
 */
@Composable
fun CommentBody(
    commentListState: State<List<Comment>>,
    username: String,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (String, String) -> Unit,
    reportComment: (String, String, String, FlagReason, CommentReport) -> Unit,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    commentsPageViewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
    closeSheet: () -> Unit,
    fromScreen: DiscussionMode = DiscussionMode.ALLCOMMENTS,
    discussionId: String? = null,
    listState: LazyListState,
    isLoadingMore: Boolean,
) {
    Column {
        CommentList(
            commentListState = commentListState,
            onReplyClick = onReplyClick,
            onEditClick = onEditClick,
            onLikeClick = onLikeClick,
            onUnlikeClick = onUnlikeClick,
            reportComment = reportComment,
            userName = username,
            onCommentGuidelineClick = onCommentGuidelineClick,
            onCommentTermsConditionClick = onCommentTermsConditionClick,
            commentsPageViewModel = commentsPageViewModel,
            viewDiscussionViewModel = viewDiscussionViewModel,
            fromScreen = fromScreen,
            discussionId = discussionId,
            listState = listState,
            isLoadingMore = isLoadingMore,
        )
    }
}

/**
 * Builds one lazy list with a header row for the guidelines and terms links, then one row per
 * comment, then an optional progress row and an optional discussion footer. Either view model may
 * be null, and the null-safe calls below send events only to the ones supplied.
 */
@Composable
fun CommentList(
    modifier: Modifier = Modifier,
    commentListState: State<List<Comment>>,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (String, String) -> Unit,
    reportComment: (String, String, String, FlagReason, CommentReport) -> Unit,
    userName: String,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    commentsPageViewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
    fromScreen: DiscussionMode,
    discussionId: String? = null,
    listState: LazyListState,
    isLoadingMore: Boolean,
) {
    LazyColumn(modifier = modifier.padding(top = 4.dp), state = listState) {
        item {
            // The header is the first item, so it sits at index 0 and comments start at index 1;
            // the scroll-to-top logic in CommentsScreen depends on this.
            CommentListItemContent(userName, onCommentGuidelineClick, onCommentTermsConditionClick)(w.c_2(this), s0.Composer.of(currentComposer), 0)
        }
        // Reading value inside the list builder ties the rows to the State, so a new list from the
        // view model recomposes the list.
        val comments = commentListState.value
        // Keying rows by id lets Compose keep each row's state when comments are inserted or
        // removed. Ids must be unique within the list, because LazyColumn throws on duplicate
        // keys.
        items(comments, key = { it.id }) { comment ->
            // The Java composable (callbacks as function types; modifier, depth and reply-count state defaulted: mask 448).
            CommentItemKt.CommentItem(
                comment,
                { id: String, author: String, index: Int -> onReplyClick(id, author, index) },
                { a: String, b: String, c: String, d: Int, e: String -> onEditClick(a, b, c, d, e) },
                { it: Comment -> onLikeClick(it) },
                { id: String, likeId: String -> onUnlikeClick(id, likeId) },
                { a: String, b: String, c: String, d: FlagReason, e: CommentReport -> reportComment(a, b, c, d, e) },
                null, 0, null,
                fromScreen,
                commentsPageViewModel,
                viewDiscussionViewModel,
                s0.Composer.of(currentComposer), 0, 0, 448
            )
        }
        // The spinner is appended after the last comment, so it shows at the bottom while a page
        // loads and disappears when isLoadingMore turns false.
        if (isLoadingMore) {
            item {
                CircularProgressIndicator()
            }
        }
        // The discussion footer is only shown when the list is opened from the discussion screen
        if (fromScreen.name == "VIEWDISCUSSTION") {
            item {
                // A null discussionId becomes an empty string for the footer, while the load-more
                // event below receives it unchanged, null included.
                ViewAllCommentsButton(viewDiscussionViewModel, discussionId ?: "")(w.c_2(this), s0.Composer.of(currentComposer), 0)
            }
        }
    }
    // Requests the next page once the end of the list is reached
    listState.OnBottomReached {
        // Each call is skipped when its view model is null. CommentsScreen supplies only
        // commentsPageViewModel, so from there only LoadMoreComments is sent.
        commentsPageViewModel?.handleEvent(CommentScreenEvent.LoadMoreComments)
        viewDiscussionViewModel?.handleEvent(ViewDiscussionEvent.LoadMoreViewAllComments(discussionId))
    }
}

/**
 * Fills the window and pads it by the system bar insets so content is not drawn under the status
 * or navigation bars, then hands the up-navigation callback and argument to CommentsNavHost.
 */
@Composable
fun CommentsRoute(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        CommentsNavHost(onNavigationUpClicked, commentsArgValue)
    }
}

/**
 * Chooses between the loader, the empty state and the list from uiState, and keeps the
 * post-comment input at the bottom except right after a successful post. Like, unlike and flag
 * taps are turned into view-model events here, so the list rows only receive plain callbacks for
 * those actions.
 */
@Composable
public fun CommentsScreen(
    uiState: CommentThreadUiState,
    viewModel: CommentsPageViewModel,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
) {

    // Keyed on Unit, this runs once when the screen enters composition and not on later
    // recompositions. It sends ExpandReplies and then RetryLoad, in that order.
    LaunchedEffect(key1 = Unit) {
        viewModel.handleEvent(CommentScreenEvent.ExpandReplies)
        viewModel.handleEvent(CommentScreenEvent.RetryLoad)
    }
    val onCommentLikeClick: (Comment) -> Unit = {
        viewModel.handleEvent(CommentScreenEvent.LikeClicked(it))
    }
    val onUserUnlikeClicked: (String, String) -> Unit = { commentID, likeID ->
        viewModel.handleEvent(CommentScreenEvent.UnLikeClicked(commentID, likeID))
    }
    // Passes the five flag arguments into FlagCommentAction unchanged and in the same order.
    val onFlagCommentToSSO: (String, String, String, FlagReason, CommentReport) -> Unit =
        { userId, commentID, comments, flagSelectionItem, selectedFlagItemType ->
            viewModel.handleEvent(
                CommentScreenEvent.FlagCommentAction(
                    userId,
                    commentID,
                    comments,
                    flagSelectionItem,
                    selectedFlagItemType
                )
            )
        }
    Column {
        if (uiState.isLoading) {
            // LoadingScreen is Java (called with the composer); the loader takes the comments' accent colour.
            LoadingScreen.LoadingScreen(CommentColorsLocal.current.commentAccentColor(), s0.Composer.of(currentComposer), 0, 0)
        } else {
            // This collect is only used to pick the branch. When errorMessage is null or "",
            // EmptyComments receives false for its error flag, so both count as no error.
            if (uiState.commentList.collectAsState().value.isEmpty()) {
                // weight(1f) gives this area the height left over after the input Column below,
                // which keeps the input pinned to the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    EmptyCommentsKt.EmptyComments(
                        uiState.userName,
                        onCommentGuidelineClicked,
                        onCommentTermsConditionClicked,
                        uiState.errorMessage?.isNotEmpty() == true,
                        s0.Composer.of(currentComposer), 0, 0
                    )
                }
            } else {
                Column(modifier = Modifier.weight(1f)) {
                    Box {
                        // rememberSaveable keeps the button's visibility across configuration
                        // changes, and the effect below recomputes it from the scroll position.
                        var showScrollToTop by rememberSaveable { mutableStateOf(false) }
                        // Collected again in this branch so CommentBody receives a State it reads
                        // inside the list, rather than a one-off value.
                        val commentListState = uiState.commentList.collectAsState()
                        val coroutineScope = rememberCoroutineScope()
                        val listState = rememberLazyListState()
                        // snapshotFlow emits only when the boolean changes. For example, scrolling
                        // from index 0 to 1 emits true once, and further scrolling emits nothing.
                        // Because index 0 is the header, the button appears once the header has
                        // scrolled out of view.
                        LaunchedEffect(listState) {
                            snapshotFlow { listState.firstVisibleItemIndex > 0 }
                                .collect { showScrollToTop = it }
                        }
                        CommentBody(
                            commentListState,
                            uiState.userName,
                            onReplyClick,
                            onEditClick,
                            onLikeClick = onCommentLikeClick,
                            onUnlikeClick = onUserUnlikeClicked,
                            reportComment = onFlagCommentToSSO,
                            onCommentGuidelineClick = onCommentGuidelineClicked,
                            onCommentTermsConditionClick = onCommentTermsConditionClicked,
                            commentsPageViewModel = viewModel,
                            closeSheet = closeSheet,
                            listState = listState,
                            isLoadingMore = uiState.nestedLoading,
                        )
                        // Drawn after CommentBody in the same Box, so the button overlays the list
                        // at the bottom-end corner.
                        if (showScrollToTop) {
                            FloatingActionButton(
                                onClick = { scrollToTop(coroutineScope, listState) },
                                modifier = Modifier
                                    .padding(end = 16.dp, bottom = 10.dp)
                                    .align(Alignment.BottomEnd)
                                    .clip(RoundedCornerShape(50))
                                    .size(50.dp),
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
                            }
                        }
                    }
                }
                // The banner sits in the non-empty branch, so it appears only when there are
                // comments. Its dismiss action closes the sheet first and then clears the success
                // flag with DismissSuccessMessage.
                if (uiState.isCommentPostSuccessful) {
                    MessageBanner(
                        R.drawable.ic_checkroundedfilled,
                        stringResource(R.string.comment_posted_success_msg),
                        {
                            closeSheet()
                            viewModel.handleEvent(CommentScreenEvent.DismissSuccessMessage)
                        },
                        Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                }
            }
        }
        // This Column sits outside the loading, empty and list branches, so the input shows in all
        // three states whenever isCommentPostSuccessful is false.
        Column(modifier = Modifier.fillMaxWidth()) {
            if (uiState.isCommentPostSuccessful.not()) {
                // The value the component reports is wrapped in a PostComment event, and
                // closeSheet is handed to the component for it to call.
                postComment(postComment = { viewModel.handleEvent(CommentScreenEvent.PostComment(it)) }, closeSheet = closeSheet)
            }
        }
    }
}

/**
 * Launches on the scope from rememberCoroutineScope, so the animated scroll is cancelled if the
 * screen leaves composition. Scrolling to index 0 brings the header back, which also hides the
 * button.
 */
private fun scrollToTop(coroutineScope: CoroutineScope, listState: LazyListState) {
    coroutineScope.launch {
        listState.animateScrollToItem(0)
    }
}
