/*
 * Turns a CommentCountQuery result into a CommentMetaData paired with an ApolloException that is
 * null on success.
 */
package com.sylavel.coraltalk.service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sylavel.api.content.comments.CommentCountQuery
import com.sylavel.coraltalk.model.CommentMetaData

class CommentRepositoryGetCommentMetaDataClosure(private val callback: (CommentMetaData, ApolloException?) -> Unit) :
    ApolloCall.Callback<CommentCountQuery.Data>() {
    /**
     * Failures report the placeholder CommentMetaData(-1, false), so callers must use the
     * exception, not the count, to detect failure.
     */
    override fun onFailure(e: ApolloException) {
        callback.invoke(CommentMetaData(-1, false), e)
    }

    override fun onResponse(response: Response<CommentCountQuery.Data>) {
        val count = response.data()?.asset()?.totalCommentCount()
        val isClosed = response.data()?.asset()?.isClosed
        // The Elvis branch runs only when count is null, because the let block returns Unit; a
        // missing data, asset or count is then reported like a failure with a made-up "null count"
        // exception, and otherwise the Int count is widened to Long.
        count?.let {
            callback.invoke(CommentMetaData(count.toLong(), isClosed!!), null)
        } ?: callback.invoke(
            CommentMetaData(-1, false),
            ApolloException("null count")
        )
    }
}
