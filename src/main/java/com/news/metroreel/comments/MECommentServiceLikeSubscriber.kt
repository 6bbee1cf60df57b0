/*
 * Wraps a like request in an RxJava Single: subscribing asks the service's comment repository to
 * like the comment, handing this subscriber and the emitter to MECommentServiceLikeClosure1x1.
 */
package com.news.metroreel.comments

import com.sylavel.newskit.comments.api.LikeCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralLikeCommentArgs
import com.sylavel.newskit.comments.params.CommentFrameParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class MECommentServiceLikeSubscriber(
        val service: MECommentService,
        private val args: LikeCommentArgs,
        val params: CommentFrameParams
) : SingleOnSubscribe<CommentFrameParams> {

    override fun subscribe(emitter: SingleEmitter<CommentFrameParams>) {
        // The cast throws ClassCastException unless args is a CoralLikeCommentArgs.
        service.commentRepository.likeComment((args as CoralLikeCommentArgs).commentId, MECommentServiceLikeClosure1x1(this, emitter))
    }
}
