/*
 * Relays a DeleteLikeActionMutation result to an untyped callback: the ApolloException on failure,
 * the first error's translationKey on server errors, and otherwise the likeId given at
 * construction.
 */
package com.sylavel.coraltalk.service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.comments3.DeleteLikeActionMutation

class CommentRepositoryUnlikeCommentClosure(private val callback: (data: Any?) -> Unit, private val likeId: String) :
    ApolloCall.Callback<DeleteLikeActionMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        callback.invoke(e)
    }

    override fun onResponse(response: Response<DeleteLikeActionMutation.Data>) {
        val errors = response.data?.deleteLikeAction?.errors
        if (errors != null && errors.isNotEmpty()) {
            callback.invoke(errors[0].translationKey)
        } else {
            // Success echoes the supplied likeId, because nothing else in the response body is
            // read here.
            callback.invoke(likeId)
        }
    }
}
