package app.apollo

import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import com.apollographql.apollo.ApolloCall as a_2
import com.apollographql.apollo.api.Response as p_2

/** A Suspension Extension that allows for the used of Await syntax for apollo GraphQL */
suspend fun <T> a_2<T>.await(): p_2<T> {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : a_2.Callback<T>() {

            // Only the first of onResponse or onFailure resumes the continuation; a second resume would throw
            // IllegalStateException.
            private val called = AtomicBoolean(false)

            override fun onResponse(response: p_2<T>) {
                if (!called.getAndSet(true)) {
                    continuation.resumeWith(Result.success(response))
                }
            }

            override fun onFailure(error: ApolloException) {
                if (!called.getAndSet(true)) {
                    continuation.resumeWith(Result.failure(error))
                }
            }
        })
    }
}
