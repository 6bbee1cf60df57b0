/*
 * Turns a callback-based comment repository into RxJava Singles that implement CommentService.
 * Each method first casts its generic arguments to the Coral-specific type, so a different
 * argument type fails with ClassCastException when the method is called, before anything
 * subscribes. The repository is only called inside Single.create, so each subscription makes a new
 * call. Each callback ends the Single with onSuccess or onError. Loaded comments become frame
 * params by calling factory.copy(templateParams) for each comment and then populate. Like and
 * unlike hand this service and their arguments to separate subscriber objects.
 */
package com.news.metroreel.comments

import com.news.metroreel.comments.frames.MECommentFrameParams
import app.comments3.DonotAgreeMutation
import app.comments3.PostFlagMutation
import com.sylavel.api.content.comments.type.SortCommentsBy as SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SortOrder as SORT_ORDER
import com.sylavel.coraltalk.model.ActionSummaryType
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.newskit.comments.api.CommentRepliesArgs
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.comments.api.CommentsArgs
import com.sylavel.newskit.comments.api.FlagCommentArgs
import com.sylavel.newskit.comments.api.LikeCommentArgs
import com.sylavel.newskit.comments.api.NewCommentArgs
import com.sylavel.newskit.comments.api.UnlikeCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralCommentRepliesArgs
import com.sylavel.newskit.comments.coral.api.CoralCommentsArgs
import com.sylavel.newskit.comments.coral.api.CoralFlagCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralLikeCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralNewCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralUnlikeCommentArgs
import com.sylavel.newskit.comments.coral.api.UnknownCoralException
import com.sylavel.newskit.comments.params.CommentFrameParams
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

