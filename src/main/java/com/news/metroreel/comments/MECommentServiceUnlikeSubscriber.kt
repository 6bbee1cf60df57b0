/*
 * Runs an unlike request as a Single of updated frame params, built from the service's repository
 * and its factory. A missing id fails at once; otherwise the repository callback decides between a
 * success carrying adjusted params and an error.
 */
package com.news.metroreel.comments

import com.sylavel.newskit.comments.api.UnlikeCommentArgs
import com.sylavel.newskit.comments.coral.api.CoralUnlikeCommentArgs
import com.sylavel.newskit.comments.coral.api.UnknownCoralException
import com.sylavel.newskit.comments.params.CommentFrameParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class MECommentServiceUnlikeSubscriber(
        val service: MECommentService,
        val args: UnlikeCommentArgs,
        val params: CommentFrameParams
) : SingleOnSubscribe<CommentFrameParams> {

    override fun subscribe(emitter: SingleEmitter<CommentFrameParams>) {
        val unlikeId = (args as CoralUnlikeCommentArgs).unlikeId
        // Both null and empty ids fail here before any repository call is made.
        if (unlikeId.isNullOrEmpty()) {
            emitter.onError(IllegalArgumentException("unlikeId is not set"))
        } else {
            service.commentRepository.unlikeComment((args as CoralUnlikeCommentArgs).unlikeId!!) {
                // Success is recognised only when the callback value equals the id that was sent.
                if (it == (args as CoralUnlikeCommentArgs).unlikeId) {
                    emitter.onSuccess(service.factory.copy(params).apply {
                        // Example: likesCount 5 becomes 4; the value is not clamped, so 0 would
                        // become -1.
                        likesCount = params.likesCount - 1
                        this.unlikeId = null
                        isLiked = false
                    })
                } else {
                    emitter.onError(it as? Exception ?: UnknownCoralException(it))
                }
            }
        }
    }
}
