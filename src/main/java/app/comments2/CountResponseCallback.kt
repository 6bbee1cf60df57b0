/*
 * Turns the outcome of a comment-count query into one listener call with a CommentCountInfo and an
 * optional exception. Any failure yields count -1 and closed false, alongside the exception.
 */
package app.comments2

import model.CommentCountResult as CommentCountInfo
import app.comments3.CommentCountQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that reports the comment count of an asset and whether it is closed. */
class CountResponseCallback(
    private val l: (CommentCountInfo, ApolloException?) -> Unit
) : ApolloCall.Callback<CommentCountQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        l.invoke(CommentCountInfo(-1, false), e)
    }

    override fun onResponse(response: Response<CommentCountQuery.Data>) {
        val data = response.data as CommentCountQuery.Data?
        val tmpCount = data?.asset?.totalCommentCount
        val isClosed = (response.data as CommentCountQuery.Data?)?.asset?.isClosed
        // Only the count decides success; once the count is present, the closed flag is asserted
        // to be non-null.
        if (tmpCount != null) {
            l.invoke(CommentCountInfo(tmpCount, isClosed!!), null)
        } else {
            l.invoke(CommentCountInfo(-1, false), ApolloException("null count"))
        }
    }
}
