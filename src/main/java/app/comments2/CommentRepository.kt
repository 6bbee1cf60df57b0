package app.comments2

import android.util.Log
import app.comments.model.BreachInfo
import app.comments3.CommentCountQuery
import app.comments3.CommentsQuery
import app.comments3.CreateCommentMutation
import app.comments3.CreateLikeActionMutation
import app.comments3.DeleteLikeActionMutation
import app.comments3.DonotAgreeMutation
import app.comments3.EditCommentMutation
import app.comments3.LoadMoreCommentsQuery
import app.comments3.LoadMoreMyCommentsQuery
import app.comments3.MyCommentsQuery
import app.comments3.PostFlagMutation
import app.comments3.SingleCommentWithRepliesQuery
import app.comments4.Connection
import app.comments4.SingleComment
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sylavel.api.content.comments.type.ActionItemType
import com.sylavel.api.content.comments.type.EditCommentInput
import com.sylavel.api.content.comments.type.FlagReason
import com.sylavel.api.content.comments.type.SortCommentsBy
import com.sylavel.api.content.comments.type.SortOrder
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Asset
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentsPage as CommentTreeMapper
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.coraltalk.model.Parent
import com.sylavel.coraltalk.model.User
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import model.CommentCountResult
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The comments data of the app: counts, pages of comments and the comment actions, through the
 * Apollo client of the comments (Coral) server.
 */
class CommentRepository(private val apolloClient: ApolloClient) {

    /** Comments edited and replies posted since the last clearCache, by id: the my-activity page applies them on resume. */
    private val editedById = HashMap<String, Comment>()
    private val repliesById = HashMap<String, Comment>()

    fun getCommentsById(): HashMap<String, Comment> = editedById

    fun getRepliesById(): HashMap<String, Comment> = repliesById

    fun clearCache() {
        editedById.clear()
        repliesById.clear()
    }

    /** The outcome of one comment-count query, as queryAsync hands it back. */
    sealed class CommentResult {
        class Success(val value: Response<*>) : CommentResult()
        class GenericError(val error: String?) : CommentResult()
    }

    /** The story's comment count and whether it is closed; a failure gives a count of -1. */
    fun queryAsset(assetId: String, assetUrl: String, l: (CommentCountResult, ApolloException?) -> Unit) {
        call<CommentCountQuery.Data>(apolloClient.query(CommentCountQuery(assetId, assetUrl)))
            .enqueue(CountResponseCallback(l))
    }

