/*
 * Relays a PostFlagMutation result to an untyped callback as the ApolloException, the first server
 * error's translation key, or the created flag, which is null when the data is absent.
 */
package com.sylavel.coraltalk.service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.comments3.PostFlagMutation

class CommentRepositoryPostFlagClosure(private val callback: (data: Any?) -> Unit) :
    ApolloCall.Callback<PostFlagMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        callback.invoke(e)
    }

    override fun onResponse(response: Response<PostFlagMutation.Data>) {
        val errors = response.data?.createFlag?.errors

        if (errors != null && errors.isNotEmpty()) {
            callback.invoke(errors[0].translation_key)
        } else {
            callback.invoke(response.data?.createFlag?.flag)
        }
    }
}
