/*
 * Reports the outcome of an approve-comment mutation to a listener typed Any?, so the caller must
 * check what arrives. It gets an ApolloException on transport failure or when no comment comes
 * back. It gets the translation key of the first server error when there are errors. Otherwise it
 * gets a CommentReport built from the approved comment and its user.
 */
package app.comments2

import app.comments.model.CommentReport
import app.comments.model.CommentUser
import app.comments3.ApproveCommentRequest
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/** An [ApolloCall.Callback] that handles the result of approving a comment. */
class ErrorMapCallback(private val l: (Any?) -> Unit) : ApolloCall.Callback<ApproveCommentRequest.Data>() {
    override fun onFailure(e: ApolloException) {
        l.invoke(e)
    }

    override fun onResponse(response: Response<ApproveCommentRequest.Data>) {
        val data = response.data as ApproveCommentRequest.Data?
        val approveComment = data?.approveComment
        val errorLists = approveComment?.errors
        // A non-empty error list wins over any comment in the payload, and only its first entry is
        // passed on.
        if (errorLists != null && errorLists.isNotEmpty()) {
            val errorNode = errorLists.first() as ApproveCommentRequest.Error
            l.invoke(errorNode.translationKey)
        } else {
            // Without a payload or comment the listener receives an error.
            val approveRequest = approveComment?.comment
            if (approveRequest == null) {
                l.invoke(ApolloException("Response carries no approved comment"))
                return
            }
            // The user's name and display name are asserted non-null when building CommentUser,
            // while the id is passed as it is.
            approveRequest?.run {
                l.invoke(
                    CommentReport(
                        id = id,
                        message = message,
                        user = CommentUser(
                            name = user?.name!!,
                            displayName = user?.displayName!!,
                            id = user?.id
                        )
                    )
                )
            }
        }
    }
}