    /** The comment-count query of one story, suspended until its answer. */
    suspend fun queryAsync(assetId: String, assetUrl: String): CommentResult =
        suspendCancellableCoroutine { continuation ->
            val call = apolloClient.query(CommentCountQuery(assetId, assetUrl))
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : ApolloCall.Callback<Any>() {
                override fun onResponse(response: Response<Any>) {
                    continuation.resume(CommentResult.Success(response))
                }

                override fun onFailure(e: ApolloException) {
                    continuation.resume(CommentResult.GenericError(e.message))
                }
            })
        }

    /** The counts of the given (id, url) stories, queried at once; failed ones are left out. */
    suspend fun getCommentCounts(ids: List<Pair<String, String>>): List<BreachInfo> =
        coroutineScope { FetchCountsCoroutine(ids, this@CommentRepository).invoke(this) }

    /** The counts of the given (id, url) stories as (id, count) pairs; failed ones are left out. */
    suspend fun saveComments(ids: List<Pair<String, String>>): List<Pair<String, Int>> =
        getCommentCounts(ids).map { it.id to it.count }

    /** Queries the counts of the given (id, url) stories at once and hands each count or error to [l]. */
    suspend fun saveAndNotify(ids: List<Pair<String, String>>, l: ((Any) -> Unit)?) =
        coroutineScope { FetchCountsWithErrorsCoroutine(ids, l, this@CommentRepository).invoke(this) }

    /** The first page of the story's comments with their replies. */
    fun fetchCommentsPage(
        assetId: String,
        limit: Int,
        sortOrder: SortOrder,
        sortedBy: SortCommentsBy,
        l: (Any?, Throwable?) -> Unit
    ) {
        val query = CommentsQuery(assetId, Input.fromNullable(limit), Input.fromNullable(sortOrder), Input.fromNullable(sortedBy))
        apolloClient.query(query).enqueue(OptionalNodeCallback(l, this))
    }

    /** The page of the story's comments (or of one comment's replies) after [cursor]. */
    fun fetchCommentsPaged(
        identifier: String,
        charLimit: Int,
        cursor: String,
        prev: SortOrder,
        sortBy: SortCommentsBy,
        parentId: String? = null,
        l: (CommentTreeMapper?, ApolloException?) -> Unit
    ) {
        val query = LoadMoreCommentsQuery(
            identifier, com.apollographql.apollo.api.Input.fromNullable(parentId), com.apollographql.apollo.api.Input.fromNullable(charLimit), com.apollographql.apollo.api.Input.fromNullable(prev), com.apollographql.apollo.api.Input.fromNullable(sortBy), com.apollographql.apollo.api.Input.fromNullable(cursor)
        )
        call<LoadMoreCommentsQuery.Data>(apolloClient.query(query)).enqueue(CommentCallback(l, this))
    }

    /** The signed-in user's comments page after [cursor]. */
    fun fetchCommentsByCursor(
        limit: Int,
        sortOrder: SortOrder,
        cursor: String,
        sortedBy: SortCommentsBy,
        l: (CommentTreeMapper?, Throwable?) -> Unit
    ) {
        val query = LoadMoreMyCommentsQuery(
            Input.fromNullable(cursor), Input.fromNullable(limit), Input.fromNullable(sortOrder), Input.fromNullable(sortedBy)
        )
        call<LoadMoreMyCommentsQuery.Data>(apolloClient.query(query)).enqueue(CommentsListCallback(l, this))
    }

    /** Likes a comment; [l] gets the like (LikeAction), an error's translation key or the exception. */
    fun likeComment(commentId: String, l: (Any?) -> Unit) {
        apolloClient.mutate(CreateLikeActionMutation(commentId)).enqueue(LikeCallback(l))
    }

    /** Takes a like back; [l] gets the like id, an error's translation key or the exception. */
    fun removeComment(likeId: String, l: (Any?) -> Unit) {
        call<DeleteLikeActionMutation.Data>(apolloClient.mutate(DeleteLikeActionMutation(likeId)))
            .enqueue(FirstNameCallback(l, likeId))
    }

    /** Reports a comment or a user name; [l] gets the flag, an error's translation key or the exception. */
    fun reportCommentAbuse(itemId: String, message: String, reason: FlagReason, itemType: ActionItemType, l: (Any?) -> Unit) {
        val mutation = PostFlagMutation(itemId, Input.fromNullable(message), Input.fromNullable(reason), itemType)
        apolloClient.mutate(mutation).enqueue(CommentCountCallback(l))
    }

    /** The first page of the signed-in user's comments. */
    fun fetchSortedComments(
        numberOfComments: Int,
        sortOrder: SortOrder,
        sortOnField: SortCommentsBy,
        l: (Any?, Throwable?) -> Unit
    ) {
        val query = MyCommentsQuery(com.apollographql.apollo.api.Input.fromNullable(numberOfComments), com.apollographql.apollo.api.Input.fromNullable(sortOrder), com.apollographql.apollo.api.Input.fromNullable(sortOnField))
        call<MyCommentsQuery.Data2>(apolloClient.query(query)).enqueue(NodeOptionalCallback(l, this))
    }

    /** Posts a comment, or a reply to [parentId]; [l] gets the new comment, an error's translation key or the exception. */
    fun postComment(assetId: String, parentId: String?, body: String, l: (Any?) -> Unit) {
        val mutation = CreateCommentMutation(assetId, com.apollographql.apollo.api.Input.fromNullable(parentId), body)
        call<CreateCommentMutation.Data2>(apolloClient.mutate(mutation)).enqueue(FirstItemCallback({ result ->
            if (parentId != null && result is Comment) repliesById[result.id] = result
            l(result)
        }, this))
    }

    /** Edits a comment's text; [l] gets the edited comment, an error's translation key or the exception. */
    fun editComment(commentId: String, articleId: String, editedBody: String, l: (Any?) -> Unit) {
        // The same text is sent as both the plain and the rich-text body.
        val input = EditCommentInput.builder().body(editedBody).richTextBody(editedBody).build()
        val mutation = EditCommentMutation(commentId, articleId, Input.fromNullable(input))
        call<EditCommentMutation.Data>(apolloClient.mutate(mutation)).enqueue(ListOrNodeCallback({ result ->
            if (result is Comment) editedById[result.id] = result
            l(result)
        }, this))
    }

    /** Says the user doesn't agree with a comment; [l] gets the answer, an error's translation key or the exception. */
    fun submitDisagreement(commentId: String, message: String, itemType: ActionItemType, l: (Any?) -> Unit) {
        val mutation = DonotAgreeMutation(commentId, Input.fromNullable(message), itemType)
        call<DonotAgreeMutation.Data>(apolloClient.mutate(mutation)).enqueue(ListOrValueCallback(l))
    }

    /** Asks the comments server for the story, so that it exists there before its count is read. */
    fun checkStory2(articleId: String, callback: Callback<Any>) {
        // No converter: the answer is only checked for arriving.
        val retrofit = Retrofit.Builder().baseUrl(apolloClient.serverUrl.resolve("./")!!).build()
        @Suppress("UNCHECKED_CAST")
        (retrofit.create(CoralCheckService::class.java).checkStory(articleId) as Call<Any>).enqueue(callback)
    }

    /** The story check of the comments server. */
    interface CoralCheckService {
        @GET("story/{id}")
        fun checkStory(@Path("id") articleId: String): Call<ResponseBody>
    }

    /** Builds the page of top-level comments, nesting reply pages down to level 3. */
    fun mapCommentTree(connection: Connection?): CommentTreeMapper {
        // A missing connection throws, as an answer without its comments can't make a page.
        return mapPage(connection!!, 0)
    }

    private fun mapPage(connection: Connection, level: Int): CommentTreeMapper {
        val comments = connection.nodes.map { node ->
            val comment = mapSingleComment(node.fragments.singleComment, level)
            comment.parentComment = node.parent?.let { mapSingleComment(it, level) }
            // A reply page is attached only when that level has at least one node.
            val replies = node.replies
            if (replies != null && replies.nodes.isNotEmpty()) {
                comment.replyPage = mapPage(replies, level + 1)
            }
            comment
        }
        return CommentTreeMapper(
            comments = comments,
            hasNextPage = connection.hasNextPage,
            startCursor = "${connection.startCursor}",
            endCursor = "${connection.endCursor}"
        )
    }

    /** The domain comment of a SingleComment fragment, at the given nesting level (0 when null). */
    fun mapSingleComment(singleComment: SingleComment, level: Int?): Comment {
        // Missing user fields become empty strings for id and username; displayName stays nullable.
        val user = singleComment.user?.fragments?.user
        return Comment(
            user = User(user?.id.orEmpty(), user?.username.orEmpty(), user?.displayName),
            createdAt = singleComment.createdAt.toString(),
            body = singleComment.body,
            id = singleComment.id,
            parent = singleComment.parent?.let { Parent(it.id) },
            actionSummaries = singleComment.actionSummaries.map { summary ->
                ActionSummary(summary.typename, summary.count ?: 0, summary.currentUser?.let { currentUser ->
                    CurrentUser(currentUser.user?.fragments?.user?.let { User(it.id, it.username, it.displayName) }, currentUser.id)
                })
            },
            level = level ?: 0,
            status = singleComment.status,
            editing = singleComment.editing?.let { Editing(it.edited, it.editableUntil as String?) },
            asset = singleComment.asset?.let { Asset(it.id, it.title, it.url) }
        )
    }

    /** One comment of a SingleCommentWithReplies answer with its reply pages, three levels deep (NodeValueCallback). */
    fun mapReplyTree(node: SingleCommentWithRepliesQuery.Comment?): Comment? = node?.let { root ->
        mapSingleComment(root.fragments.singleComment, 0).apply {
            replyPage = pageOf(root.replies.nodes.map { first ->
                mapSingleComment(first.fragments.singleComment, 1).apply {
                    replyPage = pageOf(first.replies.nodes.map { second ->
                        mapSingleComment(second.fragments.singleComment, 2).apply {
                            replyPage = pageOf(second.replies.nodes.map { mapSingleComment(it.fragments.singleComment, 3) },
                                second.replies.hasNextPage, second.replies.startCursor, second.replies.endCursor)
                        }
                    }, first.replies.hasNextPage, first.replies.startCursor, first.replies.endCursor)
                }
            }, root.replies.hasNextPage, root.replies.startCursor, root.replies.endCursor)
        }
    }

    /** A reply page, as mapPage attaches one: only when the level has replies. */
    private fun pageOf(comments: List<Comment>, hasNextPage: Boolean, startCursor: Any?, endCursor: Any?): CommentTreeMapper? =
        if (comments.isEmpty()) null else CommentTreeMapper(comments, hasNextPage, "$startCursor", "$endCursor")

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(call: ApolloCall<*>): ApolloCall<T> = call as ApolloCall<T>

    companion object {
        const val tag = "CommentsRepository"
    }

    class CommentCallback(
        private val callback: (CommentTreeMapper?, ApolloException?) -> Unit,
        private val repository: CommentRepository
    ) : ApolloCall.Callback<LoadMoreCommentsQuery.Data>() {

        override fun onFailure(e: ApolloException) {
            callback.invoke(null, e)
        }

        override fun onResponse(response: Response<LoadMoreCommentsQuery.Data>) {
            // When the response carries GraphQL errors the caller gets no result and an error.
            if (!response.hasErrors()) {
                val commentConnection =
                    response.data?.comments?.fragments?.connection

                val result = repository.mapCommentTree(commentConnection)
                callback.invoke(result, null)
            } else {
                callback.invoke(null, ApolloException(response.errors?.firstOrNull()?.message ?: ""))
            }
        }
    }

    class CommentsListCallback(
        private val callback: (CommentTreeMapper?, Throwable?) -> Unit,
        private val repository: CommentRepository
    ) : ApolloCall.Callback<LoadMoreMyCommentsQuery.Data>() {

        override fun onFailure(e: ApolloException) {
            // The cause is passed on, or the exception itself when it has no cause.
            callback.invoke(null, e.cause ?: e)
        }

        override fun onResponse(response: Response<LoadMoreMyCommentsQuery.Data>) {
            if (response.hasErrors()) {
                // Only the first GraphQL error message is reported; with a null error list the
                // message is empty.
                val errorMessage = response.errors?.first()?.message ?: ""
                callback.invoke(null, ApolloException(errorMessage))
            } else {
                val commentConnection =
                    response.data?.me?.comments?.fragments?.connection
                val result = repository.mapCommentTree(commentConnection)
                callback.invoke(result, null)
            }
        }
    }

    class FirstNameCallback(
        private val callback: (result: Any?) -> Unit,
        private val firstname: String
    ) : ApolloCall.Callback<DeleteLikeActionMutation.Data>() {

        override fun onFailure(e: ApolloException) {
            // Failures, error translation keys and successes all arrive through one untyped
            // result, so the receiver must check the runtime type.
            callback.invoke(e)
        }

        override fun onResponse(response: Response<DeleteLikeActionMutation.Data>) {
            val deleteLikeAction: DeleteLikeActionMutation.Action? =
                response.data?.deleteLikeAction

            // A mutation-level error takes precedence; otherwise the first name given at
            // construction is handed back, not anything from the response.
            val firstError = deleteLikeAction?.errors?.firstOrNull()
            if (firstError != null) {
                callback.invoke(firstError.translationKey)
            } else {
                callback.invoke(firstname)
            }
        }
    }

    class LikeCallback(
        private val callback: (result: Any?) -> Unit
    ) : ApolloCall.Callback<CreateLikeActionMutation.Data>() {

        override fun onFailure(e: ApolloException) {
            callback.invoke(e)
        }

        override fun onResponse(response: Response<CreateLikeActionMutation.Data>) {
            val action = response.data?.createLikeAction
            val firstError = action?.errors?.firstOrNull()
            if (firstError != null) {
                callback.invoke(firstError.translation_key)
            } else {
                // With neither errors nor a like in the answer the callback receives null.
                action?.like?.let { like ->
                    callback.invoke(LikeAction(like.id, like.item_id, User(like.user!!.id, like.user.username, like.user.displayName)))
                } ?: callback.invoke(null)
            }
        }
    }

    class CommentCountCallback(
        private val callback: (result: Any?) -> Unit
    ) : ApolloCall.Callback<PostFlagMutation.Data>() {

        override fun onFailure(e: ApolloException) {
            callback.invoke(e)
        }

        override fun onResponse(response: Response<PostFlagMutation.Data>) {
            val createFlag: PostFlagMutation.CreateFlag? =
                response.data?.createFlag

            // A missing createFlag counts as no errors, so the callback then receives null as the
            // flag.
            val flagErrors = createFlag?.errors ?: emptyList()
            if (flagErrors.isNotEmpty()) {
                callback.invoke(flagErrors.first().translation_key)
            } else {
                callback.invoke(createFlag?.flag)
            }
        }
    }

    /**
     * Installed as a coroutine exception handler, it only logs the failure and does not rethrow,
     * so nothing else sees the error.
     */
    class CommentCountErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {

            Log.e("CommentsRepository", "Comments count fetch error. Error: " +
                "${exception.message}")

        }
    }
}
