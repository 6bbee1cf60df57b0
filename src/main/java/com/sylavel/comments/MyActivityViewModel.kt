/*
 * Holds the state for a list of the signed-in user's comments: it loads a first page in a chosen
 * sort order, appends further pages by cursor, and folds edits recorded by the repository back
 * into the list. Events arrive through onEvent, pass through handleEvent into processEvent, and
 * each branch either calls the repository with a callback or sends a navigation action. The
 * callbacks write the shared comment list and publish it through one state flow that reduceState
 * places in the screen state. The EditComment branch reads the lateinit tracking metadata, so
 * trackPageViewed or setTrackingMetaData must run before that event arrives.
 */
package com.sylavel.comments

import android.app.Application
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.viewModelScope
import app.comments2.CommentRepository
import app.comments5.CommentsAuthenticator
import app.comments5.CommentsDataSource
import app.comments5.CommentTrackingListener
import app.comments5.CommentEvent
import app.comment.CommentsEvent
import app.comment.CommentsNavigation
import app.comment.CommentsViewState
import app.viewmodel.keys.ViewModelRegistry
import com.sylavel.comments.manager.CommentTrackingMetaData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage as CommentThread
import com.sylavel.api.content.comments.type.SortOrder as EventDetails
import com.sylavel.api.content.comments.type.SortCommentsBy as SortField

/**
 * Screen state is CommentsViewState, navigation effects are CommentsNavigation, and incoming
 * events are ViewModelRegistry values that handleEvent casts to CommentsEvent. accountStore may be
 * null, and then the reload after login is skipped.
 */
