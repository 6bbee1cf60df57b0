/*
 * Passes the current user's comments connection through mapCommentTree to a listener of result and
 * throwable; every failure gives a null result.
 */
package app.comments2

import app.comments3.MyCommentsQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that maps the comments connection of the current user. */
class NodeOptionalCallback(
    private val l: (Any?, Throwable?) -> Unit,
    private val repo: CommentRepository
) : ApolloCall.Callback<MyCommentsQuery.Data2>() {
    override fun onFailure(e: ApolloException) {
        // Only the cause is passed, and it can be null, so the listener may see both arguments
        // null.
        l.invoke(null, e.cause)
    }

    override fun onResponse(response: Response<MyCommentsQuery.Data2>) {
        if (response.hasErrors()) {
            val tmpErrors = response.errors
            // Only the first GraphQL error's message is kept, or an empty string if it has none.
            val error = tmpErrors?.first()?.message ?: ""
            l.invoke(null, ApolloException(error))
        } else {
            val data = response.data as MyCommentsQuery.Data2?
            val tmpConnection = data?.me?.comments?.fragments?.connection
            l.invoke(repo.mapCommentTree(tmpConnection), null)
        }
    }
}
