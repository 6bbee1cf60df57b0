/*
 * Adapts a callback-based comment repository to the reactive CommentService contract by wrapping
 * each repository call in an RxJava Single that completes when the repository callback fires.
 * Loaded comments become frame parameters: the factory copies a template, and populate fills the
 * copy from the comment. Reply threads are flattened depth-first, with nesting levels set along
 * the way. Each public method first casts its generic args to the Coral-specific subtype, so
 * callers must pass those subtypes or Kotlin throws ClassCastException. Failures that are not
 * Exceptions are wrapped in UnknownCoralException.
 */
package com.sylavel.newskit.comments.coral.api

import app.comments3.DonotAgreeMutation
import app.comments3.PostFlagMutation
import com.sylavel.api.content.comments.type.SortCommentsBy as SORT_COMMENTS_BY
import com.sylavel.api.content.comments.type.SortOrder as SORT_ORDER
import com.sylavel.coraltalk.model.ActionSummaryType
import com.sylavel.coraltalk.model.Comment
import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.newskit.comments.api.CommentRepliesArgs
import com.sylavel.newskit.comments.api.CommentService
import com.sylavel.newskit.comments.api.CommentsArgs
import com.sylavel.newskit.comments.api.FlagCommentArgs
import com.sylavel.newskit.comments.api.LikeCommentArgs
import com.sylavel.newskit.comments.api.NewCommentArgs
import com.sylavel.newskit.comments.api.UnlikeCommentArgs
import com.sylavel.newskit.comments.coral.params.CoralCommentFrameParams
import com.sylavel.newskit.comments.params.CommentFrameParams

import io.reactivex.Single

