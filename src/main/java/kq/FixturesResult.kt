package kq

/** The outcome of one live cricket score card round's fixtures and results request (the sports server). */
sealed class FixturesResult {
    data class Success(val results: List<Any?>?) : FixturesResult()

    data class Error(val message: String?) : FixturesResult()
}
