/*
 * Contract for comment backends using RxJava Single: listing comments and replies from template
 * params, posting, flagging, and liking or unliking a comment. Each call emits one result or an
 * error.
 */
package com.sylavel.newskit.comments.api

import com.sylavel.newskit.comments.params.CommentFrameParams

import io.reactivex.Single

interface CommentService {

    fun comments(
        templateParams: CommentFrameParams,
        args: CommentsArgs
    ): Single<List<CommentFrameParams>>


    fun commentReplies(
        templateParams: CommentFrameParams,
        args: CommentRepliesArgs
    ): Single<List<CommentFrameParams>>


    fun newComment(args: NewCommentArgs): Single<Unit>

    fun flag(args: FlagCommentArgs): Single<Unit>

    fun like(params: CommentFrameParams, args: LikeCommentArgs): Single<CommentFrameParams>

    fun unlike(params: CommentFrameParams, args: UnlikeCommentArgs): Single<CommentFrameParams>

}
