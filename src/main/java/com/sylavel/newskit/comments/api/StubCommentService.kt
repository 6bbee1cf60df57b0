/*
 * Placeholder CommentService singleton in which every operation fails. Each method returns a
 * Single that delivers UnsupportedOperationException to its subscriber instead of throwing at call
 * time.
 */
package com.sylavel.newskit.comments.api

import com.sylavel.newskit.comments.params.CommentFrameParams

import io.reactivex.Single

object StubCommentService : CommentService {

    override fun comments(
        templateParams: CommentFrameParams,
        args: CommentsArgs
    ): Single<List<CommentFrameParams>> {
        // A new exception with no message is created on each call, and the arguments are never
        // read.
        return Single.error(UnsupportedOperationException())
    }

    override fun commentReplies(
        templateParams: CommentFrameParams,
        args: CommentRepliesArgs
    ): Single<List<CommentFrameParams>> {
        return Single.error(UnsupportedOperationException())
    }

    /**
     * Callers of the Single<Unit> methods get the same error path, and no Unit value is ever
     * emitted.
     */
    override fun newComment(args: NewCommentArgs): Single<Unit> {
        return Single.error(UnsupportedOperationException())
    }

    override fun flag(args: FlagCommentArgs): Single<Unit> {
        return Single.error(UnsupportedOperationException())
    }

    override fun like(
        params: CommentFrameParams,
        args: LikeCommentArgs
    ): Single<CommentFrameParams> {
        return Single.error(UnsupportedOperationException())
    }

    override fun unlike(
        params: CommentFrameParams,
        args: UnlikeCommentArgs
    ): Single<CommentFrameParams> {
        return Single.error(UnsupportedOperationException())
    }

}
