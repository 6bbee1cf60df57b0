// Stand-in for kittinunf Result's SuspendableResult (com.github.kittinunf.result:result-coroutines,
// not served here): the value of a suspending block, or the exception it threw. Only the members the
// code calls.
package com.github.kittinunf.result.coroutines

sealed class SuspendableResult<out V, out E : Exception> {

    class Success<out V, out E : Exception>(val value: V) : SuspendableResult<V, E>()

    class Failure<out V, out E : Exception>(val error: E) : SuspendableResult<V, E>()

    companion object {
        /**
         * Runs block; an exception of type E becomes a failure, any other is thrown on.
         */
        suspend inline fun <V, reified E : Exception> of(noinline block: suspend () -> V): SuspendableResult<V, E> =
            try {
                Success(block())
            } catch (ex: Exception) {
                if (ex is E) Failure(ex) else throw ex
            }
    }
}

/**
 * A failure's exception replaced by what transform makes of it; a success as it is. (A top-level
 * function of the package, as the callers import it.)
 */
suspend fun <V, E : Exception, E2 : Exception> SuspendableResult<V, E>.mapError(
    transform: suspend (E) -> E2
): SuspendableResult<V, E2> =
    when (this) {
        is SuspendableResult.Success -> SuspendableResult.Success(value)
        is SuspendableResult.Failure -> SuspendableResult.Failure(transform(error))
    }
