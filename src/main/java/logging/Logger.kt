package logging

/** The app logger (AppLogger) under the short names the top stories pieces call. */
object Logger {
    fun w(message: String) = AppLogger.warn(message)

    fun info(message: String) = AppLogger.log(message)

    fun warn(message: String) = AppLogger.warn(message)

    fun error(message: String) = AppLogger.error(message)

    fun exception(e: Throwable, message: String) = AppLogger.error(e, message)

    fun tag(tag: String): AppLogger = AppLogger.tag(tag)
}

/** Where the pieces reach the logger: AppLog.logger. */
object AppLog {
    val logger = Logger
}
