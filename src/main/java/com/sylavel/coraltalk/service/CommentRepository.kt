package com.sylavel.coraltalk.service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sylavel.api.content.comments.CommentCountQuery
import app.comments3.CommentsQuery
import app.comments3.CreateCommentMutation
import app.comments3.CreateLikeActionMutation
import app.comments3.DeleteLikeActionMutation
import app.comments3.DonotAgreeMutation
import app.comments3.EditCommentMutation
import com.sylavel.api.content.comments.LoadMoreCommentsQuery
import com.sylavel.api.content.comments.LoadMoreCommentsQuery as PaginatedCommentsSortedByCreatedQuery
import app.comments3.PostFlagMutation
import app.comments2.CommentRepository.CoralCheckService
import app.comments4.Connection
import app.comments4.SingleComment
import com.sylavel.api.content.comments.type.ActionItemType as ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.EditCommentInput
import com.sylavel.api.content.comments.type.FlagReason as FLAG_REASON
import com.sylavel.api.content.comments.type.SortCommentsBy as SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SortOrder as SORT_ORDER
import com.sylavel.coraltalk.model.ActionSummary
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.CommentMetaData
import com.sylavel.coraltalk.model.CommentsPage
import com.sylavel.coraltalk.model.CurrentUser
import com.sylavel.coraltalk.model.Editing
import com.sylavel.coraltalk.model.Parent
import com.sylavel.coraltalk.model.User

import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.Retrofit

/**
 * Holds one ApolloClient shared by every request; the class keeps no other state between calls.
 */
class CommentRepository(private val client: ApolloClient) {

    /**
     * Returns the same client instance given to the constructor, so callers can issue requests
     * outside this class.
     */
    fun getClient(): ApolloClient {
        return client
    }