class MyActivityViewModel(
    private val commentRepository: CommentRepository,
    private val authenticationRepository: CommentsAuthenticator,
    private val accountStore: CommentsDataSource?,
    private val application: Application,
    private val trackingContext: CommentTrackingListener,
) : CommentsViewModel2<ViewModelRegistry, CommentsViewState, CommentsNavigation>() {

    /**
     * Last page returned by the repository; its hasNextPage and endCursor decide whether and from
     * where loadMoreComments fetches. It stays null until a load succeeds, so no paging happens
     * before then.
     */
    private var pagingState: CommentThread? = null

    // The comments page (CommentsParentScreen, its sort menu) sends this view model its events through the event bus.
    fun onEvent(event: ViewModelRegistry) = emitEvent(event)
    /**
     * Set by trackPageViewed or setTrackingMetaData; reading it before either call throws, as with
     * any unset lateinit property.
     */
    private lateinit var commentTrackingMetaData: CommentTrackingMetaData
    /**
     * Observable list the screen renders; loadComments and the edit helpers replace the reference,
     * while paging and editComment change it in place.
     */
    private var commentsList = mutableStateListOf<Comment>()
    /**
     * The flow keeps the list reference it was last given, so code that swaps commentsList also
     * assigns the new list to its value.
     */
    private var commentsStateFlow  = MutableStateFlow(commentsList)

    /**
     * Default sort is newest first (CREATED_AT with DESC), which the else branch of SortComment
     * restores.
     */
    private var sortField: SortField = SortField.CREATED_AT
    private var sortOrder: EventDetails = EventDetails.DESC

    /**
     * Queues the first load at construction, so the screen gets data without sending an event
     * itself.
     */
    init {
        emitEvent(CommentsEvent.LoadMyComments.INSTANCE)
    }

    /**
     * Appends the page after the last cursor; it does nothing when no page has loaded yet or the
     * last page reported no next page.
     */
    private fun loadMoreComments() {

        if (pagingState?.hasNextPage == true) {
            // nestedLoading drives the spinner for further pages, separate from isLoading for the
            // full load.
            reduceState { copy(nestedLoading = true) }
            // A null endCursor falls back to an empty cursor string.
            val cursor = pagingState?.endCursor ?: ""

            commentRepository.fetchCommentsByCursor(
                mPageSize,
                sortOrder,
                cursor,
                sortField
            ) { nextPagingThread, errorMessage ->
                if (nextPagingThread != null) {
                    pagingState = nextPagingThread
                    // Adds to the list already held by commentsStateFlow, so rows extend in place;
                    // for example two pages of 10 give 20 rows.
                    commentsList.addAll(nextPagingThread.comments.toMutableStateList())
                    // This path also refreshes userName, which loadComments leaves unchanged.
                    reduceState {
                        copy(
                            isLoading = false,
                            userName = authenticationRepository.getUserName(),
                            myCommentList = commentsStateFlow,
                            nestedLoading = false
                        )
                    }
                } else {
                    // A failed page clears only the nested spinner; rows already shown stay.
                    reduceState { copy(nestedLoading = false, errorMessage = errorMessage.toString()) }
                }
            }
        }
    }


    /**
     * Replaces the whole list with the first page in the current sort, so after a sort change the
     * list restarts at page one instead of appending.
     */
    private fun loadComments() {
        reduceState { copy(isLoading = true) }
        commentRepository.fetchSortedComments(
            numberOfComments = mPageSize,
            sortOrder = sortOrder,
            sortOnField = sortField
        ) { pagingThread, errorMessage ->
            if (pagingThread is CommentThread) {
                pagingState = pagingThread

                // A new state list rather than clearing the old one; the flow value is then
                // pointed at it so the screen sees the new reference.
                commentsList = pagingThread.comments.toMutableStateList()
                commentsStateFlow.value = commentsList
                reduceState {
                    copy(
                        isLoading = false,
                        myCommentList = commentsStateFlow
                    )
                }

            } else {
                reduceState { copy(isLoading = false, errorMessage = errorMessage.toString()) }
            }
        }
    }

    /**
     * Runs the login flow in viewModelScope, so it is cancelled with the view model; neither
     * caller here keeps the returned Job.
     */
    private fun login(activity: AppCompatActivity, shareUrl: String? = null, showCreateAccount: Boolean = false): Job {
        return viewModelScope.launch {
            // The Java interface's suspend form answers a boxed Boolean.
            val isLoginSuccessful = authenticationRepository.performLogin(activity, shareUrl, showCreateAccount) == true
            if (isLoginSuccessful) {
                reduceState { copy(userName = authenticationRepository.getUserName()) }
                // On success the screen is dismissed, then the account store's cache for shareUrl
                // is cleared and its comments are loaded again, in that order.
                sendAction { CommentsNavigation.Dismiss.INSTANCE }
                accountStore?.clearCache(shareUrl)
                accountStore?.loadComments(shareUrl)
            } else {
                // Any answer other than true, including null, closes the screen.
                sendAction { CommentsNavigation.Close.INSTANCE }
            }
        }
    }

    /**
     * Takes edits keyed by comment id, as returned by getCommentsById, and checks every pair of
     * edit and row, so 3 edits over 10 rows make 30 calls; it then clears the repository cache and
     * republishes the list.
     */
    private fun applyEdits(updatedList: HashMap<String, Comment>) {
        updatedList.forEach {
            // forEachIndexed walks the list it started on, even though updateCommentInList swaps
            // commentsList for a new copy on each match.
            commentsList.forEachIndexed { index, comment ->
                updateCommentInList(it, comment, index)
            }
        }
        commentRepository.clearCache()
        commentsStateFlow.value = commentsList
    }

    /**
     * Checks one row against one edit in three ways: the row itself, the comment it answers, and
     * the first reply in its reply page; each match copies the list, replaces the row at index and
     * swaps the reference.
     */
    private fun updateCommentInList(entry: Map.Entry<String, Comment>, comment: Comment, index: Int) {
        if (entry.key == comment.id) {
            val updatedList = commentsList.toMutableStateList()
            updatedList[index] = comment.copy(body = entry.value.body)
            commentsList = updatedList
        }

        // The parent is rebuilt with the edited body, so a
        // comment shows the current text of what it answered.
        if (entry.key == comment.parent?.id) {
            val updatedList = commentsList.toMutableStateList()
            updatedList[index] = updatedList[index].copy(
                parent = comment.parent?.copy(body = entry.value.body)
            )
            commentsList = updatedList
        }

        // Only the first reply is compared; the page is rebuilt with that reply's new body and the
        // rest in order, keeping hasNextPage and cursors, with missing values turned into false
        // and empty strings.
        comment.replyPage?.comments?.let { threadComments ->
            if (threadComments[0].id == entry.key) {
                val updatedThread = listOf(threadComments[0].copy(body = entry.value.body)) + threadComments.drop(1)
                val thread = CommentThread(
                    updatedThread,
                    comment.replyPage?.hasNextPage ?: false,
                    comment.replyPage?.startCursor ?: "",
                    comment.replyPage?.endCursor ?: ""
                )
                val updatedList = commentsList.toMutableStateList()
                updatedList[index] = updatedList[index].copy(replyPage = thread)
                commentsList = updatedList
            }
        }
    }

    /**
     * Any non-empty token counts as logged in; nothing here checks the token further.
     */
    private fun isLoggedIn(): Boolean {
        return authenticationRepository.getToken().isNotEmpty()
    }
    /**
     * Without a token it navigates back and sends no request; on success the row at index takes
     * the returned body and isCommentEdited is set, which the Reload event clears.
     */
    private fun editComment(articleID: String, body: String, commentId: String, index: Int) {
        if (!isLoggedIn()) {
            sendAction { CommentsNavigation.Back.INSTANCE }
            return
        }

        commentRepository.editComment(
            articleId = articleID,
            commentId = commentId,
            editedBody = body,
        ) { result ->
            if (result is Comment) {
                // body is changed on the existing object, so the list reference stays the same
                // before it is republished.
                commentsList[index].body = result.body
                commentsStateFlow.value = commentsList
                reduceState { copy(myCommentList = commentsStateFlow, isCommentEdited = true) }
            } else {
                // On failure the same string resource becomes both the state's error and a toast,
                // the toast going through a ShowToast event that processEvent handles.
                reduceState { copy(errorMessage = application.getString(R.string.edit_window_close_msg)) }

                emitEvent(CommentsEvent.ShowToast(application.getString(R.string.edit_window_close_msg)))
            }
        }
    }

    private fun showGuidelines() {
        sendAction { CommentsNavigation.RedirectToCommentGuideLines("https://www.publisher.example/commenting-guidelines") }
    }

    /** Sets the screen's effect back to None (MyActivityScreen calls it once it has handled one). */
    fun openSettings() {
        sendAction { CommentsNavigation.None.INSTANCE }
    }

    companion object {
        /**
         * Page size for both the first load and each further page.
         */
        private const val mPageSize = 10
    }

    /**
     * Records the page view with fixed values for this screen and keeps them for later edit
     * events.
     */
    fun trackPageViewed() {
        // The my-activity page (route) under settings (from): no article, so no article values.
        val metaData = CommentTrackingMetaData(
            null,
            null,
            null,
            null,
            null,
            null,
            route = "settings/my comments",
            contentType = "index",
            hasVideo = false,
            hasEdTool = false,
            isCommentEnabled = false,
            link = null,
            authors = null,
            from = "settings",
            giftingEnable = false,
            giftingConsumed = false,
        )

        commentTrackingMetaData = metaData
        trackingContext.onCommentEvent(
            CommentEvent.MY_ACTIVITY_PAGE_VIEWED,
            metaData,
        )
    }

    /**
     * Stores the caller's metadata unchanged, but the page-view event is sent with from set to
     * "myactivity".
     */
    fun setTrackingMetaData(commentTrackingData: CommentTrackingMetaData) {
        commentTrackingMetaData = commentTrackingData
        trackingContext.onCommentEvent(
            CommentEvent.MY_ACTIVITY_PAGE_VIEWED,
            commentTrackingMetaData.copy(from = "myactivity")
        )
    }

    override fun handleEvent(event: ViewModelRegistry) {
        // An event that is not a CommentsEvent fails this cast with a ClassCastException.
        processEvent(event as CommentsEvent)
    }

    fun processEvent(event: CommentsEvent) {
        when (event) {
            is CommentsEvent.Refresh -> {
                // Any recorded reply triggers a full reload; otherwise recorded edits are patched
                // in place; with neither, Refresh does nothing.
                val updatedList = commentRepository.getCommentsById()
                if (commentRepository.getRepliesById().isNotEmpty()) {
                    loadComments()
                } else if (updatedList.isNotEmpty()) {
                    applyEdits(updatedList)
                }
            }

            is CommentsEvent.LoadMyComments -> loadComments()
            is CommentsEvent.LoadMoreMyComments -> loadMoreComments()
            is CommentsEvent.SortComment -> {
                // Index 1 means oldest first, 2 means most liked, and any other index, such as 0,
                // means newest first.
                when (event.index) {
                        1 -> {
                            sortField = SortField.CREATED_AT
                            sortOrder = EventDetails.ASC
                        }

                        2 -> {
                            sortField = SortField.LIKES
                            sortOrder = EventDetails.DESC
                        }

                        else -> {
                            sortField = SortField.CREATED_AT
                            sortOrder = EventDetails.DESC
                        }
                    }
                // Every sort change reloads from page one.
                loadComments()
            }
            is CommentsEvent.LoginButtonClicked -> event.weakActivity.get()?.let { login(it as AppCompatActivity) }
            is CommentsEvent.SignUpButtonClicked -> event.weakActivity.get()?.let { login(it as AppCompatActivity, showCreateAccount = true) }
            is CommentsEvent.Retry -> showGuidelines()
            is CommentsEvent.Reload -> reduceState { copy(isCommentEdited = false) }
            is CommentsEvent.EditComment -> {
                editComment(event.articleId, event.commentBody, event.parentId, event.parentIndex)
               // The tracking event is sent whatever the edit's outcome, since it does not wait on
               // the callback.
               trackingContext.onCommentEvent(
                   CommentEvent.COMMENT_EDIT,
                   commentTrackingMetaData,
               )
            }
            is CommentsEvent.ShowToast -> Toast.makeText(application, event.message, Toast.LENGTH_LONG).show()
            is CommentsEvent.CommentTermsConditionClicked -> sendAction { CommentsNavigation.RedirectToCommentTermsCondition(event.url) }
            else -> {}
        }
    }

    override fun createScope(): CommentsViewState {
      // Each view model starts from a default CommentsViewState.
      return CommentsViewState()
    }

    fun isOwnComment(userId: String): Boolean {
        // Ownership is decided entirely by the authenticator's isValidToken for the given id.
        return authenticationRepository.isValidToken(userId)
    }

}
