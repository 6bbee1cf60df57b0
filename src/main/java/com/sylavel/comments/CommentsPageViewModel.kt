/*
 * Runs the comments screen for one article. It decodes the article arguments, which arrive as a
 * URL-encoded JSON string, and loads comments a page at a time from CommentRepository. It then
 * applies likes, unlikes, flags, edits and replies to the in-memory comment tree. Screen events
 * come in through onEvent, and handleEvent dispatches them to private methods. Those methods call
 * the repository with callbacks, then update the shared comments list, commentsState and the UI
 * state through reduceState. Outcomes sent with sendAction are mapped to screen effects and merged
 * with effects emitted directly on effectFlow. setInitialArgs has to run before any event that
 * reads commentsArgsFlow, because until then only the default args are present.
 */
package com.sylavel.comments

import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import app.comment.CommentScreenEffect
import app.comment.CommentOutcome
import app.comment.CommentScreenEvent
import app.comment.CommentThreadUiState
import app.transform.StringTransformer
import comments.design.CommentColors
import report.CommentReport
import report.FlagReason
import app.comments3.PostFlagMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import logging.AppLogger
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CurrentUser as CommentAuthor
import com.sylavel.coraltalk.model.CommentsPage as CommentThread
import com.sylavel.coraltalk.model.User as CommentUser
import com.sylavel.coraltalk.model.LikeAction as LikeResult
import okhttp3.internal.toImmutableList
import app.comments2.CommentRepository
import app.comments5.CommentEvent
import app.comments5.CommentTrackingListener
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsDataSource
import sort.SortOrder
import com.sylavel.api.content.comments.type.SortCommentsBy as CommentSortKey
import com.sylavel.api.content.comments.type.SortOrder as EventDetails
import com.sylavel.api.content.comments.type.ActionItemType as ReportTarget

/**
 * commentsDataSource is optional and is used only after a successful login, where it is cleared
 * and reloaded. authenticationRepository supplies both the token check used by every write action
 * and the login flow itself.
 */
