/*
 * Gates Android logging by one static level and sends every message under the tag "Hauler". A
 * level of 2 or more enables info and warn; 4 or more also enables verbose. Messages are
 * String.format templates, expanded only when their level is enabled. logFailure chooses between a
 * short two-line warning and a warning with a stack trace.
 */
package t7;

import android.util.Log;

import java.net.UnknownHostException;

public abstract class AspectRatio {

    private static final String TAG = "Hauler";
    /**
     * Starts at 0, which silences all output until setLogLevel raises it.
     */
    private static int logLevel;

    static boolean isVerboseEnabled() {
        return AspectRatio.logLevel >= 4;
    }

    static boolean isInfoEnabled() {
        return logLevel >= 2;
    }

    static void verbose(Throwable throwable, String message, Object... args) {
        if (isVerboseEnabled()) {
            if (throwable != null) {
                Log.v(TAG, String.format(message, args), throwable);
            } else {
                Log.v(TAG, String.format(message, args));
            }
        }
    }

    static void verbose(String message, Object... args) {
        verbose(null, message, args);
    }

    static void info(Throwable throwable, String message, Object... args) {
        if (isInfoEnabled()) {
            if (throwable != null) {
                Log.i(TAG, String.format(message, args), throwable);
            } else {
                Log.i(TAG, String.format(message, args));
            }
        }
    }

    static void info(String message, Object... args) {
        info(null, message, args);
    }

    static void warn(Throwable throwable, String message, Object... args) {
        // warn shares the info threshold, so warnings appear from level 2 upward.
        if (isInfoEnabled()) {
            if (throwable != null) {
                Log.w(TAG, String.format(message, args), throwable);
            } else {
                Log.w(TAG, String.format(message, args));
            }
        }
    }

    static void logFailure(Throwable throwable, String message, Object... args) {
        // Below level 4, or for an UnknownHostException, only the message and the exception's
        // message are logged, with no stack trace. For example, at level 2 a timeout gives two
        // warn lines, while at level 4 it logs with its full trace.
        if (!isVerboseEnabled() || throwable instanceof UnknownHostException) {
            AspectRatio.warn(message, args);
            AspectRatio.warn("    exception message: %s", throwable.getMessage());
        } else {
            AspectRatio.warn(throwable, message, args);
        }
    }

    static void warn(String message, Object... args) {
        warn(null, message, args);
    }

    public static void setLogLevel(int level) {
        AspectRatio.logLevel = level;
    }
}
