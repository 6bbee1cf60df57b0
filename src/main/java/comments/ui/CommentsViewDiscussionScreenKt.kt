/*
 * Renders the discussion thread for one comment. The screen collects state and effects from the
 * view model. It fires a one-time tracking call and load request, then wraps the thread in a modal
 * bottom sheet. The sheet content and the main body get the same sheet state, the same
 * report-action holder and helper callbacks built from the view model. A thin route forwards
 * navigation arguments to the screen. The content composable chooses between a loading view, an
 * empty view, and the comment list with an optional success banner and composer, turning each user
 * action into a view model event.
 */
package comments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import comments.component.DiscussionMode
import comments.component.EmptyCommentsKt
import comments.component.postComment
import com.sylavel.coraltalk.model.Comment
import report.CommentReport
import report.FlagReason
import scorecard.LoadingScreen
import androidx.compose.runtime.currentComposer
import comments.ui.CommentsPostSuccessfulNotification as CommentPostedMessage
import app.comment.CommentEvent
import app.comment.CommentScreenEffect
import app.comment.CommentScreenUiState
import comments.design.LocalCommentColors as LocalCommentDesignToken

/**
 * Everything inside is provided the view model's design tokens through LocalCommentDesignToken, so
 * nested composables read one colour set; unless a caller passes a model, hiltViewModel() supplies
 * the instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CommentsViewDiscussionScreen(
    model: CommentsViewDiscussionViewModel = hiltViewModel(),
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
) {
    CompositionLocalProvider(LocalCommentDesignToken provides model.commentDesignToken) {
        // Lifecycle-aware collection pauses updates while the lifecycle is below STARTED, so state
        // is read only while the screen is visible.
        val uiState = model.state.collectAsStateWithLifecycle()
        // Keeps the effect flow collected while the screen's lifecycle is active
        model.effect.collectAsStateWithLifecycle(
            initialValue = null,
            lifecycle = LocalLifecycleOwner.current.lifecycle
        )
        // Keyed on Unit, the tracking call and LoadMyComments request run once when the screen
        // enters composition, not on each recomposition; a later change of commentId does not run
        // them again.
        LaunchedEffect(key1 = Unit) {
            model.trackViewDiscussion(articleId,articleTitle,articleUrl,contentType,route)
            model.emitEvent(
                CommentEvent.LoadMyComments(
                    commentId
                )
            )
        }

        val context = LocalContext.current
        // One remembered holder, starting as null, is passed to both the sheet and the main
        // content, so both read and write the same pending action across recompositions.
        val reportState = remember { mutableStateOf<CommentAction?>(null) }

        val scope = rememberCoroutineScope()
        // The sheet starts hidden; this same state object is handed to the page and refresh
        // helpers below, so they act on this sheet.
        val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

        // These helpers are not wrapped in remember, so a new instance is built on every
        // recomposition of this block.
        val loadNextPage = LoadNextPageLauncher(scope, sheetState)
        val refresh = RefreshLauncher(scope, sheetState)
        val openActivityN = OpenActivityEventN(context, model)
        val openActivityI = OpenActivityEventI(context, model)
        val dispatchEventA = DispatchEventA(model)
        val dispatchEventB = DispatchEventB(model)

        // Only the sheet's top corners are rounded, by 20dp each; the body lambda invokes the
        // object built from its arguments straight away.
        ModalBottomSheetLayout(
            // The sheet's content class takes the column scope and the composer as its compiled form does.
            sheetContent = { ReplyBottomSheetContent(
                reportState,
                { loadNextPage() },
                openActivityN,
                openActivityI,
                model,
                articleId,
                articleTitle
            )(v.ColumnScopeOf(this), s0.Composer.of(currentComposer), 0) },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            content = { DiscussionScreenContent(
                onNavigationUpClicked,
                model,
                articleId,
                uiState,
                articleTitle,
                { refresh() },
                { loadNextPage() },
                dispatchEventA,
                dispatchEventB,
                reportState
            ).invoke() }
        )
    }
}

/**
 * Forwards the navigation arguments by name and omits model, so the screen falls back to its
 * default view model.
 */
