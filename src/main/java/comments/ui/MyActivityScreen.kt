/*
 * Builds the "my activity" comments screen: a bottom-sheet layout whose main content lists the
 * user's own comments, with paging and navigation effects driven by a view model. MyActivityScreen
 * collects the view model's state and one-shot navigation effects, acts on each effect during
 * composition, and passes the sheet state, show and hide lambdas and click actions to the sheet
 * and main content. MyActivityCommentsScreen renders the comment list from CommentsViewState, with
 * a guidelines header, one bordered card per comment, and a trailing spinner while loading.
 * Reaching the end of the list sends LoadMoreMyComments back to the same view model.
 */
package comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import com.sylavel.comments.manager.CommentTrackingMetaData
import androidx.compose.ui.graphics.Color
import comments.component.CommentGuidelines
import comments.component.MyCommentItem as CommentThreadItem
import scorecard.ScalableText as CommentText
import comments.design.CommentColors
import comments.design.LocalCommentColors
import app.comment.CommentsViewState
import app.comment.CommentsEvent
import app.comment.CommentsNavigation
import androidx.compose.runtime.currentComposer

/**
 * Every composable below reads its colours and fonts from LocalCommentColors, so
 * commentDesignToken must be provided here before any of them is composed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyActivityScreen(
    userName: String,
    commentDesignToken: CommentColors,
    viewModel: MyActivityViewModel,
    termsAndConditionUrl: String,
    trackingMetaData: CommentTrackingMetaData? = null,
    source: String = "COMMENTS",
    fromMyActivityDeepLink: Boolean = true,
) {
    CompositionLocalProvider(LocalCommentColors provides commentDesignToken) {
        // Held as a State rather than delegated, so the State object itself can be handed to
        // MyActivityContent, which reads it when that content recomposes.
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        // The effect flow (the view model's sendAction channel) starts at None so the when block
        // below does nothing until the view model emits.
        val uiEffect by viewModel.intentFlow.collectAsStateWithLifecycle(
            initialValue = CommentsNavigation.None.INSTANCE,
            lifecycle = LocalLifecycleOwner.current.lifecycle,
        )
        // The Unit key makes the start coroutine launch once when the screen enters composition;
        // recompositions do not restart it.
        LaunchedEffect(Unit, block = ScreenStartCoroutine(viewModel))
        // With a Unit key the tracking effect is set up once on entry, and its dispose step runs
        // only when the screen leaves composition.
        DisposableEffect(Unit, effect = TrackingDisposableEffect(trackingMetaData, viewModel))
        // Null means no sheet content has been chosen yet; None (the sign-in content) is set
        // explicitly after a hide.
        val sheetContentState = remember { mutableStateOf<CommentAction?>(null) }
        val scope = rememberCoroutineScope()
        // The sheet starts hidden; hideSheet and showSheet below both receive this same state and
        // the remembered scope.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val hideSheet: () -> Unit = LaunchCollectEffect(scope, sheetState)
        val showSheet: () -> Unit = LaunchCollectJob(scope, sheetState)
        val context = LocalContext.current
        // These actions are rebuilt on each recomposition from the current context and view model,
        // then handed to the sheet and the main content.
        val showActivityAction = ShowActivityAction(context, viewModel)
        val activityRefEvent = ActivityRefEvent(context, viewModel)
        val clickEventAction = ClickEventAction(viewModel)
        val itemClickAction = ItemClickAction(viewModel, termsAndConditionUrl)
        val viewDiscussionLauncher = ViewDiscussionLauncher(context, trackingMetaData, fromMyActivityDeepLink)
        // The owner is defaulted (mask 1): the composition's lifecycle owner.
        CommentsLifecycleKt.commentsLifecycle(null, ResumeEventObserver(viewModel), currentComposer, 0, 1)
        // Effects are handled during composition, so every effect is reset here
        // (openSettings sends None); otherwise the same effect would be acted on again at each
        // recomposition. Dismiss follows a sign-in, Back an edit while signed out.
        when (uiEffect) {
            is CommentsNavigation.Dismiss -> {
                // The sheet content is set before hiding, so the next time the sheet opens it
                // shows the None content rather than whatever was chosen last.
                sheetContentState.value = CommentAction.None.INSTANCE
                hideSheet()
                viewModel.openSettings()
            }
            is CommentsNavigation.Back -> {
                // The sheet opens with whatever sheetContentState already holds; this branch does
                // not change it.
                showSheet()
                viewModel.openSettings()
            }
            is CommentsNavigation.RedirectToCommentGuideLines -> {
                val uriHandler = LocalUriHandler.current
                // The explicit cast is needed because uiEffect is a delegated property, which
                // Kotlin cannot smart-cast after the is check.
                uriHandler.openUri((uiEffect as CommentsNavigation.RedirectToCommentGuideLines).url)
                viewModel.openSettings()
            }
            is CommentsNavigation.RedirectToCommentTermsCondition -> {
                val uriHandler = LocalUriHandler.current
                uriHandler.openUri((uiEffect as CommentsNavigation.RedirectToCommentTermsCondition).url)
                viewModel.openSettings()
            }
            else -> {}
        }
        // Only the top corners are rounded, since the sheet rises from the bottom edge.
        val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        ModalBottomSheetLayout(
            sheetContent = { BottomSheetContent(
                sheetContentState,
                hideSheet,
                showActivityAction,
                activityRefEvent,
                viewModel,
            ).invoke(this) },
            sheetState = sheetState,
            sheetShape = sheetShape,
            content = { MyActivityContent(
                clickEventAction,
                itemClickAction,
                uiState,
                showSheet,
                viewModel,
                userName,
                source,
                viewDiscussionLauncher,
                sheetContentState,
            ).invoke() },
        )
    }
}

/**
 * onEditClick and onViewDiscussionClick are passed through unchanged; the only direct view-model
 * call here is the load-more event at the end.
 */
