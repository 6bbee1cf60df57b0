/*
 * Runs the same parallel count fetch but streams results to an optional listener instead of
 * returning them. Each pair's query starts at once in the given scope. After all of them finish,
 * the listener gets a CommentCountResult for each non-null count, labelled with the pair's first
 * string, and an ErrorsResult for each generic error. With a null listener, results are only
 * logged or dropped.
 */
package app.comments2

import android.util.Log
import commentcount.CommentCountSuccess as CommentCountResult
import commentcount.CommentCountError as ErrorsResult
import app.comments2.CommentRepository.CommentResult
import app.comments3.CommentCountQuery
import com.apollographql.apollo.api.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Queries the comment counts of all given ids in parallel and passes every count
 * or error to [l].
 */
internal class FetchCountsWithErrorsCoroutine(
    private val mainTallyIds: List<Pair<String, String>>,
    private val l: ((Any) -> Unit)?,
    private val repo: CommentRepository
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The deferreds are created outside the try, so the catch below covers only awaiting and
        // dispatching the results.
        val deferredList: List<Deferred<CommentResult>> = mainTallyIds.map { (first, second) ->
            scope.async {
                repo.queryAsync(first, second)
            }
        }
        try {
            val mResults = deferredList.awaitAll()
            mResults.forEachIndexed { index, result ->
                when (result) {
                    is CommentResult.GenericError -> {
                        if (l != null) {
                            val mError = result.error
                            // A null error gives an empty list, so the listener still receives an
                            // ErrorsResult with no entries.
                            val mErrors = (mError?.lines() ?: listOf()) as List<Error>
                            l.invoke(ErrorsResult(mErrors))
                        }
                        Log.w(
                            "CommentsRepository", "Comments count fetch error. Error: ${
                                result.error
                            }"
                        )
                    }
                    is CommentResult.Success -> {
                        val response = result.value
                        val data = response.data as CommentCountQuery.Data?
                        val commentsCount = data?.asset?.totalCommentCount
                        if (commentsCount != null) {
                            if (l != null) {
                                l.invoke(CommentCountResult(mainTallyIds[index].first, commentsCount))
                            }
                        }
                    }
                    else -> {
                        Log.w("CommentsRepository", "Comments count fetch error")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while waiting, including one thrown by a single query, is wrapped as
            // one Error holding its string form with an empty list and map, and is sent as a
            // single ErrorsResult.
            if (l != null) {
                val error = e.toString()
                val mErrors = listOf(Error(error, emptyList(), emptyMap()))
                l.invoke(ErrorsResult(mErrors))
            }
            Log.d(CommentRepository.tag, "Comments count fetch error. Error: ${e.message}")
        }
    }
}
