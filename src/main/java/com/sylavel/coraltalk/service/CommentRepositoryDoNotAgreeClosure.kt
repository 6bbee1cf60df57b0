/*
 * Forwards the outcome of a DonotAgreeMutation call to one untyped callback, so the receiver must
 * check the value's type: an ApolloException, an error translation key, or the dontagree payload.
 */
package com.sylavel.coraltalk.service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.comments3.DonotAgreeMutation

class CommentRepositoryDoNotAgreeClosure(private val callback: (data: Any?) -> Unit) :
    ApolloCall.Callback<DonotAgreeMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        callback.invoke(e)
    }

    override fun onResponse(response: Response<DonotAgreeMutation.Data>) {
        val errors = response.data?.createDontAgree?.errors

        // Only the first error's translation key is passed on, and an empty error list is handled
        // as success.
        if (errors != null && errors.isNotEmpty()) {
            callback.invoke(errors[0].translation_key)
        } else {
            callback.invoke(response.data?.createDontAgree?.dontagree)
        }
    }
}