class CommentsPageViewModel(
    internal val authenticationRepository: CommentsAuthenticator,
    private val commentRepository: CommentRepository,
    internal val commentsDataSource: CommentsDataSource?,
    private val savedStateHandle: SavedStateHandle,
    stringDecoder: StringTransformer,
    private val trackingContext: CommentTrackingListener,
    private val commentDesignToken: CommentColors,
    val application: Application
) : CommentsViewModel2<CommentScreenEvent, CommentThreadUiState, CommentOutcome>() {

    /**
     * Holds the most recent page returned by the repository. Its hasNextPage and endCursor drive
     * loadMoreComments. It is null until the first load succeeds, so a LoadMoreComments event
     * before that does nothing.
     */
    internal var commentThread: CommentThread? = null
    /**
     * Starts with these defaults. restoreCommentsArgs replaces the whole object with the decoded
     * args, so fields such as articleId and articleTrackingMetaData stay null until setInitialArgs
     * has run.
     */
    private val commentsArgsState = MutableStateFlow(
        CommentsArgs(
            guidelines = "",
            termsAndConditionUrl = "https://www.publisher.example/commenting-guidelines"
        )
    )
    private val commentsArgsFlow: StateFlow<CommentsArgs> = commentsArgsState.asStateFlow()

    /**
     * Holds the article ids whose page-view events have already been sent during this view model's
     * life. Set.add returns false for an id already present, which is what limits the page-viewed
     * events to one pair per article.
     */
    private val trackedArticleIds = mutableSetOf<String>()
    /**
     * Created with no replay and no extra buffer. An emit with no collector is dropped, and an
     * emit with a collector waits until that collector has received the value.
     */
    private val effectFlow = MutableSharedFlow<CommentScreenEffect>()
    private val events = effectFlow.asSharedFlow()

    /**
     * The screen's effects (CommentsParentScreen): its acknowledgement (showLoginScreen) and each outcome this view
     * model sends (sendAction) as the effect the screen handles: sign-in needed -> ClosePage (the sign-in sheet),
     * signed in -> RefreshCommentList (the sheet closes), a report sent -> OpenAsset (the thank-you dialog), the
     * guidelines/terms links, any failure -> ShowError.
     */
    private val screenEffects: Flow<CommentScreenEffect> = merge(events, intentFlow.map { outcome ->
        when (outcome) {
            is CommentOutcome.Authenticate -> CommentScreenEffect.ClosePage.INSTANCE
            is CommentOutcome.LoginSuccess -> CommentScreenEffect.RefreshCommentList.INSTANCE
            is CommentOutcome.FlagCommentSuccess -> CommentScreenEffect.OpenAsset.INSTANCE
            is CommentOutcome.RedirectToCommentGuideLines -> CommentScreenEffect.RedirectToCommentGuideLines(outcome.url)
            is CommentOutcome.RedirectToCommentTermsCondition -> CommentScreenEffect.RedirectToCommentTermsCondition(outcome.url)
            else -> CommentScreenEffect.ShowError.INSTANCE
        }
    })
    /**
     * Holds the top-level comments as a Compose snapshot list, with nested replies stored in each
     * Comment's replyPage. A full load replaces this list and load-more appends to it. Likes
     * replace an element by index, while flags, unlikes, edits and replies change Comment objects
     * in place.
     */
    internal var comments = mutableStateListOf<Comment>()
    /**
     * Wraps the same list instance as comments. After a full load, both fields are pointed at the
     * new list.
     */
    internal val commentsState = MutableStateFlow(comments)
    /**
     * Sort key and direction start as newest first. They change through SortComment events or
     * through restoreCommentsArgs when sortedBy is 2. Both page fetches read them, so loading more
     * keeps the same order as the first page.
     */
    private var sortKey = CommentSortKey.CREATED_AT
    private var sortOrder = EventDetails.DESC
    /**
     * Holds the comment count taken from the asset metadata in fetchCommentMetaData, and stays 0
     * until that query answers.
     */
    internal val pageCounterState = MutableStateFlow(0)

    fun getPageCounterFlow(): StateFlow<Int> = pageCounterState

    // The screen (CommentsParentScreen) reads the state and the screen effects, and sends its events through the event bus.
    fun getUiStateFlow(): StateFlow<CommentThreadUiState> = state

    fun getUiEffectFlow(): Flow<CommentScreenEffect> = screenEffects

    /**
     * Hands the screen event to the base class's emitEvent. This class handles the events in its
     * handleEvent override.
     */
    fun onEvent(event: CommentScreenEvent) = emitEvent(event)
    fun getCommentDesignToken(): CommentColors {
        return commentDesignToken
    }

    fun getCommentsArgsFlow(): StateFlow<CommentsArgs> = commentsArgsFlow

    /**
     * Parses its own copy of the encoded args and leaves the stored args untouched. It returns the
     * metadata's sortedBy code, or SortOrder.NEWEST's code when the metadata or sortedBy is
     * missing. Malformed JSON makes Gson throw.
     */
    fun getSortedBy(commentsArgs: String): Int {
        val decodedString = Uri.decode(commentsArgs)
        val gson = Gson()
        val argsObj = gson.fromJson(decodedString, CommentsArgs::class.java)
        return argsObj.articleTrackingMetaData?.sortedBy ?: SortOrder.NEWEST.code
    }

    fun getTermsUrl(): String {
        return commentsArgsFlow.value.termsAndConditionUrl
    }

    /**
     * Passes the user id to the authenticator's token check rather than comparing it with a stored
     * id.
     */
    fun isCurrentUser(userId: String): Boolean {
        return authenticationRepository.isValidToken(userId)
    }

    /** The screen has handled its effect: the no-op effect (the screen's starting one) replaces it. */
    fun showLoginScreen() {
        viewModelScope.launch { effectFlow.emit(CommentScreenEffect.ShowCommentPosted.INSTANCE) }
    }

    /**
     * Stores the raw string in the SavedStateHandle first, and restoreCommentsArgs then reads it
     * back from the same key. Writing the value under this key is what lets restoreCommentsArgs
     * find it later.
     */
    fun setInitialArgs(commentsArgs: String) {
        savedStateHandle["initialCommentArgsValue"] = commentsArgs
        restoreCommentsArgs()
    }

    fun trackPageView() {
        // Sends a copy of the metadata with from set to "comments", leaving the stored args
        // unchanged. When there is no metadata, the listener receives null.
        trackingContext.onCommentEvent(
            CommentEvent.ALL_COMMENTS_PAGE_VIEW,
            commentsArgsFlow.value.articleTrackingMetaData?.copy(from = "comments")
        )
    }

    fun trackCommentPageViewed() {
        // Runs only when tracking metadata exists and the article is not media commenting. For
        // example, the first call for article id a1 sends COMMENT_PAGE_VIEWED and then
        // COMMENT_SHOW, while a second call for a1 only writes the debug log.
        commentsArgsFlow.value.articleTrackingMetaData?.let { metaData ->
            if (!metaData.isMediaCommenting) {
                if (trackedArticleIds.add(commentsArgsFlow.value.articleId ?: "")) {
                    AppLogger.debug("Index: ${commentsArgsFlow.value.articleId} tracked first time")
                    trackingContext.onCommentEvent(
                        CommentEvent.COMMENT_PAGE_VIEWED,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                    trackingContext.onCommentEvent(
                        CommentEvent.COMMENT_SHOW,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                } else {
                    AppLogger.debug("Index: ${commentsArgsFlow.value.articleId} already tracked")
                }
            }
        }
    }

    companion object {
        // Number of comments requested per page
        private const val PAGE_SIZE = 10
    }

    /**
     * Empties the page-view record once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        trackedArticleIds.clear()
    }

    /**
     * Initial UI state shows loading until the first load or error updates it.
     */
    override fun createScope() = CommentThreadUiState(
        topAppBarTitle = "Comments",
        isLoading = true,
        isCommentPostSuccessful = false
    )

    override fun handleEvent(event: CommentScreenEvent) {
        when (event) {
            is CommentScreenEvent.RefreshComments -> {
                // Reloads from the first page with the current sort, discarding any pages appended
                // by load-more.
                loadComments(commentsArgsFlow.value.articleId ?: "")
            }

            is CommentScreenEvent.RetryComments -> {
                // RetryComments uses the ids carried by the event, whereas ReportComment below
                // uses the stored args. Both go through fetchCommentMetaData, which ends by
                // emitting RefreshComments, so each leads to a full reload.
                fetchCommentMetaData(event.articleId, event.link)
            }

            is CommentScreenEvent.DismissSuccessMessage -> {
                reduceState { copy(isCommentPostSuccessful = false) }
            }

            is CommentScreenEvent.ReportComment -> {
                fetchCommentMetaData(
                    commentsArgsFlow.value.articleId ?: "",
                    commentsArgsFlow.value.articleTrackingMetaData?.link ?: ""
                )
            }

            is CommentScreenEvent.PostComment -> {
                // Index -1 marks a top-level comment
                replyToComment(
                    commentText = event.commentBody, commentIndex = -1
                )

                // The analytics event is sent even when replyToComment returned early to ask for
                // sign-in. Media-commenting articles report MEDIA_COMMENTING and all others report
                // COMMENT_SUBMIT.
                if (commentsArgsFlow.value.articleTrackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentEvent(
                        CommentEvent.MEDIA_COMMENTING,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                } else {
                    trackingContext.onCommentEvent(
                        CommentEvent.COMMENT_SUBMIT,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                }
            }

            is CommentScreenEvent.ReplyComment -> {
                replyToComment(event.parentId, event.commentBody, event.parentIndex)
                if (commentsArgsFlow.value.articleTrackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentEvent(
                        CommentEvent.MEDIA_COMMENTING_REPLY,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                } else {
                    trackingContext.onCommentEvent(
                        CommentEvent.COMMENT_REPLY,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                }
            }

            is CommentScreenEvent.EditComment -> {
                editComment(event.parentId, event.commentBody, event.parentIndex)
                trackingContext.onCommentEvent(
                    CommentEvent.COMMENT_EDIT,
                    commentsArgsFlow.value.articleTrackingMetaData
                )
            }

            is CommentScreenEvent.LoginButtonClicked -> {
                trackingContext.onCommentEvent(
                    CommentEvent.COMMENT_LOGIN,
                    commentsArgsFlow.value.articleTrackingMetaData
                )
                // The activity is held weakly. If it has already been collected, nothing happens,
                // and if it is not an AppCompatActivity, the cast throws ClassCastException.
                event.weakActivity.get()?.let { activity ->
                    loginAndContinue(activity as AppCompatActivity)
                }
            }

            is CommentScreenEvent.SignUpButtonClicked -> {
                trackingContext.onCommentEvent(
                    CommentEvent.COMMENT_SIGN_UP,
                    commentsArgsFlow.value.articleTrackingMetaData
                )
                event.weakActivity.get()?.let { activity ->
                    loginAndContinue(activity as AppCompatActivity, isSignUp = true)
                }
            }

            is CommentScreenEvent.LoadMoreComments -> {
                loadMoreComments(commentsArgsFlow.value.articleId ?: "")
            }

            is CommentScreenEvent.LikeClicked -> {
                likeComment(event.comment)
                if (commentsArgsFlow.value.articleTrackingMetaData?.isMediaCommenting == true) {
                    trackingContext.onCommentEvent(
                        CommentEvent.MEDIA_COMMENTING_LIKES,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                } else {
                    trackingContext.onCommentEvent(
                        CommentEvent.COMMENT_LIKE,
                        commentsArgsFlow.value.articleTrackingMetaData
                    )
                }
            }

            is CommentScreenEvent.UnLikeClicked -> {
                // UnLikeClicked removes the like through its likeID and sends no analytics event,
                // unlike LikeClicked.
                deleteComment(event.commentID, event.likeID)
            }

            is CommentScreenEvent.FlagCommentAction -> {
                // Flagging requires a token. Without one, the screen is asked to authenticate and
                // handleEvent returns without reporting anything.
                if (!isLoggedIn()) {
                    sendAction { CommentOutcome.Authenticate }
                    return
                }
                // A "do not agree" reason goes to the separate disagreement call, while every
                // other reason becomes an abuse report on the comment or its author.
                if (event.flagReason == FlagReason.COMMENT_DO_NOT_AGREE) {
                    submitDoNotAgree(event.commentID, event.message)
                } else {
                    reportComment(
                        event.commentID,
                        event.userID,
                        event.message,
                        event.flagReason,
                        event.selectedFlagActionItemType
                    )
                }
            }

            is CommentScreenEvent.ClearFlagDialog -> {
                // Resets isCommentAllowed from the article metadata, treating missing metadata or
                // a missing flag as comments not allowed.
                reduceState {
                    copy(
                        isCommentAllowed = commentsArgsFlow.value.articleTrackingMetaData?.isCommentEnabled
                            ?: false
                    )
                }
            }

            is CommentScreenEvent.GuidelinesAction -> {
                showGuidelines()
            }

            is CommentScreenEvent.TermsAction -> {
                sendAction {
                    CommentOutcome.RedirectToCommentTermsCondition(
                        commentsArgsFlow.value.termsAndConditionUrl
                    )
                }
            }

            is CommentScreenEvent.ShowToast -> {
                // Uses the Application context, so showing the Toast does not depend on an
                // activity being alive.
                Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            }

            is CommentScreenEvent.ExpandReplies -> {
                // Clears the same success flag that DismissSuccessMessage clears.
                reduceState { copy(isCommentPostSuccessful = false) }
            }

            is CommentScreenEvent.ViewMoreRepliesClicked -> {
                trackingContext.onCommentEvent(
                    CommentEvent.VIEW_MORE_REPLIES,
                    commentsArgsFlow.value.articleTrackingMetaData
                )
            }

            is CommentScreenEvent.SortComment -> {
                // Index 1 sorts by creation time ascending (oldest first), and index 2 sorts by
                // likes descending. Any other index, including 0, falls back to newest first. The
                // list is then reloaded from page one.
                when (event.index) {
                    1 -> {
                        sortKey = CommentSortKey.CREATED_AT
                        sortOrder = EventDetails.ASC
                    }

                    2 -> {
                        sortKey = CommentSortKey.LIKES
                        sortOrder = EventDetails.DESC
                    }

                    else -> {
                        sortKey = CommentSortKey.CREATED_AT
                        sortOrder = EventDetails.DESC
                    }
                }
                loadComments(commentsArgsFlow.value.articleId ?: "")

            }
        }
    }

    private fun showGuidelines() {
        sendAction {
            CommentOutcome.RedirectToCommentGuideLines(commentsArgsFlow.value.guidelines)
        }
    }

    /**
     * When the saved key is absent, the current args stay as they were. When it is present, Gson
     * decodes it and the result replaces the whole args object.
     */
    private fun restoreCommentsArgs() {
        savedStateHandle.get<String>("initialCommentArgsValue")?.let { value ->
            val decodedString = Uri.decode(value)
            val gson = Gson()
            val argsObj = gson.fromJson(decodedString, CommentsArgs::class.java)
            commentsArgsState.value = argsObj
        }

        val trackingMetaData = commentsArgsFlow.value.articleTrackingMetaData
        // Sort option 2 lists the most liked comments first
        if (trackingMetaData?.sortedBy == 2) {
            sortKey = CommentSortKey.LIKES
            sortOrder = EventDetails.DESC
        }
    }

    /**
     * Sets loading, then requests the first PAGE_SIZE comments with the current sort. A
     * CommentThread result replaces commentThread, the list and the state. Any other result is
     * shown as error text built from the callback's error.
     */
    private fun loadComments(articleId: String) {
        reduceState { copy(isLoading = true) }

        commentRepository.fetchCommentsPage(
            articleId,
            PAGE_SIZE,
            sortOrder,
            sortKey
        ) { thread, error ->
            if (thread is CommentThread) {
                commentThread = thread
                comments = thread.comments.toMutableStateList()
                commentsState.value = comments
                reduceState(SetCommentsFromRepositoryState(this))
                return@fetchCommentsPage
            }
            reduceState(SetErrorTextState(error))
        }
    }

    private fun loadMoreComments(articleId: String) {
        // Needs a previously loaded page that reports a next page, and continues from its
        // endCursor. For example, if the first load gave 10 comments with endCursor c1 and
        // hasNextPage true, this call fetches from c1, appends 10 more to make 20, and stores the
        // new page so the next call starts at that page's cursor.
        commentThread?.let { thread ->
            if (!thread.hasNextPage) {
                return
            }

            reduceState { copy(isLoading = true) }

            commentRepository.fetchCommentsPaged(
                identifier = articleId,
                charLimit = PAGE_SIZE,
                cursor = thread.endCursor,
                prev = sortOrder,
                sortBy = sortKey
            ) { page, error ->
                if (page != null) {
                    commentThread = page
                    comments.addAll(page.comments.toMutableStateList())
                    reduceState(SetCommentsPageState(this))
                } else {
                    reduceState(SetErrorTextState(error))
                }
            }
        }
    }

    /**
     * Runs in viewModelScope because performLogin suspends. Only an exact true counts as success;
     * false or null both send LoginFailed. On success, the user name state is set and LoginSuccess
     * is sent. The optional data source is then cleared and reloaded for contentID, which both
     * callers here leave as null.
     */
    private fun loginAndContinue(
        activity: AppCompatActivity,
        contentID: String? = null,
        isSignUp: Boolean = false
    ) = viewModelScope.launch {

        // The login answers true once the reader has signed in.
        val success = authenticationRepository.performLogin(activity, contentID, isSignUp)
        if (success == true) {
            reduceState(SetUserNameState(this@CommentsPageViewModel))
            sendAction { CommentOutcome.LoginSuccess }
            commentsDataSource?.let { dataSource ->
                dataSource.clearCache(contentID)
                dataSource.loadComments(contentID)
            }
        } else {
            sendAction { CommentOutcome.LoginFailed }
        }
    }

    /**
     * A null inReplyTo means a top-level comment, in which case commentIndex is -1. The result
     * handler receives the index, this view model and the parent id, with an empty string when
     * there is no parent.
     */
    private fun replyToComment(inReplyTo: String? = null, commentText: String, commentIndex: Int) {
        if (!isLoggedIn()) {
            sendAction { CommentOutcome.Authenticate }
            return
        }
        val content = commentsArgsFlow.value.articleId ?: ""
        commentRepository.postComment(
            content,
            inReplyTo,
            commentText,
            PostCommentResultHandler(commentIndex, this, inReplyTo ?: "")
        )
    }

    private fun reportComment(
        commentId: String,
        username: String,
        details: String,
        reason: FlagReason,
        reportType: CommentReport
    ) {
        // Reporting a user name targets the author id passed as username, with the USERS type. Any
        // other report targets the comment with the COMMENTS type.
        val isReportUser = reportType == CommentReport.REPORT_USER_NAME
        val targetId = if (isReportUser) username else commentId
        val targetType = if (isReportUser) ReportTarget.USERS else ReportTarget.COMMENTS
        reduceState { copy(isLoading = true) }
        commentRepository.reportCommentAbuse(
            targetId,
            details,
            reason.flagReason,
            targetType
        ) { result ->
            if (result is PostFlagMutation.Flag) {
                // On a successful flag, every top-level tree is searched for commentId, even when
                // the report targeted a user. Any Exception result sends FlagCommentFailed.
                for (comment in comments) {
                    applyFlagToTree(comment, commentId, result)
                }
            } else if (result is Exception) {
                sendAction { CommentOutcome.FlagCommentFailed }
            }
        }
        reduceState { copy(isLoading = false) }

    }

    /**
     * Only top-level comments are searched, by id, so liking a reply updates no counts here. The
     * summaries are copied and the Comment is replaced at its index, which makes the snapshot list
     * register a change.
     */
    private fun likeComment(comment: Comment) {
        if (!isLoggedIn()) {
            sendAction { CommentOutcome.Authenticate }
            return
        }
        commentRepository.likeComment(comment.id) { result ->
            if (result is LikeResult) {
                var foundIndex = -1
                for ((index, item) in comments.withIndex()) {
                    if (item.id == comment.id) {
                        foundIndex = index
                        break
                    }
                }
                if (foundIndex != -1) {
                    val existing = comments[foundIndex]
                    val newCommentList: List<ActionSummary> =
                        existing.actionSummaries?.map { it.copy() } ?: mutableListOf()

                    val foundActionSummary =
                        newCommentList.firstOrNull { it.typename == "LikeActionSummary" }

                    // Without a like summary, a new one is added with count 1. Otherwise the count
                    // is incremented, for example from 4 to 5, and currentUser is set to the
                    // liking user from the result.
                    if (foundActionSummary == null) {
                        (newCommentList as MutableList<ActionSummary>).add(
                            ActionSummary(
                                "LikeActionSummary",
                                1,
                                CommentAuthor(result.user, result.id)
                            )
                        )
                    } else {
                        foundActionSummary.count++
                        foundActionSummary.currentUser = CommentAuthor(result.user, result.id)
                    }
                    comments[foundIndex] = existing.copy(actionSummaries = newCommentList)
                }
                commentsState.value = comments
                reduceState(SetCommentsCountState(this))
            } else {
                sendAction { CommentOutcome.LikeFailed }
            }
        }

    }

    /**
     * Removes the like through likeId. Any result that is not an Exception counts as success, and
     * then every top-level tree is searched for commentId.
     */
    private fun deleteComment(commentId: String, likeId: String) {
        if (!isLoggedIn()) {
            sendAction { CommentOutcome.Authenticate }
            return
        }
        commentRepository.removeComment(likeId) { result ->
            if (result !is Exception) {
                for (thread in comments) {
                    removeLikeInTree(commentId, likeId, thread)
                }
            } else {
                sendAction { CommentOutcome.UnLikeFailed }
            }
        }
    }

    /**
     * Searches depth-first and stops descending once the comment matches. On a match, the like
     * count is decremented and currentUser is cleared on a copy of the summaries, which is then
     * assigned back to the same Comment object.
     */
    internal fun removeLikeInTree(commentId: String, likeId: String, comment: Comment) {
        if (comment.id == commentId) {
            val newCommentList = comment.actionSummaries?.map { it.copy() } ?: emptyList()
            val foundActionSummary = newCommentList.firstOrNull { it.typename == "LikeActionSummary" }
            if (foundActionSummary != null) {
                foundActionSummary.count--
                foundActionSummary.currentUser = null
            }
            comment.actionSummaries = newCommentList
            commentsState.value = comments
            reduceState { copy(commentList = commentsState) }
            return
        }

        comment.replyPage?.comments?.forEach { subComment ->
            removeLikeInTree(commentId, likeId, subComment)
        }
    }

    /**
     * Uses the same depth-first walk as removeLikeInTree. A new flag summary with count 1 is added
     * only when the result carries a user, and an existing one only has its currentUser replaced.
     * FlagCommentSuccess is sent once for each matching comment.
     */
    internal fun applyFlagToTree(comment: Comment, commentId: String, result: PostFlagMutation.Flag) {
        if (commentId == comment.id) {
            val newCommentList: List<ActionSummary> =
                comment.actionSummaries?.map { it.copy() } ?: mutableListOf()
            val foundActionSummary = newCommentList.firstOrNull { it.typename == "FlagActionSummary" }
            if (foundActionSummary == null) {
                val user = result.user
                if (user != null) {
                    (newCommentList as MutableList<ActionSummary>).add(
                        ActionSummary(
                            "FlagActionSummary",
                            1,
                            CommentAuthor(CommentUser("", user.username, user.displayName), result.id)
                        )
                    )
                }
            } else {
                val user = result.user
                if (user != null) {
                    foundActionSummary.currentUser = CommentAuthor(CommentUser("", user.username, user.displayName), result.id)
                }
            }
            comment.actionSummaries = newCommentList
            commentsState.value = comments
            reduceState { copy(commentList = commentsState) }
            sendAction { CommentOutcome.FlagCommentSuccess }
            return
        }

        comment.replyPage?.comments?.forEach { subComment ->
            applyFlagToTree(subComment, commentId, result)
        }
    }

    /**
     * Requires a token. A Comment result has its body applied to the tree. Any other result is
     * treated as the edit window having closed: the state is set and a ShowToast event with that
     * message is emitted.
     */
    private fun editComment(commentId: String, text: String, commentIndex: Int) {
        if (!isLoggedIn()) {
            sendAction { CommentOutcome.Authenticate }
            return
        }

        val articleId = commentsArgsFlow.value.articleId ?: ""
        commentRepository.editComment(commentId, articleId, text) { result ->
            if (result is Comment) {
                applyEditToComment(result, commentIndex, commentId)
                return@editComment
            }
            reduceState(SetCloseWindowMessageState(this))
            emitEvent(CommentScreenEvent.ShowToast(application.getString(R.string.edit_window_close_msg)))
        }
    }

    /**
     * The index picks which top-level comment's tree is searched. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    internal fun applyEditToComment(result: Comment, index: Int, commentId: String) {
        updateCommentInTree(comments[index], result, commentId, index)
    }

    /**
     * Copies only the body of the returned comment onto the matching Comment. On a match, loading
     * is also turned off and descent stops.
     */
    private fun updateCommentInTree(
        comment: Comment,
        newComment: Comment,
        id: String,
        index: Int
    ) {
        if (comment.id == id) {
            comment.body = newComment.body
            reduceState { copy(isLoading = false) }
            return
        }
        comment.replyPage?.comments?.forEach { subComment ->
            updateCommentInTree(subComment, newComment, id, index)
        }
    }

    /**
     * Any result that is not an Exception counts as success.
     */
    private fun submitDoNotAgree(commentId: String, message: String) {
        reduceState { copy(isLoading = true) }
        commentRepository.submitDisagreement(
            commentId, message, ReportTarget.COMMENTS
        ) { result ->
            if (result is Exception) {
                sendAction { CommentOutcome.FlagCommentFailed }
            } else {
                sendAction { CommentOutcome.FlagCommentSuccess }
            }
        }
        reduceState { copy(isLoading = false) }
    }

    /**
     * A non-empty token from the authenticator is the only sign-in check used by every write
     * action in this class.
     */
    private fun isLoggedIn(): Boolean {
        return authenticationRepository.getToken().isNotEmpty()
    }

    /**
     * The index picks the top-level tree to search, and loadID is the id of the parent comment
     * that receives the reply.
     */
    internal fun addReplyAt(
        loadID: String, result: Comment, index: Int
    ) {
        addReplyToTree(comments[index], loadID, result)
    }

    private fun addReplyToTree(
        comment: Comment, loadID: String, result: Comment
    ) {
        // The new reply goes to the front, so replies [r1, r2] become [new, r1, r2]. hasNextPage
        // and both cursors are kept, and a parent with no reply page gets one with no next page.
        if (comment.id == loadID) {
            val subComments =
                comment.replyPage?.comments?.toMutableList() ?: mutableListOf()
            val more = comment.replyPage?.hasNextPage ?: false
            val startCursor = comment.replyPage?.startCursor ?: ""
            val endCursor = comment.replyPage?.endCursor ?: ""
            subComments.add(0, result)
            comment.replyPage = CommentThread(
                subComments.toImmutableList(), more, startCursor, endCursor
            )
            reduceState { copy(commentList = commentsState, isCommentPostSuccessful = true) }
            return
        }

        comment.replyPage?.comments?.forEach { subComment ->
            addReplyToTree(subComment, loadID, result)
        }
    }

    /**
     * Ignores the callback's error argument and reads the metadata directly. It sets the comment
     * counter and the user state from the metadata, then emits RefreshComments so the list is
     * reloaded.
     */
    private fun fetchCommentMetaData(articleId: String, commentUrl: String) {
        commentRepository.queryAsset(
            articleId,
            commentUrl
        ) { metadata, _ ->
            this@CommentsPageViewModel.pageCounterState.value = metadata.count
            reduceState(SetUserStateFromCommentState(metadata, this@CommentsPageViewModel))
            emitEvent(CommentScreenEvent.RefreshComments)
        }
    }
}
