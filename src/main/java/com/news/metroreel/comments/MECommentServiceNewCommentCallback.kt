/*
 * Settles a Single<Unit> from a repository result: a Comment succeeds, an Exception becomes the
 * error, and any other value is wrapped in UnknownCoralException.
 */
package com.news.metroreel.comments

import com.sylavel.coraltalk.model.Comment
import com.sylavel.newskit.comments.coral.api.UnknownCoralException
import io.reactivex.SingleEmitter

internal class MECommentServiceNewCommentCallback(private val emitter: SingleEmitter<Unit>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value is Comment) {
            emitter.onSuccess(Unit)
        } else {
            emitter.onError(value as? Exception ?: UnknownCoralException(value))
        }
    }
}
