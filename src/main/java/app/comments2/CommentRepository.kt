package app.comments2

import android.util.Log
import app.comments3.DeleteLikeActionMutation
import app.comments3.LoadMoreCommentsQuery
import app.comments3.LoadMoreMyCommentsQuery
import app.comments3.PostFlagMutation
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommentRepository {

    class CommentCallback(
        private val callback: (CommentTreeMapper?, ApolloException?) -> Unit,
        private val repository: CommentRepository
    ) : ApolloCall.Callback<LoadMoreCommentsQuery.Data>() {

        override fun onFailure(e: ApolloException) {
            callback.invoke(null, e)
        }

        override fun onResponse(response: Response<LoadMoreCommentsQuery.Data>) {
            // When the response carries GraphQL errors the callback is never invoked, so a caller
            // waiting on it gets no result and no error.
            if (!response.hasErrors()) {
                val commentConnection =
                    response.data?.comments?.fragments?.connection

                val result = repository.mapCommentTree(commentConnection)
                callback.invoke(result, null)
            }
        }
    }

    class CommentsListCallback(
        private val callback: (CommentTreeMapper?, Throwable?) -> Unit,
        private val repository: CommentRepository
    ) : ApolloCall.Callback<LoadMoreMyCommentsQuery.Data>() {

        override fun onFailure(e: ApolloException) {
            // Only the cause is passed on, which may be null, so a transport failure can reach the
            // caller as (null, null).
            callback.invoke(null, e.cause)
        }

        override fun onResponse(response: Response<LoadMoreMyCommentsQuery.Data>) {
            if (response.hasErrors()) {
                // Only the first GraphQL error message is reported; with a null error list the
                // message is empty.
                val errorMessage = response.errors?.first()?.message ?: ""
                callback.invoke(null, ApolloException(errorMessage))
            } else {
                val commentConnection =
                    response.data?.me?.comments?.fragments?.connection
                val result = repository.mapCommentTree(commentConnection)
                callback.invoke(result, null)
            }
        }
    }

    class FirstNameCallback(
        private val callback: (result: Any?) -> Unit,
        private val firstname: String
    ) : ApolloCall.Callback<DeleteLikeActionMutation.Data>() {

        override fun onFailure(e: ApolloException) {
            // Failures, error translation keys and successes all arrive through one untyped
            // result, so the receiver must check the runtime type.
            callback.invoke(e)
        }

        override fun onResponse(response: Response<DeleteLikeActionMutation.Data>) {
            val deleteLikeAction: DeleteLikeActionMutation.DeleteLikeAction? =
                response.data?.deleteLikeAction

            // A mutation-level error takes precedence; otherwise the first name given at
            // construction is handed back, not anything from the response.
            val firstError = deleteLikeAction?.errors?.firstOrNull()
            if (firstError != null) {
                callback.invoke(firstError.translationKey)
            } else {
                callback.invoke(firstname)
            }
        }
    }

    class CommentCountCallback(
        private val callback: (result: Any?) -> Unit
    ) : ApolloCall.Callback<PostFlagMutation.Data>() {

        override fun onFailure(e: ApolloException) {
            callback.invoke(e)
        }

        override fun onResponse(response: Response<PostFlagMutation.Data>) {
            val createFlag: PostFlagMutation.CreateFlag? =
                response.data?.createFlag

            // A missing createFlag counts as no errors, so the callback then receives null as the
            // flag.
            val flagErrors = createFlag?.errors ?: emptyList()
            if (flagErrors.isNotEmpty()) {
                callback.invoke(flagErrors.first().translationKey)
            } else {
                callback.invoke(createFlag?.flag)
            }
        }
    }

    /**
     * Installed as a coroutine exception handler, it only logs the failure and does not rethrow,
     * so nothing else sees the error.
     */
    class CommentCountErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {

            Log.e("CommentsRepository", "Comments count fetch error. Error: " +
                "${exception.message}")

        }
    }
}
