/*
 * Builds the comments page: it passes the navigation argument to the page view model, provides the
 * model's colour token to everything below, and lays out a sort bar and comment list inside a
 * modal bottom sheet. Four flows drive it. UI state feeds the list, and the args and page counter
 * also go to the list and sort bar. One-shot effects are matched in a when block that hides or
 * shows the sheet, opens links or shows a thank-you dialog. The sheet body follows
 * sheetContentHolder, which CommentsLayout receives and the ClosePage effect sets to None. Sort
 * changes are sent to both view models.
 */
package comments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import comments.component.AuthScreenKt
import androidx.compose.runtime.currentComposer
import comments.component.EditScreen
import comments.component.ReplyScreenKt
import comments.component.ThankYouDialogKt
import kotlinx.coroutines.launch
import comments.design.LocalCommentColors as CommentColorsLocal
import app.comment.CommentScreenEvent
import app.comment.CommentsEvent
import app.comment.CommentScreenEffect as UIEffect
import sort.DateFormatter
import sort.SortOrder
import kotlinx.coroutines.Job

/**
 * Both view models default to viewModel(), so they are scoped to the nearest ViewModelStoreOwner
 * and outlive recomposition; commentsArgValue keys the setup effect and the sort lookup.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CommentsParentScreen(
    onNavigationUpClicked: () -> Unit,
    commentsArgValue: String,
    model: CommentsPageViewModel = viewModel(),
    activityViewModel: MyActivityViewModel = viewModel()
) {
    // Runs once for each distinct commentsArgValue: a new value cancels any run in progress and
    // sets the args and records the page view again, while recomposing with the same value does
    // neither.
    LaunchedEffect(key1 = commentsArgValue, block = {
        model.setInitialArgs(commentsArgValue)
        model.trackCommentPageViewed()
    })
    // Read on every composition, but only its first value seeds the remembered dropdown index
    // below, so a later change here does not move the shown selection.
    val sortedBy = model.getSortedBy(commentsArgValue)
    val designToken = model.getCommentDesignToken()

    // Composables below that read CommentColorsLocal, such as TabContent, get this token.
    CompositionLocalProvider(CommentColorsLocal provides designToken) {
        val screenState by model.getUiStateFlow().collectAsStateWithLifecycle()
        // Effects are collected only while the lifecycle is at least STARTED; the initial
        // ShowCommentPosted falls into an empty branch, so nothing runs before the first real
        // effect. The held effect stays in effectState, and the when below evaluates it again on
        // each recomposition of this scope.
        val effectState by model.getUiEffectFlow().collectAsStateWithLifecycle(
            initialValue = UIEffect.ShowCommentPosted.INSTANCE,
            lifecycle = LocalLifecycleOwner.current.lifecycle
        )
        // These two use collectAsState, so they keep collecting while composed, whatever the
        // lifecycle state.
        val commentsArgs by model.getCommentsArgsFlow().collectAsState()
        val context = LocalContext.current
        // Starts null, which draws an empty sheet; None shows the sign-in screen, and EditComment
        // and ReplyTo show their forms.
        val sheetContentHolder =
            remember { mutableStateOf<CommentAction?>(null) }
        val scope = rememberCoroutineScope()
        // Starts hidden; of the two lambdas below, onHideSheetFromError is the one that calls
        // show().
        val scaffoldState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        )
        // Both lambdas run the suspending sheet animation in the remembered scope, which is
        // cancelled when this composable leaves composition; this one also returns the Job.
        val onCloseSheetContent: () -> Job = { scope.launch { scaffoldState.hide() } }
        val onHideSheetFromError: () -> Unit = { scope.launch { scaffoldState.show() } }
        // Created again on every composition, as are closeComments and openComments below, each
        // holding the same model.
        val openActivityComments = OpenActivityComments(context, model)
        // "Please log in" signs in through this page's model, whose success closes the sheet and names the reader.
        val showActivity: () -> Unit = { model.onEvent(CommentScreenEvent.LoginButtonClicked(java.lang.ref.WeakReference(comments.design.findActivity(context)))) }
        val closeComments = CloseCommentsAction(model)
        val openComments = OpenCommentsAction(model)

        // Effects are handled while composing; each handled effect is acknowledged on the model
        when (val effect = effectState) {
            is UIEffect.RefreshCommentList -> {
                // Only the sheet is hidden; sheetContentHolder keeps its value, so showing the
                // sheet again shows the same body.
                onCloseSheetContent()
                model.showLoginScreen()
            }

            is UIEffect.ClosePage -> {
                // The sign-in content is set before the sheet is shown, so the sheet opens on
                // AuthScreen rather than on an earlier form.
                sheetContentHolder.value = CommentAction.None.INSTANCE
                onHideSheetFromError()
                model.showLoginScreen()
            }

            is UIEffect.RedirectToCommentGuideLines -> {
                // The guideline and terms links both open through the composition's URI handler,
                // which is why this is read here rather than in a callback.
                LocalUriHandler.current.openUri(effect.url)
                model.showLoginScreen()
            }

            is UIEffect.RedirectToCommentTermsCondition -> {
                LocalUriHandler.current.openUri(effect.url)
                model.showLoginScreen()
            }

            is UIEffect.OpenAsset -> {
                // Remembered in this branch's slot, so it starts true each time OpenAsset is
                // entered from another effect, and stays false after dismissal while OpenAsset is
                // still the held effect.
                val showThankYouDialog = remember {
                    mutableStateOf(true)
                }
                if (showThankYouDialog.value) {
                    ThankYouDialogKt.thankYouDialog({
                        showThankYouDialog.value = false
                        model.showLoginScreen()
                    }, s0.Composer.of(currentComposer), 0)
                }
            }

            is UIEffect.ShowSnackbar -> {}
            is UIEffect.ShareComment -> {}
            is UIEffect.ShowError -> model.showLoginScreen()
            is UIEffect.ScrollToTop -> {}
            is UIEffect.ShowCommentPosted -> {}
            else -> {}
        }
        val pageCounter by model.getPageCounterFlow().collectAsState()

        // The sheet body switches on sheetContentHolder; the page underneath always shows the sort
        // bar and the list.
        ModalBottomSheetLayout(
            sheetContent =
            {
                val content: CommentAction? =
                    sheetContentHolder.value
                when (content) {
                    // AuthScreen gets the hide lambda, the open-activity action and the sign-in
                    // callback, in that order.
                    CommentAction.None.INSTANCE -> AuthScreenKt.AuthScreen(
                        onCloseSheetContent, openActivityComments,
                        showActivity, currentComposer, 0
                    )

                    // The initial null holder leaves the hidden sheet empty.
                    null -> {}

                    is CommentAction.EditComment -> EditScreen(
                        content.parentCommentId,
                        DateFormatter.formatDate(DateFormatter.parseDate(content.editableUntil)),
                        onCloseSheetContent,
                        onEditComment = { parentCommentId, createdAt, commentBody, parentCommentid, articleId ->
                            model.onEvent(
                                CommentScreenEvent.EditComment(
                                    parentCommentId, createdAt, commentBody,
                                    parentCommentid, articleId
                                )
                            )
                        },
                        content.commentBody,
                        content.parentIndex,
                        content.articleId
                    )

                    // ReplyScreenKt is Java: its reply callback is a raw Function3.
                    is CommentAction.ReplyTo -> ReplyScreenKt.ReplyScreen(
                        content.parentCommentId,
                        content.replyTo,
                        onCloseSheetContent,
                        { parentCommentId: Any?, commentBody: Any?, idx: Any? ->
                            model.onEvent(
                                CommentScreenEvent.ReplyComment(
                                    parentCommentId as String,
                                    commentBody as String, idx as Int
                                )
                            )
                        },
                        content.parentIndex,
                        s0.Composer.of(currentComposer), 0
                    )

                    else -> {

                    }
                }

            },
            sheetState = scaffoldState,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp, topEnd = 20.dp
            )
        ) {
            // The list position: 0 is "Most Liked", 1 is "Latest" (SortSelectionAction sends the
            // models the matching sort code: LIKES, NEWEST).
            val dropDownOptions = listOf("Most Liked", "Latest")
            // Shared open flag for the sort sheet; HideSortSheetAction, ShowSortSheetAction and
            // SortSelectionAction all write it.
            val sortSheetOpen = remember {
                mutableStateOf(false)
            }
            // Example: sortedBy equal to SortOrder.LIKES.code gives 0 (Most Liked); any other
            // value, an unknown code included, gives 1 (Latest).
            val dropDownValue = remember { mutableIntStateOf(if (sortedBy == SortOrder.LIKES.code) 0 else 1) }
            // Built once from the starting index, for example "Sort : Latest"; SortSelectionAction
            // rewrites it on each pick.
            val dropDownText = remember {
                mutableStateOf("Sort : ${dropDownOptions[dropDownValue.intValue]}")
            }
            // The sort bar above the page (the sheet layout's content is a Box: a Column stacks them).
            Column {
            // DropMenu gets the mutable index, label and open flag, so it can change the selection
            // state itself, plus both models for sort events.
            DropMenu(
                commentsArgs,
                dropDownOptions,
                dropDownValue,
                dropDownText,
                sortSheetOpen,
                model,
                activityViewModel
            )
            // onSortListTap sends the key to both models, as SortSelectionAction does; the other
            // callbacks wrap their arguments in a CommentScreenEvent for the page model only.
            CommentsLayout(
                onNavigationUpClicked,
                uiState = screenState,
                commentsArgs,
                sheetContentHolder,
                onSheetContent = onHideSheetFromError,
                onCloseSheetContent,
                model,
                activityViewModel,
                closeComments,
                openComments,
                pageCounter,
                onRetry = { key, value ->
                    model.onEvent(
                        CommentScreenEvent.RetryComments(
                            key, value
                        )
                    )
                },
                onSortListTap = { key ->
                    model.onEvent(
                        CommentScreenEvent.SortComment(key)
                    )
                    activityViewModel.onEvent(
                        CommentsEvent.SortComment(key)
                    )
                },
                onReplyComment = { parentCommentId, comment, index ->
                    model.onEvent(
                        CommentScreenEvent.ReplyComment(
                            parentCommentId,
                            comment,
                            index
                        )
                    )
                },
                is_reply_notification = false,
                onLoadMoreReplies = { parentCommentId, isUserSpecific, childCommentsValueToShow ->
                    model.onEvent(
                        CommentScreenEvent.LoadMoreReplies(
                            parentCommentId,
                            isUserSpecific,
                            childCommentsValueToShow
                        )
                    )
                },

                onDeleteComment = { parentCommentId, parentCommentIndex, isShowPage ->
                    model.onEvent(
                        CommentScreenEvent.DeleteComment(
                            parentCommentId, parentCommentIndex,
                            isShowPage
                        )
                    )
                },
                onBlockComment = { parentCommentId, pidx, showpage ->
                    model.onEvent(
                        CommentScreenEvent.BlockComment(
                            parentCommentId, pidx, showpage
                        )
                    )
                }
            )
            }
        }
    }
}
