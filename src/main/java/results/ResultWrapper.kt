package results

/** The outcome of a request whose data the caller reads in its own type. */
sealed class ResultWrapper {
    data class Success(val data: Any?) : ResultWrapper()

    data class GenericError(val code: Int? = null, val message: String? = null) : ResultWrapper()

    object NetworkError : ResultWrapper()
}