open class MECommentService(
        internal val factory: MECommentFrameFactory,
        internal val commentRepository: CommentRepository
) : CommentService {

    override fun comments(
            templateParams: CommentFrameParams,
            args: CommentsArgs
    ): Single<List<CommentFrameParams>> {
        val argsProcessed = args as CoralCommentsArgs
        return Single.create<List<CommentFrameParams>> { emitter ->
            commentRepository.loadMoreComments(
                    argsProcessed.articleId,
                    cursor = null,
                    limit = argsProcessed.limit,
                    sortOrder = SORT_ORDER.DESC,
                    sortedBy = SORT_COMMENTS_BY.CREATED_AT
            ) { data, throwable ->
                when {
                    // A Throwable that is not an Exception is wrapped in UnknownCoralException, so
                    // the subscriber always receives an Exception.
                    throwable != null ->
                        emitter.onError((throwable as? Exception) ?:
                                                UnknownCoralException(throwable))
                    else -> {
                        // Null data or a null comment list gives an empty list, not an error. No
                        // rootId is passed, so top-level frames get a null rootCommentId.
                        val comments =
                                data?.comments?.map { c ->
                                    factory.copy(templateParams).populate(c, argsProcessed.articleId)
                                }
                                ?: emptyList()
                        emitter.onSuccess(comments)
                    }
                }
            }
        }
    }

    /**
     * Loads the replies under args.commentId by using it as the cursor, oldest first, unlike the
     * newest-first top-level load.
     */
    override fun commentReplies(
            templateParams: CommentFrameParams,
            args: CommentRepliesArgs
    ): Single<List<CommentFrameParams>> {
        val argsProcessed = args as CoralCommentRepliesArgs
        return Single.create<List<CommentFrameParams>> { emitter ->
            commentRepository.loadMoreComments(
                    argsProcessed.articleId,
                    cursor = args.commentId,
                    limit = argsProcessed.limit,
                    sortOrder = SORT_ORDER.ASC,
                    sortedBy = SORT_COMMENTS_BY.CREATED_AT
            ) { data, throwable ->
                when {
                    throwable != null ->
                        emitter.onError((throwable as? Exception) ?:
                                                UnknownCoralException(throwable))
                    else -> {
                        // Each returned comment is set to level 1 and then flattened depth-first
                        // with its nested replies, each one level deeper than its parent. For
                        // example, A with reply B, which has reply C, gives [A(1), B(2), C(3)].
                        // Every frame gets args.commentId as its root.
                        val comments = data?.comments?.flatMap { c ->
                            c.level = 1
                            return@flatMap c.flatMapReplies().map { reply ->
                                factory.copy(templateParams).populate(
                                        reply, argsProcessed.articleId, args.commentId)
                            }
                        } ?: emptyList()
                        emitter.onSuccess(comments)
                    }
                }
            }
        }
    }

    override fun flag(args: FlagCommentArgs): Single<Unit> {
        val argsProcessed = args as CoralFlagCommentArgs
        return Single.create<Unit> { emitter ->
            // A null reason means a do-not-agree action rather than a flag.
            val itemHandler: (data: Any?) -> Unit = {
                data -> when {
                    // Both actions share this handler. A Flag or a Dontagree result counts as
                    // success.
                    data is PostFlagMutation.Flag || data is DonotAgreeMutation.Dontagree ->
                        emitter.onSuccess(Unit)
                    // The repository can report a duplicate as a value whose string form equals
                    // ERROR_ALREADY_EXIST. That case is turned into a readable
                    // AlreadyExistCoralException.
                    data.toString() == ERROR_ALREADY_EXIST ->
                        emitter.onError(
                                AlreadyExistCoralException("You have already flagged this comment."))
                    else -> emitter.onError(
                            (data as? Exception) ?: UnknownCoralException(data))
                }
            }
            // The branch depends only on whether reason is null.
            when (argsProcessed.reason) {
                null -> {
                    commentRepository.doNotAgree(
                            commentId = argsProcessed.commentId,
                            message = argsProcessed.message,
                            itemType = argsProcessed.itemType,
                            callback = itemHandler
                    )
                }
                else -> {
                    // The `when` subject is not bound to a variable, so Kotlin does not smart-cast
                    // argsProcessed.reason here, and `!!` is needed even though this branch only
                    // runs when it is non-null.
                    commentRepository.postFlag(
                            commentId = argsProcessed.commentId,
                            message = argsProcessed.message,
                            reason = argsProcessed.reason!!,
                            itemType = argsProcessed.itemType,
                            callback = itemHandler
                    )
                }
            }
        }
    }

    override fun like(
            params: CommentFrameParams,
            args: LikeCommentArgs
    ): Single<CommentFrameParams> {
        val argsProcessed = args as CoralLikeCommentArgs
        // The cast above throws at call time if args are not CoralLikeCommentArgs. The subscriber
        // then receives the original args together with this service.
        return Single.create(MECommentServiceLikeSubscriber(this, args, params))
    }

    override fun unlike(
            params: CommentFrameParams,
            args: UnlikeCommentArgs
    ): Single<CommentFrameParams> {
        val argsProcessed = args as CoralUnlikeCommentArgs
        return Single.create(MECommentServiceUnlikeSubscriber(this, args, params))
    }
    override fun newComment(args: NewCommentArgs): Single<Unit> {
        val argsProcessed = args as CoralNewCommentArgs
        return Single.create(object : SingleOnSubscribe<Unit> {
            override fun subscribe(emitter: SingleEmitter<Unit>) {
                // The Single is settled by MECommentServiceNewCommentCallback, which holds the
                // emitter.
                commentRepository.createComment(
                        assetId = argsProcessed.articleId,
                        parentId = argsProcessed.parentCommentId,
                        body = args.body,
                        callback = MECommentServiceNewCommentCallback(emitter)
                )
            }
        })
    }
    open fun editComment(args: MEEditCommentArgs): Single<Unit> {
        return Single.create(object : SingleOnSubscribe<Unit> {
            override fun subscribe(emitter: SingleEmitter<Unit>) {
                // Success is signalled only when the callback returns a Comment. Any other value
                // becomes an error, and a value that is not an Exception is wrapped.
                commentRepository.editComment(commentId = args.commentId,
                        articleId = args.articleId, editedBody = args.editedBody, callback = { data ->
                    if (data is Comment) {
                        emitter.onSuccess(Unit)
                    } else {
                        emitter.onError((data as? Exception) ?: UnknownCoralException(data)
                        )
                    }
                })
            }
        })
    }

    /**
     * Returns this comment first, followed by all reply-page descendants in depth-first order.
     * Each child's level is set in place to its parent's level plus one, so the caller must set
     * the starting level first.
     */
    protected fun Comment.flatMapReplies(): List<Comment> =
            listOf(this).plus(this.replyPage?.comments?.flatMap {
                c ->
                c.level = level + 1
                c.flatMapReplies() }
                    ?: emptyList())


    protected open fun MECommentFrameParams.populate(
            comment: Comment,
            assetId: String,
            rootId: String? = null
    ): MECommentFrameParams {
        author.text = comment.user.displayName ?: ""
        parentCommentId = comment.parent?.id
        date.text = comment.createdAt
        body.text = comment.body ?: ""
        level = comment.level
        commentId = comment.id
        rootCommentId = rootId
        articleId = assetId
        status = comment.status
        editableUntil = comment.editing?.editableUntil
        // `level` here is the frame's own level, just copied from the comment. The existing
        // showReplies value is kept only for a level-0 comment with at least one loaded reply.
        // Otherwise it is set to null.
        showReplies =
                // not (null or empty)
                if (comment.replyPage?.comments
                                ?.isEmpty() == false && level == 0) showReplies else null
        // The like summary is chosen by matching its typename to the enum constant's name.
        val summary =
                comment.actionSummaries?.find { it.typename == ActionSummaryType.LikeActionSummary.name }
        // With no like summary, the count is 0, unlikeId is null and isLiked is false. The current
        // user's action id is stored so that it can be unliked later.
        likesCount = summary?.count ?: 0
        unlikeId = summary?.currentUser?.id
        isLiked = summary?.currentUser != null
        return this
    }
    companion object {
        /**
         * Compared against data.toString() in flag().
         */
        private const val ERROR_ALREADY_EXIST = "ALREADY_EXISTS"
    }
}
