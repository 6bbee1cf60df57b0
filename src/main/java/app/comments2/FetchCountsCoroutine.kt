/*
 * Runs one count query per id pair concurrently in the given scope. It returns the counts that
 * came back as BreachInfo records, each labelled with its pair's first string. Errors are only
 * logged, so a failed id is simply absent from the result. A caught exception returns what was
 * gathered so far, which is empty if awaiting failed.
 */
package app.comments2

import android.util.Log
import app.comments.model.BreachInfo
import app.comments2.CommentRepository.CommentResult
import app.comments3.CommentCountQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Queries the comment counts of all given ids in parallel and collects the successful ones. */
internal class FetchCountsCoroutine(
    private val mainTallyIds: List<Pair<String, String>>,
    private val repo: CommentRepository
) : suspend (CoroutineScope) -> List<BreachInfo> {

    override suspend fun invoke(scope: CoroutineScope): List<BreachInfo> {
        var commentCounts = mutableListOf<BreachInfo>()
        try {
            // Every query is started before any is awaited, so they run in parallel; each pair's
            // two strings go to queryAsync in order.
            val deferredList: List<Deferred<CommentResult>> = mainTallyIds.map { (first, second) ->
                scope.async {
                    repo.queryAsync(first, second)
                }
            }
            val mResults = deferredList.awaitAll()
            // awaitAll keeps input order, so index maps each result back to its id pair; for
            // example, the third result is labelled with the third pair's first string.
            mResults.forEachIndexed { index, result ->
                when (result) {
                    is CommentResult.GenericError -> {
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
                        // A success whose data, asset or total count is null adds nothing.
                        if (commentsCount != null){
                            commentCounts.add(BreachInfo(mainTallyIds[index].first, commentsCount))
                        }
                    }
                    else -> {
                        Log.w("CommentsRepository", "Comments count fetch error")
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("CommentsRepository", "Comments count fetch error. Error: ${e.message}")
        }
        return commentCounts
    }
}
