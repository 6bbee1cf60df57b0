/*
 * Backs the view-discussion screen: handleEvent turns each screen event into a repository call,
 * and each callback updates the shared comments list or commentsPage before pushing a reducer
 * through setState. The reducers get this view model, so they read the list and page state from
 * it. The list holds top-level comments, with replies nested under each comment's replyPage, and
 * edits, likes and posted replies change those nested comments in place. Paging depends on order:
 * loadMoreComments does nothing until a loadComments fetch has stored a page. Posting, editing,
 * liking and reporting quietly do nothing while no login token is stored.
 */
package com.sylavel.comments

import android.app.Application
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import app.comment.CommentEvent
import app.comment.CommentScreenEffect
import app.comment.CommentScreenUiState
import app.comments2.CommentRepository
import app.comments5.CommentTrackingListener
import app.comments5.CommentsAuthenticator
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.LikeAction
import comments.design.CommentColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import windowutils.WindowUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import report.CommentReport
import report.FlagReason
import com.sylavel.api.content.comments.type.ActionItemType
import com.sylavel.api.content.comments.type.SortCommentsBy
import com.sylavel.api.content.comments.type.SortOrder

/**
 * The view-discussion screen's view model (ViewDiscussionActivity, CommentsViewDiscussionScreen, the
 * comment list's "View all comments" footer): the events of app.comment.CommentEvent, the state
 * CommentScreenUiState (built by the Set*Reducer / *DiscussionReducer classes beside it), the screen
 * effects CommentScreenEffect.
 */