@Composable
internal fun MyActivityViewDiscussionRoute(
    onNavigationUpClicked: () -> Unit,
    articleTitle: String,
    commentId: String,
    articleId: String,
    articleUrl: String,
    contentType: String,
    route: String,
) {
    CommentsViewDiscussionScreen(
        onNavigationUpClicked = onNavigationUpClicked,
        articleTitle = articleTitle,
        commentId = commentId,
        articleId = articleId,
        articleUrl = articleUrl,
        contentType = contentType,
        route = route
    )
}

/**
 * Draws the thread from uiState and reports every user action back as a view model event, except
 * reply, edit, sheet closing and the two guideline links, which the caller supplies.
 */
@Composable
internal fun ViewDiscussionContentScreen(
    uiState: CommentScreenUiState,
    viewModel: CommentsViewDiscussionViewModel,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
    articleId: String,

    ) {

    // A like sends the whole Comment, while an unlike needs only the comment ID and the existing
    // like ID.
    val onCommentClick: (Comment) -> Unit =
        { comment -> viewModel.emitEvent(CommentEvent.LikeClicked(comment)) }
    val onLike: (String, String) -> Unit = { commentID: String, likeID: String ->
        viewModel.emitEvent(
            CommentEvent.UnLikeClicked(
                commentID,
                likeID
            )
        )
    }

    // Report details are passed through unchanged as one FlagCommentAction event.
    val onFlag = { userID: String,
                   commentID: String,
                   message: String,
                   flagReason: FlagReason,
                   selectedFlagActionItemType: CommentReport ->
        viewModel.emitEvent(
            CommentEvent.FlagCommentAction(
                userID,
                commentID,
                message,
                flagReason,
                selectedFlagActionItemType
            )
        )
    }


    Column {
        // Branch order matters: loading is tested first, so an empty list during loading shows the
        // spinner rather than the empty view.
        when {
            uiState.isLoading -> LoadingScreen.LoadingScreen(LocalCommentDesignToken.current.commentAccentColor(), s0.Composer.of(currentComposer), 0, 0)
            // The empty view's flag is true only when errorMessage is non-null and has at least
            // one character; a null message gives false.
            uiState.commentList.collectAsState().value.isEmpty() -> {
                EmptyCommentsKt.EmptyComments(
                    uiState.userName,
                    onCommentGuidelineClicked,
                    onCommentTermsConditionClicked,
                    uiState.errorMessage?.isNotEmpty() == true,
                    s0.Composer.of(currentComposer), 0, 0
                )
            }
            else -> {
                // Weight 1 gives the list all height left over after the banner and composer,
                // which keeps those two at the bottom of the column.
                Column(modifier = Modifier.weight(1f)) {

                    // Posting allowed selects ALLCOMMENTS; otherwise the list runs in
                    // VIEWDISCUSSTION mode.
                    val discussionMode =  if (uiState.isCommentAllowed) DiscussionMode.ALLCOMMENTS else DiscussionMode.VIEWDISCUSSTION

                    // The comment list (CommentsScreen.kt's CommentBody) for the discussion's view model.
                    CommentBody(
                        commentListState = uiState.commentList.collectAsState(),
                        username = uiState.userName,
                        onReplyClick = onReplyClick,
                        onEditClick = onEditClick,
                        onLikeClick = onCommentClick,
                        onUnlikeClick = onLike,
                        reportComment = onFlag,
                        onCommentGuidelineClick = onCommentGuidelineClicked,
                        onCommentTermsConditionClick = onCommentTermsConditionClicked,
                        viewDiscussionViewModel = viewModel,
                        closeSheet = closeSheet,
                        fromScreen = discussionMode,
                        discussionId = articleId,
                        listState = rememberLazyListState(),
                        isLoadingMore = false,
                    )
                }
                // Dismissing the banner closes the sheet and then emits NoOp.
                if (uiState.isCommentPostSuccessful) {
                    CommentPostedMessage(
                        iconId = R.drawable.ic_checkroundedfilled,
                        message = stringResource(R.string.comment_posted_success_msg),
                        onDismissCallback = {
                            closeSheet()
                            viewModel.emitEvent(CommentEvent.NoOp.INSTANCE)
                        },
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                }

                // The composer appears only when posting is allowed; each submitted text becomes a
                // PostComment event tagged with this article's ID.
                if (uiState.isCommentAllowed) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        postComment(
                            postComment = {
                                viewModel.emitEvent(
                                    CommentEvent.PostComment(
                                        it,
                                        articleId
                                    )
                                )
                            },
                            closeSheet = closeSheet
                        )
                    }
                }

            }
        }
    }
}