open class CoralCommentService(
        internal val factory: CoralCommentFrameFactory,
        internal val commentRepository: CommentRepository) : CommentService {

    /**
     * Returns the comment followed by all its nested replies in depth-first pre-order, setting
     * each reply's level to its parent's level plus one. For example, a level-1 comment with reply
     * A, which has reply B, yields [comment, A at level 2, B at level 3]. A null reply page or
     * comment list yields just the comment.
     */
    protected fun flatMapReplies(comment: Comment): List<Comment> {
        val replies: List<Comment>? = comment.replyPage?.let {
            it.comments?.flatMap { reply ->
                reply.level = comment.level + 1
                flatMapReplies(reply)
            }
        }
        return listOf(comment).plus(replies ?: emptyList())
    }

    protected open fun populate(
            params: CoralCommentFrameParams,
            comment: Comment,
            assetId: String,
            rootId: String? = null): CoralCommentFrameParams =
            params.apply {
                apply {
                    // A missing display name or body becomes an empty string, so the text fields
                    // are never null.
                    author.text = comment.user.displayName ?: ""
                    parentCommentId = comment.parent?.id
                    date.text = comment.createdAt
                    body.text = comment.body ?: ""
                    level = comment.level
                    commentId = comment.id
                    rootCommentId = rootId
                    articleId = assetId
                    // Only top-level comments that have replies keep the "show replies" text
                    showReplies = when (comment.replyPage?.comments?.isEmpty()) {
                        // A missing reply page or comment list and an empty list all clear
                        // showReplies. This check reads the level assigned above, so that
                        // assignment must stay before it.
                        true, null -> null
                        else -> if (level == 0) showReplies else null
                    }
                    // The like summary is found by matching the summary's typename against the
                    // enum constant's name.
                    val likeSummary = comment.actionSummaries
                            ?.find { it.typename == ActionSummaryType.LikeActionSummary.name }
                    likesCount = likeSummary?.count ?: 0
                    // The current user's action id is kept so a later unlike can refer to it, and
                    // isLiked is true only when that user entry exists.
                    unlikeId = likeSummary?.currentUser?.id
                    isLiked = likeSummary != null && likeSummary.currentUser != null
                }
            }

    override fun comments(
            templateParams: CommentFrameParams,
            args: CommentsArgs): Single<List<CommentFrameParams>> {
        args as CoralCommentsArgs
        // Loads only the first page of top-level comments, newest first, because no cursor or
        // parent is passed.
        return Single.create { emitter ->
            commentRepository.loadMoreComments(
                    assetId = args.articleId,
                    parentId = null,
                    limit = args.limit,
                    cursor = null,
                    sortOrder = SORT_ORDER.DESC,
                    sortedBy = SORT_COMMENTS_BY.CREATED_AT) { t, u ->
                when {
                    u != null -> emitter.onError(u as? Exception ?: UnknownCoralException(u))
                    else -> emitter.onSuccess(
                            t?.comments?.map { populate(factory.copy(templateParams), it, args.articleId) } ?: emptyList())
                }
            }
        }
    }

    override fun commentReplies(
            templateParams: CommentFrameParams,
            args: CommentRepliesArgs): Single<List<CommentFrameParams>> {
        args as CoralCommentRepliesArgs
        // Loads the first page of replies to one comment, oldest first.
        return Single.create { emitter ->
            commentRepository.loadMoreComments(
                    assetId = args.articleId,
                    parentId = args.commentId,
                    limit = args.limit,
                    cursor = null,
                    sortOrder = SORT_ORDER.ASC,
                    sortedBy = SORT_COMMENTS_BY.CREATED_AT) { t, u ->
                when {
                    u != null -> emitter.onError(u as? Exception ?: UnknownCoralException(u))
                    else -> emitter.onSuccess(
                            t?.comments?.flatMap {
                                // Direct replies are forced to level 1 before flattening, so
                                // deeper replies get 2, 3, and so on. Every row records the
                                // requested comment as its root.
                                it.level = 1
                                flatMapReplies(it).map {
                                    populate(factory.copy(templateParams), it, args.articleId, args.commentId)
                                }
                            } ?: emptyList())
                }
            }
        }
    }

    override fun flag(args: FlagCommentArgs): Single<Unit> {
        args as CoralFlagCommentArgs
        return Single.create { emitter ->
            val callback = { t: Any? ->
                when (t) {
                    is PostFlagMutation.Flag -> emitter.onSuccess(Unit)
                    is DonotAgreeMutation.Dontagree -> emitter.onSuccess(Unit)
                    else -> emitter.onError(t as? Exception ?: UnknownCoralException(t))
                }
            }
            // A null reason sends a disagree action instead of a flag.
            when (args.reason) {
                null -> commentRepository.doNotAgree(args.commentId, args.message, args.itemType, callback)
                else -> commentRepository.postFlag(args.commentId, args.message, args.reason, args.itemType, callback)
            }
        }
    }

    override fun like(
            params: CommentFrameParams,
            args: LikeCommentArgs): Single<CommentFrameParams> {
        args as CoralLikeCommentArgs
        return Single.create { emitter ->
            commentRepository.likeComment(args.commentId) {
                when (it) {
                    is LikeAction -> emitter.onSuccess(
                            factory.copy(params).apply {
                                // The new count is computed locally from the incoming params
                                // rather than read from the server, so a count of 4 becomes 5.
                                likesCount = params.likesCount + 1
                                unlikeId = it.user.id
                                isLiked = true
                            })
                    else -> emitter.onError(it as? Exception ?: UnknownCoralException(it))
                }
            }
        }
    }

    override fun unlike(
            params: CommentFrameParams,
            args: UnlikeCommentArgs): Single<CommentFrameParams> {
        args as CoralUnlikeCommentArgs
        return Single.create(CoralCommentServiceUnlikeClosure(this, args, params))
    }

    override fun newComment(args: NewCommentArgs): Single<Unit> {
        args as CoralNewCommentArgs
        return Single.create { emitter ->
            commentRepository.createComment(args.articleId, args.parentCommentId, args.body) {
                // Only a returned Comment counts as success, and the created comment itself is
                // discarded.
                when (it) {
                    is Comment -> emitter.onSuccess(Unit)
                    else -> emitter.onError(it as? Exception ?: UnknownCoralException(it))
                }
            }
        }
    }

}
