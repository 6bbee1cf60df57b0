/*
 * Delivers one comment and its replies, mapped through mapReplyTree, to a listener of result and
 * throwable; any GraphQL error makes the result null.
 */
package app.comments2

import app.comments3.SingleCommentWithRepliesQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that maps a single comment together with its replies. */
class NodeValueCallback(
    private val l: (Any?, Throwable?) -> Unit,
    private val repo: CommentRepository
) : ApolloCall.Callback<SingleCommentWithRepliesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        l.invoke(null, e.cause)
    }

    override fun onResponse(response: Response<SingleCommentWithRepliesQuery.Data>) {
        // GraphQL errors take precedence even when partial data arrived, and only the first
        // message becomes the exception.
        if (response.hasErrors()) {
            val tmpErrors = response.errors
            val error = tmpErrors?.first()?.message ?: ""
            l.invoke(null, ApolloException(error))
        } else {
            val data = response.data as SingleCommentWithRepliesQuery.Data?
            val node = data?.comment
            // A null comment is still handed to mapReplyTree rather than reported as an error.
            l.invoke(repo.mapReplyTree(node), null)
        }
    }
}
