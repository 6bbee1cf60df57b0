/*
 * Forwards the create-comment mutation outcome to a listener taking Any?. It passes the exception
 * on failure, or the first error's translation key when errors exist. Otherwise it passes the
 * comment fragment mapped through mapSingleComment.
 */
package app.comments2

import app.comments3.CreateCommentMutation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that is used for adding comment. */
class FirstItemCallback(
    private val l: (Any?) -> Unit,
    private val repo: CommentRepository
) : ApolloCall.Callback<CreateCommentMutation.Data2>() {
    override fun onFailure(e: ApolloException) {
        l.invoke(e)
    }

    override fun onResponse(response: Response<CreateCommentMutation.Data2>) {
        val data = response.data as CreateCommentMutation.Data2?
        val createComment = data?.createComment
        val errorLists = createComment?.errors
        if (errorLists != null && errorLists.isNotEmpty()) {
            l.invoke((errorLists.first() as CreateCommentMutation.Error).translationKey)
        } else {
            // If the payload, comment or fragments are null, the listener is never called.
            createComment?.comment?.fragments?.run {
                l.invoke(repo.mapSingleComment(singleComment, null))
            }
        }
    }
}
