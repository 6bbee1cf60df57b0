/*
 * Wraps a repository unlike request as an RxJava Single source that emits updated frame params. A
 * null or empty unlike id fails at once; otherwise the repository callback's value counts as
 * success only when it equals that id, and any other value becomes the emitted error.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.newskit.comments.api.UnlikeCommentArgs
import com.sylavel.newskit.comments.params.CommentFrameParams

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class CoralCommentServiceUnlikeClosure(
    private val service: CoralCommentService,
    private val args: UnlikeCommentArgs,
    private val params: CommentFrameParams
) : SingleOnSubscribe<CommentFrameParams> {

    override fun subscribe(emitter: SingleEmitter<CommentFrameParams>) {
        // The cast throws if args is any other UnlikeCommentArgs subtype.
        val unlikeId = (args as CoralUnlikeCommentArgs).unlikeId
        if (unlikeId.isNullOrEmpty()) {
            emitter.onError(IllegalArgumentException("unlikeId is not set"))
        } else {
            service.commentRepository.unlikeComment(unlikeId) { nodeOrException ->
                if (nodeOrException == args.unlikeId) {
                    // Edits a factory copy of params: the likes count drops by one, so 5 becomes
                    // 4, and the unlike id is cleared.
                    with(service.factory.copy(params)) {
                        likesCount = params.likesCount - 1
                        this.unlikeId = null
                        isLiked = false
                        emitter.onSuccess(this)
                    }
                } else {
                    val exception = nodeOrException as? Exception
                    // Values that are not exceptions are wrapped, so their text becomes the error
                    // message.
                    emitter.onError(exception ?: UnknownCoralException(nodeOrException))
                }
            }
        }
    }
}
