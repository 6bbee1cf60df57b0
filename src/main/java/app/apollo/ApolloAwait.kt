package app.apollo

import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import yc.a_2
import zc.p_2

/** A Suspension Extension that allows for the used of Await syntax for apollo GraphQL */
suspend fun a_2.await(): p_2 {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        a(object : a_2.a_3() {

            // Only the first of f or b resumes the continuation; a second resume would throw
            // IllegalStateException.
            private val called = AtomicBoolean(false)

            override fun f(response: p_2) {
                if (!called.getAndSet(true)) {
                    continuation.resumeWith(Result.success(response))
                }
            }

            override fun b(error: ApolloException) {
                if (!called.getAndSet(true)) {
                    continuation.resumeWith(Result.failure(error))
                }
            }
        })
    }
}