class CommentsViewDiscussionViewModel(
    internal val authenticationRepository: CommentsAuthenticator,
    private val commentRepository: CommentRepository,
    private val trackingContext: CommentTrackingListener,
    val commentDesignToken: CommentColors,
    internal val context: Application,
) : CommentsViewModel2<CommentEvent, CommentScreenUiState, CommentScreenEffect>() {

    /**
     * Snapshot list that the screen observes; loadComments replaces its contents and
     * loadMoreComments appends to them.
     */
    internal val comments = mutableStateListOf<Comment>()
    /**
     * The last page fetched; its hasNextPage and endCursor drive loadMoreComments, and it stays
     * null until a first fetch returns a CommentsPage.
     */
    private var commentsPage: CommentsPage? = null
    /**
     * The first-page fetch and every later page fetch read the same key and order, so paging keeps
     * the sort the user picked; the default is newest first.
     */
    private var sortKey = SortCommentsBy.CREATED_AT
    private var sortOrder = SortOrder.DESC

    override fun createScope() = CommentScreenUiState(isLoading = true)

    override fun handleEvent(events: CommentEvent) {
        when (events) {
            is CommentEvent.LoadViewAllComments -> {
                setState { it.copy(loadViewAllCommentsScreen = true) }
                loadComments(events.articleId ?: "")
            }
            is CommentEvent.LoadMoreViewAllComments -> loadMoreComments(events.articleId ?: "")
            is CommentEvent.SortComment -> {
                // 1 oldest first, 2 most liked first, anything else newest first (as the comments page sorts).
                sortKey = if (events.index == 2) SortCommentsBy.LIKES else SortCommentsBy.CREATED_AT
                // Index 2 also sets DESC, so most liked comes first; for example, index 1 gives
                // CREATED_AT with ASC.
                sortOrder = if (events.index == 1) SortOrder.ASC else SortOrder.DESC
                // A new sort always refetches from the first page, and the result replaces the
                // whole list.
                loadComments(events.articleId)
            }
            is CommentEvent.PostComment -> postComment(events.articleId, null, events.commentBody, -1)
            is CommentEvent.ReplyComment ->
                postComment(events.articleId, events.parentId, events.commentBody, events.parentIndex)
            is CommentEvent.EditComment -> editComment(events.parentId, events.articleId, events.commentBody)
            is CommentEvent.LikeClicked -> likeComment(events.comment)
            is CommentEvent.UnLikeClicked -> unlikeComment(events.commentID, events.likeID)
            is CommentEvent.FlagCommentAction -> reportComment(events)
            is CommentEvent.LoginButtonClicked -> login(events.weakActivity.get(), false)
            is CommentEvent.SignUpButtonClicked -> login(events.weakActivity.get(), true)
            is CommentEvent.ShowToast -> Toast.makeText(context, events.message, Toast.LENGTH_LONG).show()
            // Sent once the success message is dismissed.
            is CommentEvent.NoOp -> setState(ResetFlagsReducer)
        }
    }

    /**
     * Adapts a plain state function to reduceState, whose lambda receives the current state as
     * this.
     */
    internal fun setState(reducer: (CommentScreenUiState) -> CommentScreenUiState) = reduceState { reducer(this) }

    /** A new flow over the current comments, so that every state built from it differs from the last. */
    internal fun buildCommentsState(): StateFlow<List<Comment>> = MutableStateFlow(comments.toList())

    /**
     * Answers with the authenticator's isValidToken for the given user id.
     */
    fun isCurrentUser(userId: String): Boolean = authenticationRepository.isValidToken(userId)

    /** The screen's text scale (ViewDiscussionActivity hands it to the scalable texts): the app's font scale. */
    fun getStateFlow(): StateFlow<Float> = MutableStateFlow(WindowUtils.textScale(context))

    /** The screen effects sent with sendAction. */
    val effect: Flow<CommentScreenEffect?> get() = intentFlow

    /**
     * Sends a COMMENT_VIEW_DISCUSSION tracking event whose metadata is fixed to no video,
     * commenting enabled, no gifting and a source of "viewdiscussion".
     */
    fun trackViewDiscussion(articleId: String, articleTitle: String, articleUrl: String, contentType: String, route: String) {
        trackingContext.onCommentEvent(
            app.comments5.CommentEvent.COMMENT_VIEW_DISCUSSION,
            CommentTrackingMetaData(
                null, null, articleId, null, articleTitle, null, route, contentType,
                hasVideo = false, hasEdTool = false, isCommentEnabled = true, link = articleUrl, authors = null,
                from = "viewdiscussion", giftingEnable = false, giftingConsumed = false,
            ),
        )
    }

    /**
     * Counts as logged in whenever the authenticator returns a non-empty token.
     */
    private fun isLoggedIn() = authenticationRepository.getToken().isNotEmpty()

    private fun loadComments(articleId: String) {
        // Loading is set before the fetch; SetDiscussionReducer below runs on any answer, so a
        // failed fetch leaves the old list in place.
        setState(SetLoadingFlagReducer)
        commentRepository.fetchCommentsPage(articleId, PAGE_SIZE, sortOrder, sortKey) { page, _ ->
            if (page is CommentsPage) {
                commentsPage = page
                comments.clear()
                comments.addAll(page.comments)
            }
            setState(SetDiscussionReducer(this))
        }
    }

    private fun loadMoreComments(articleId: String) {
        // There is nothing to page from until a first page has been stored, and nothing is fetched
        // once hasNextPage is false.
        val page = commentsPage ?: return
        if (!page.hasNextPage) return
        commentRepository.fetchCommentsPaged(articleId, PAGE_SIZE, page.endCursor, sortOrder, sortKey) { next, _ ->
            if (next != null) {
                commentsPage = next
                // After two pages of 10, the list holds 20 comments and commentsPage is the second
                // page; a null answer changes no state at all.
                comments.addAll(next.comments)
                setState(SetDiscussionListReducer(this))
            }
        }
    }

    private fun postComment(articleId: String, parentId: String?, body: String, index: Int) {
        if (!isLoggedIn()) return
        // Top-level posts pass index -1 and an empty parent id to the handler, which receives the
        // created comment.
        commentRepository.postComment(articleId, parentId, body, DiscussionPostResultHandler(index, this, parentId ?: ""))
    }

    /** A posted reply goes first among the replies of [parentId], searched from the top-level comment at [index]. */
    internal fun addReplyAtModel(parentId: String, reply: Comment, index: Int) {
        // getOrNull makes an index of -1 or one out of range add nothing, yet the count reducer
        // still runs.
        comments.getOrNull(index)?.let { addReply(it, parentId, reply) }
        setState(SetDiscussionCountReducer(this))
    }

    private fun addReply(comment: Comment, parentId: String, reply: Comment) {
        // Depth-first search: the return stops descent below the match, while forEach keeps going
        // through the siblings.
        if (comment.id == parentId) {
            val page = comment.replyPage
            // The reply is placed before the existing replies and the old cursors are kept; with
            // no replyPage, the result is a one-reply page with hasNextPage false and empty
            // cursors.
            comment.replyPage = CommentsPage(
                listOf(reply) + (page?.comments ?: emptyList()),
                page?.hasNextPage ?: false, page?.startCursor ?: "", page?.endCursor ?: "",
            )
            return
        }
        comment.replyPage?.comments?.forEach { addReply(it, parentId, reply) }
    }

    private fun editComment(commentId: String?, articleId: String, body: String) {
        if (commentId == null || !isLoggedIn()) return
        commentRepository.editComment(commentId, articleId, body) { result ->
            if (result is Comment) {
                // Only the body is copied from the result onto the matching comment, wherever it
                // is nested.
                findComment(comments, commentId)?.body = result.body
                setState(SetDiscussionListReducer(this))
            } else {
                // Any other answer: the edit window has closed.
                setState(EditWindowCloseMessageReducer(this))
            }
        }
    }

    /**
     * Pre-order search through the nested replies that returns the first comment whose id matches.
     */
    private fun findComment(list: List<Comment>, id: String): Comment? {
        for (comment in list) {
            if (comment.id == id) return comment
            // continue skips a comment that has no replyPage, so its siblings are still searched.
            findComment(comment.replyPage?.comments ?: continue, id)?.let { return it }
        }
        return null
    }

    private fun likeComment(comment: Comment) {
        if (!isLoggedIn()) return
        commentRepository.likeComment(comment.id) { result ->
            val target = findComment(comments, comment.id)
            if (result is LikeAction && target != null) {
                // The summaries are copied before any change and the new list is assigned back, so
                // the old list's items are never touched.
                val summaries = target.actionSummaries?.map { it.copy() }?.toMutableList() ?: mutableListOf()
                val like = summaries.firstOrNull { it.typename == LIKE_SUMMARY }
                if (like == null) {
                    summaries.add(ActionSummary(LIKE_SUMMARY, 1, CurrentUser(result.user, result.id)))
                } else {
                    // For example, a like count of 3 becomes 4 with currentUser set from the
                    // result; a comment without a like summary gets one with count 1.
                    like.count++
                    like.currentUser = CurrentUser(result.user, result.id)
                }
                target.actionSummaries = summaries
                setState(SetDiscussionListReducer(this))
            }
        }
    }

    private fun unlikeComment(commentId: String, likeId: String) {
        if (!isLoggedIn()) return
        // The unlike is sent with the like's id.
        commentRepository.removeComment(likeId) { result ->
            val target = findComment(comments, commentId)
            // Any result that is not an Exception counts as success.
            if (result !is Exception && target != null) {
                val summaries = target.actionSummaries?.map { it.copy() } ?: emptyList()
                summaries.firstOrNull { it.typename == LIKE_SUMMARY }?.let {
                    // For example, a count of 4 becomes 3 and the user's like is cleared; with no
                    // like summary, the list is reassigned unchanged.
                    it.count--
                    it.currentUser = null
                }
                target.actionSummaries = summaries
                setState(SetDiscussionListReducer(this))
            }
        }
    }

    private fun reportComment(event: CommentEvent.FlagCommentAction) {
        if (!isLoggedIn()) return
        // "Do not agree" is sent as a disagreement; a reported user name targets the user.
        if (event.flagReason == FlagReason.COMMENT_DO_NOT_AGREE) {
            commentRepository.submitDisagreement(event.commentID, event.message, ActionItemType.COMMENTS) {}
            return
        }
        // Reporting a user name sends the user's id with the USERS type; every other report sends
        // the comment id with the COMMENTS type, and the results are ignored.
        val isUser = event.selectedFlagActionItemType == CommentReport.REPORT_USER_NAME
        commentRepository.reportCommentAbuse(
            if (isUser) event.userID else event.commentID,
            event.message,
            event.flagReason.flagReason,
            if (isUser) ActionItemType.USERS else ActionItemType.COMMENTS,
        ) {}
    }

    private fun login(activity: Any?, isSignUp: Boolean) {
        // A cleared weak reference or an activity that is not an AppCompatActivity skips login.
        val host = activity as? AppCompatActivity ?: return
        viewModelScope.launch {
            // Only an explicit true answer updates the current user; a false or null answer leaves
            // the state as it is.
            if (authenticationRepository.performLogin(host, null, isSignUp) == true) {
                setState(SetCurrentUserReducer(this@CommentsViewDiscussionViewModel))
            }
        }
    }

    companion object {
        /**
         * Page size for both the first fetch and each later page.
         */
        private const val PAGE_SIZE = 10
        /**
         * The typename used to find the like summary among a comment's action summaries.
         */
        private const val LIKE_SUMMARY = "LikeActionSummary"
    }
}
