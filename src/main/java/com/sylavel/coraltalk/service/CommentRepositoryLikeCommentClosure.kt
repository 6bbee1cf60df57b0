/*
 * Handles a CreateLikeActionMutation response by passing one untyped value to the callback: the
 * ApolloException on failure, the first error's translation key on server errors, or a LikeAction
 * built from the returned like.
 */
package com.sylavel.coraltalk.service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.comments3.CreateLikeActionMutation
import com.sylavel.coraltalk.model.LikeAction
import com.sylavel.coraltalk.model.User

class CommentRepositoryLikeCommentClosure(private val callback: (data: Any?) -> Unit) :
    ApolloCall.Callback<CreateLikeActionMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        callback.invoke(e)
    }

    override fun onResponse(response: Response<CreateLikeActionMutation.Data>) {
        val errors = response.data?.createLikeAction?.errors
        if (errors != null && errors.isNotEmpty()) {
            callback.invoke(errors[0].translation_key)
        } else {
            response.data?.createLikeAction?.like?.let {
                // The like's user id and username are required to be non-null, while displayName
                // is passed through as it is.
                callback.invoke(LikeAction(it.id, it.item_id, User(it.user!!.id!!, it.user!!.username!!, it.user!!.displayName)))
            }
        }
    }
}
