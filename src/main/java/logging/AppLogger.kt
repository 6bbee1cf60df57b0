package logging

import timber.log.Timber

/**
 * App-wide logger; messages take String.format arguments.
 */
object AppLogger {

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Timber.i(message, *args)
    }

    @JvmStatic
    fun logDebug(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Timber.w(message, *args)
    }

    @JvmStatic
    fun error(t: Throwable, message: String, vararg args: Any?) {
        Timber.e(t, message, *args)
    }
}