    /**
     * Fetches one page of comments for assetId ordered by creation time. The returned comments are
     * flat: unlike the page loaders below, no depth level or reply page is assigned to them.
     */
    fun fetchComments(assetId: String,
                      limit: Int,
                      cursor: String?,
                      callback: (List<Comment>, Any?) -> Unit) {

        val query = PaginatedCommentsSortedByCreatedQuery.builder().assetId(assetId).limit(limit).sortedBy(SORT_COMMENTS_BY.CREATED_AT)
        // The cursor is only set when present, so a null cursor leaves it out of the query
        // entirely.
        cursor?.let {
            query.cursor(it)
        }

        client.query(query.build())
                .enqueue(object : ApolloCall.Callback<PaginatedCommentsSortedByCreatedQuery.Data>() {
                    override fun onResponse(response: Response<PaginatedCommentsSortedByCreatedQuery.Data>) {
                        // When the data, comments or nodes are null the caller gets an empty list
                        // and an ApolloException as the error.
                        response.data()?.comments()?.fragments()?.connection()?.nodes?.let {
                            callback(it.map {
                                val comment = it.fragments.singleComment
                                comment.toDomainModel()
                            }, null)
                        } ?: callback(listOf(), ApolloException("Comments missing from response"))
                    }

                    override fun onFailure(e: ApolloException) {
                        // The cause is passed on when present; otherwise the exception itself is
                        // passed, so the caller always sees a non-null error.
                        callback(listOf(), e.cause ?: e)
                    }
                })
    }
    /**
     * Loads the first page of an asset's comments with up to limit top-level items; the two other
     * optional inputs are Input.absent, so they are left out of the request.
     */
    fun initialCommentsQuery(assetId: String, limit: Int, callback: (CommentsPage?, Any?) -> Unit) {
        client.query(CommentsQuery(assetId, Input.fromNullable(limit), Input.absent(), Input.absent()))
                .enqueue(object : ApolloCall.Callback<CommentsQuery.Data>() {
                    override fun onResponse(response: Response<CommentsQuery.Data>) {
                        if (response.hasErrors()) {
                            // Only the first GraphQL error is reported, and a null message becomes
                            // an empty string in the exception.
                            callback(null, ApolloException(response.errors()!![0].message() ?: ""))
                        }
                        else {
                            // Data is only read when the response carries no errors, and it is
                            // then nested into pages by processComments.
                            val comments = response.data()?.asset?.comments?.fragments?.connection
                            if (comments == null) {
                                callback(null, ApolloException("Comments missing from response"))
                            } else {
                                callback(processComments(comments), null)
                            }
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        // Unlike fetchComments, only the cause is forwarded, so the error argument
                        // is null when the exception carries no cause.
                        callback(null, e.cause)
                    }
                })
    }
    /**
     * Loads a further page through processComments, so depth levels and reply pages are set.
     * parentId defaults to null and sortOrder to DESC; sortedBy has no default. The cursor is
     * passed to the builder even when null.
     */
    fun loadMoreComments(assetId: String, parentId: String? = null, limit: Int, cursor: String?, sortOrder: SORT_ORDER = SORT_ORDER.DESC, sortedBy: SORT_COMMENTS_BY, callback: (CommentsPage?, Any?) -> Unit) {
        client.query(LoadMoreCommentsQuery.builder().assetId(assetId).limit(limit).cursor(cursor).sortOrder(sortOrder).sortedBy(sortedBy).parentId(parentId).build())
                .enqueue(object : ApolloCall.Callback<LoadMoreCommentsQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        // The exception itself is passed here, not its cause.
                        callback(null, e)
                    }
                    override fun onResponse(response: Response<LoadMoreCommentsQuery.Data>) {
                        // GraphQL errors in the response are not checked here; if the comments
                        // connection is missing, the caller gets an ApolloException instead.
                        val comments = response.data()?.comments()?.fragments()?.connection()
                        if (comments == null) {
                            callback(null, ApolloException("Comments missing from response"))
                        } else {
                            callback(processComments(comments), null)
                        }
                    }
                })
    }

    /**
     * Runs the like mutation for the comment id; all result handling is done by
     * CommentRepositoryLikeCommentClosure, which receives the raw callback.
     */
    fun likeComment(commentId: String, callback: (Any?) -> Unit) {
        val input = commentId
        val mutation = CreateLikeActionMutation(input)
        client.mutate(mutation).enqueue(CommentRepositoryLikeCommentClosure(callback))
    }
    /**
     * Takes the like's own id rather than the comment id, and hands likeId to the closure along
     * with the callback.
     */
    fun unlikeComment(likeId: String, callback: (Any?) -> Unit) {
        val query = DeleteLikeActionMutation(likeId)
        // call<T> only changes the static type of the ApolloCall so it matches the data type the
        // closure expects.
        call<DeleteLikeActionMutation.Data>(client.mutate(query)).enqueue(CommentRepositoryUnlikeCommentClosure(callback, likeId))
    }

    /**
     * Posts a comment, with parentId null by default. The callback receives one of three types:
     * the first error's translation key, the created Comment, or an ApolloException, so callers
     * must tell them apart by type.
     */
    fun createComment(assetId: String, parentId: String? = null, body: String, callback: (Any) -> Unit) {
        val mutation = CreateCommentMutation(assetId, com.apollographql.apollo.api.Input.fromNullable(parentId), body)
        call<CreateCommentMutation.Data2>(client.mutate(mutation)).enqueue(object : ApolloCall.Callback<CreateCommentMutation.Data2>() {
            override fun onResponse(response: Response<CreateCommentMutation.Data2>) {
                val errors = response.data()?.createComment?.errors
                if (errors != null && errors.isNotEmpty()) {
                    // Errors are cast to CreateCommentMutation.Error to reach translationKey; any
                    // errors after the first are dropped.
                    callback((errors[0] as CreateCommentMutation.Error).translationKey)
                }
                else {
                    val comment =  response.data()?.createComment?.comment?.fragments?.singleComment
                    // When neither errors nor a comment are present the callback receives an ApolloException.
                    if (comment != null) {
                        callback(comment.toDomainModel())
                    } else {
                        callback(ApolloException("Comment missing from response"))
                    }
                }
            }
            override fun onFailure(e: ApolloException) {
                callback(e)
            }
        })
    }
    /**
     * Runs CommentCountQuery for the asset; parsing and error reporting are left to
     * CommentRepositoryGetCommentMetaDataClosure.
     */
    fun getCommentMetaData(assetId: String, callback: (CommentMetaData?, Exception?) -> Unit) {
        client.query(CommentCountQuery.builder().asset_id(assetId).build()).enqueue(CommentRepositoryGetCommentMetaDataClosure(callback))
    }

    /**
     * message and reason are wrapped with Input.fromNullable while itemType is passed directly;
     * results go through CommentRepositoryPostFlagClosure.
     */
    fun postFlag(commentId:String, message: String, reason: FLAG_REASON, itemType: ACTION_ITEM_TYPE, callback: (Any?) -> Unit) {
        val mutation = PostFlagMutation(commentId, Input.fromNullable(message), Input.fromNullable(reason), itemType)
        client.mutate(mutation).enqueue(CommentRepositoryPostFlagClosure(callback))
    }

    /**
     * Runs DonotAgreeMutation for the comment with the message and itemType, handing the result to
     * CommentRepositoryDoNotAgreeClosure.
     */
    fun doNotAgree(commentId: String, message: String, itemType: ACTION_ITEM_TYPE, callback: (Any?) -> Unit) {
        val input = DonotAgreeMutation(commentId, Input.fromNullable(message), itemType)
        call<DonotAgreeMutation.Data>(client.mutate(input)).enqueue(CommentRepositoryDoNotAgreeClosure(callback))
    }

    /**
     * Edits a comment identified by commentId together with articleId. As in createComment, the
     * callback gets the first error's translation key, the updated Comment, or an ApolloException.
     */
    fun editComment(commentId: String, articleId: String, editedBody: String, callback: (Any) -> Unit) {
        // The same text fills both body and richTextBody, so the two stay identical after an edit.
        val input = EditCommentInput.builder().body(editedBody).richTextBody(editedBody).build()
        val mutation = EditCommentMutation(commentId, articleId, Input.fromNullable(input))
        call<EditCommentMutation.Data>(client.mutate(mutation)).enqueue(object : ApolloCall.Callback<EditCommentMutation.Data>() {
            override fun onResponse(response: Response<EditCommentMutation.Data>) {
                val errors = response.data()?.editComment?.errors
                if (errors != null && errors.isNotEmpty()) {
                    callback(errors[0].translationKey)
                }
                else {
                    val comment =  response.data()?.editComment?.comment?.fragments?.singleComment
                    if (comment != null) {
                        callback(comment.toDomainModel())
                    } else {
                        callback(ApolloException("Comment missing from response"))
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                callback(e)
            }
        })
    }

    // Builds the page of top-level comments, nesting reply pages down to level 3.
    private fun processComments(comments: Connection?): CommentsPage {
        // comments must be non-null: both callers check this first, and the !! at the end would
        // throw otherwise.
        val commentList = mutableListOf<Comment>()
        comments?.nodes?.forEach { comment ->
            val commentItem = comment.fragments.singleComment.toDomainModel()
            commentItem.level = 0
            commentList += commentItem

            // Every node at levels 0 to 2 must have a non-null replies connection or the !!
            // throws. A reply page is attached only when there is at least one reply. Example: a
            // comment with two replies, the first having one reply, yields the comment at level 0
            // with a two-item replyPage at level 1, and the first reply gets a one-item replyPage
            // at level 2.
            if (comment.replies!!.nodes.size > 0) {
                val replyList = mutableListOf<Comment>()
                comment.replies!!.nodes.forEach { reply ->
                    val replyItem = reply.fragments.singleComment.toDomainModel()
                    replyItem.level = 1
                    replyList += replyItem

                    if (reply.replies!!.nodes.size > 0) {
                        val reply2List = mutableListOf<Comment>()
                        reply.replies!!.nodes.forEach { reply2 ->
                            val reply2Item = reply2.fragments.singleComment.toDomainModel()
                            reply2Item.level = 2
                            reply2List += reply2Item


                            // Level 3 is the deepest one read; replies of level-3 items are never
                            // examined.
                            if (reply2.replies!!.nodes.size > 0) {
                                val reply3List = mutableListOf<Comment>()
                                reply2.replies!!.nodes.forEach { reply3 ->
                                    val reply3Item = reply3.fragments.singleComment.toDomainModel()
                                    reply3Item.level = 3
                                    reply3List += reply3Item
                                }

                                // Each reply page copies hasNextPage and the cursors from its own
                                // connection, not from the parent page's connection.
                                reply2Item.replyPage = CommentsPage(
                                        comments = reply3List,
                                        hasNextPage = reply2.replies!!.hasNextPage,
                                        startCursor = "${reply2.replies!!.startCursor}",
                                        endCursor = "${reply2.replies!!.endCursor}")
                            }
                        }

                        replyItem.replyPage = CommentsPage(
                                comments = reply2List,
                                hasNextPage = reply.replies!!.hasNextPage,
                                startCursor = "${reply.replies!!.startCursor}",
                                endCursor = "${reply.replies!!.endCursor}")
                    }
                }

                commentItem.replyPage = CommentsPage(
                        comments = replyList,
                        hasNextPage = comment.replies!!.hasNextPage,
                        startCursor = "${comment.replies!!.startCursor}",
                        endCursor = "${comment.replies!!.endCursor}")
            }
        }

        // String templates render a null cursor as the text null, so startCursor and endCursor are
        // always non-null strings.
        return CommentsPage(
                comments = commentList,
                hasNextPage = comments!!.hasNextPage,
                startCursor = "${comments.startCursor}",
                endCursor = "${comments.endCursor}")
    }

    /**
     * Builds a new Retrofit instance on every call with no converter factory, so the reply reaches
     * the caller's callback as a raw ResponseBody.
     */
    fun checkStory(articleId: String, callback: Callback<ResponseBody>) {
        val retroFit: Retrofit = Retrofit.Builder().baseUrl("https://comments-service.example").build()
        retroFit.create(CoralCheckService::class.java).checkStory(articleId).enqueue(callback)
    }

    /**
     * A missing user becomes a User with empty id and username and null displayName, and a null
     * action count becomes 0. editableUntil must be a String or null, or the cast throws
     * ClassCastException.
     */
    private fun SingleComment.toDomainModel(): Comment {
        val user = this.user?.fragments?.user
        return Comment(
                user = User(user?.id.orEmpty(), user?.username.orEmpty(), user?.displayName),
                createdAt = this.createdAt.toString(),
                body = this.body,
                id = this.id,
                parent = this.parent?.let {
                    Parent(it.id) },
                actionSummaries = this.actionSummaries.map {
                    // Each summary keeps the GraphQL typename, the count, and the current user's
                    // own action when there is one, with its nested user left null if absent.
                    ActionSummary(it.typename,
                            it.count ?: 0,
                            it.currentUser?.let { currentUser ->
                                CurrentUser(currentUser.user?.fragments?.user?.let {
                                    User(it.id, it.username, it.displayName)
                                },
                                        currentUser.id)
                            }) },
                status = this.status,
                editing = Editing(this.editing?.edited, this.editing?.editableUntil as String?))
    }

    /**
     * The cast is unchecked at runtime, so T must match the operation's real data type or a
     * ClassCastException appears only later, when data is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(call: ApolloCall<*>): ApolloCall<T> = call as ApolloCall<T>
}