@Composable
fun MyActivityCommentsScreen(
    uiState: CommentsViewState,
    onEditClick: (String, String, String, Int, String) -> Unit,
    viewModel: MyActivityViewModel,
    userName: String,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    navigationType: String,
    onViewDiscussionClick: (String, String, String, String) -> Unit,
) {
    val listState = rememberLazyListState()
    // myCommentList is collected without an initial value, so it must be a StateFlow; each new
    // list it emits recomposes the LazyColumn.
    val comments by uiState.myCommentList.collectAsState()
    val context = LocalContext.current
    LazyColumn(state = listState) {
        // Because the header occupies the first slot, list positions are shifted by one relative
        // to the index given to each comment card.
        item {
            // The guidelines header (Java, called with the composer), as the comments list's item 0.
            CommentGuidelines.commentGuidelinesAndTerms(userName, onCommentGuidelineClicked, onCommentTermsConditionClick, s0.Composer.of(currentComposer), 0)
        }
        // Padding is applied before the border, so each card's border sits inside 16dp of
        // horizontal and 8dp of vertical space; index is the comment's position in comments, not
        // in the LazyColumn.
        itemsIndexed(comments) { index, comment ->
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxSize()
                    .border(1.dp, Color(LocalCommentColors.current.editBoxBorderColor().toULong()), RoundedCornerShape(4.dp))
            ) {
                Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // A comment whose asset or title is null gets neither the title nor the
                        // divider under it.
                        comment.asset?.title?.let { title ->
                            CommentText(
                                text = title,
                                modifier = Modifier,
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyMedium,
                                fontFamily = LocalCommentColors.current.fontFamilyPrimary(),
                                fontWeight = FontWeight.Bold,
                                lineHeight = 1.33.em,
                            )
                            HorizontalDivider(
                                modifier = Modifier.padding(top = 16.dp),
                                thickness = 1.dp,
                                color = colorResource(R.color.divider_background),
                            )
                        }
                        // A reply is shown under the comment it answers; a top-level comment
                        // is shown with its first reply.
                        comment.parentComment?.let {
                            // For a reply, the card leads with its parent and passes the reply
                            // itself as reply, so the user's own text appears under the comment it
                            // answers.
                            CommentThreadItem(
                                comment = it,
                                onEditClick = onEditClick,
                                index = index,
                                reply = comment,
                                viewModel = viewModel,
                            )
                        } ?: run {
                            // getOrNull(0) returns null when the page is null or empty, so a
                            // top-level comment without replies is shown alone.
                            CommentThreadItem(
                                comment = comment,
                                onEditClick = onEditClick,
                                index = index,
                                reply = comment.replyPage?.comments?.getOrNull(0),
                                viewModel = viewModel,
                            )
                        }
                    }
                    // Only replies get the link. If replyPage is null, isEmpty() yields null,
                    // which is not true, so the link still shows; if replyPage holds an empty
                    // list, isEmpty() yields true and the link is hidden.
                    if (comment.parentComment != null && comment.replyPage?.comments?.isEmpty() != true) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = colorResource(R.color.divider_background),
                        )
                        // This text is hardcoded and is not taken from string resources.
                        CommentText(
                            text = "View Discussion",
                            modifier = Modifier
                                .padding(top = 14.dp, bottom = 14.dp)
                                .clickable {
                                    // Each null falls back to "", so the callback always receives
                                    // four non-null strings, in this order: asset title, parent
                                    // comment id, asset url, asset id.
                                    onViewDiscussionClick(
                                        comment.asset?.title ?: "",
                                        comment.parentComment?.id ?: "",
                                        comment.asset?.url ?: "",
                                        comment.asset?.id ?: "",
                                    )
                                }
                                .align(Alignment.CenterHorizontally),
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color(LocalCommentColors.current.actionColorPrimary(s0.Composer.of(currentComposer), 0).toULong()),
                            fontFamily = LocalCommentColors.current.fontFamilyPrimary(),
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
        // The spinner is added as the last item, below every comment, and only while isLoading
        // holds.
        if (uiState.isLoading) {
            item {
                CircularProgressIndicator()
            }
        }
    }
    // This uses the same listState as the LazyColumn, so it reacts to that list being scrolled to
    // its end.
    listState.OnBottomReached {
        // Each time the bottom is reached, one LoadMoreMyComments event goes to the view model;
        // any new comments then arrive through myCommentList.
        viewModel.onEvent(CommentsEvent.LoadMoreMyComments.INSTANCE)
    }
}
