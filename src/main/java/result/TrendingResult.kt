package result

/** The outcome of a trending topics request. */
sealed class TrendingResult<out T> {
    data class Success<out T>(val value: T) : TrendingResult<T>()

    data class Error(val message: String?) : TrendingResult<Nothing>()
}
