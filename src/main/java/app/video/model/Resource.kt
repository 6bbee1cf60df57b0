package app.video.model

/**
 * The outcome of one feed fetch (missing from the tree; written from its caller, the video list's view
 * model): the fetched data, or the error that stopped the fetch.
 */
sealed class Resource<T>(val data: T? = null, val error: Throwable? = null) {
    class Success<T>(data: T) : Resource<T>(data = data)

    class Error<T>(error: Throwable) : Resource<T>(error = error)
}
