/*
 * Handles the repository's reply to a like request. A LikeAction produces new frame params from
 * the service's factory, marked as liked, with the count raised by one. Any other value fails the
 * Single.
 */
package com.news.metroreel.comments

import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.newskit.comments.coral.api.UnknownCoralException
import com.sylavel.newskit.comments.params.CommentFrameParams
import io.reactivex.SingleEmitter

internal class MECommentServiceLikeClosure1x1(
        private val closure: MECommentServiceLikeSubscriber,
        private val emitter: SingleEmitter<CommentFrameParams>
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        if (data is LikeAction) {
            val newParams = closure.service.factory.copy(closure.params)
            // The count comes from the params held before the request, not from the server, so 4
            // becomes 5.
            newParams.likesCount = closure.params.likesCount + 1
            // The new like action's id is kept so a later unlike can refer to it.
            newParams.unlikeId = data.id
            newParams.isLiked = true
            emitter.onSuccess(newParams)
        } else {
            emitter.onError((data as? Exception) ?: UnknownCoralException(data))
        }
    }
}
