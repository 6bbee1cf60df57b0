/*
 * Forwards app logging to Timber, picking the level by method: info for log and i, debug for d,
 * debug and logDebug, warning for warn, and error for the error overloads and logException. Tagged
 * calls set Timber's one-time tag just before logging, so the tag labels that single message only.
 */
package logging

import timber.log.Timber

/**
 * App-wide logger; messages take String.format arguments.
 */
object AppLogger {

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        Timber.i(message, *args)
    }

    /** The same as [log] (the video and My News screens' short form). */
    @JvmStatic
    fun i(message: String?, vararg args: Any?) = log(message, *args)

    /** Sets a one-time tag for the next message logged. */
    @JvmStatic
    fun tag(tag: String): AppLogger {
        Timber.tag(tag)
        return this
    }

    /**
     * Returns the shared object, not a named logger: the name tags only the next message logged.
     */
    @JvmStatic
    fun getLogger(name: String): AppLogger = tag(name)

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    /**
     * Java callers also get error(tag, message), which passes a null throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, t: Throwable? = null) {
        Timber.tag(tag).e(t, message)
    }

    @JvmStatic
    fun error(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun logException(t: Throwable) {
        Timber.e(t)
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
