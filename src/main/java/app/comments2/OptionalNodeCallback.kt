/*
 * Delivers an asset's comments connection, mapped by mapCommentTree, to a listener of result and
 * throwable, in the same way as the current-user comments callback but reading from the asset.
 */
package app.comments2

import app.comments3.CommentsQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that maps the comments connection of an asset. */
class OptionalNodeCallback(
    private val l: (Any?, Throwable?) -> Unit,
    private val repo: CommentRepository
) : ApolloCall.Callback<CommentsQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Failures pass the exception's cause, which may be null, together with a null result.
        l.invoke(null, e.cause)
    }

    override fun onResponse(response: Response<CommentsQuery.Data>) {
        if (response.hasErrors()) {
            val tmpErrors = response.errors
            val error = tmpErrors?.first()?.message ?: ""
            l.invoke(null, ApolloException(error))
        } else {
            val data = response.data as CommentsQuery.Data?
            val tmpConnection = data?.asset?.comments?.fragments?.connection
            l.invoke(repo.mapCommentTree(tmpConnection), null)
        }
    }
}
