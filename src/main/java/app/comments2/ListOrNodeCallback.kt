/*
 * Forwards the edit-comment mutation outcome to a listener taking Any?. It passes the exception on
 * failure, or the first error's translation key when errors exist. Otherwise it passes the edited
 * comment mapped by mapSingleComment, with null as the second argument.
 */
package app.comments2

import app.comments3.EditCommentMutation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that handles the result of editing a comment. */
class ListOrNodeCallback(
    private val l: (Any?) -> Unit,
    private val repo: CommentRepository
) : ApolloCall.Callback<EditCommentMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        l.invoke(e)
    }

    override fun onResponse(response: Response<EditCommentMutation.Data>) {
        val data = response.data as EditCommentMutation.Data?
        val editComment = data?.editComment
        val errorLists = editComment?.errors
        if (errorLists != null && errorLists.isNotEmpty()) {
            val errorNode = errorLists.first() as EditCommentMutation.Error
            l.invoke(errorNode.translationKey)
        } else {
            // Each level is checked in turn; a missing payload, comment or fragments leaves the
            // listener uncalled, so callers cannot rely on always hearing back.
            if (editComment != null) {
                val uec = editComment.comment
                if (uec != null) {
                    val fuec = uec.fragments
                    if (fuec != null)
                        l.invoke(repo.mapSingleComment(fuec.singleComment, null))
                }
            }
        }
    }
}
