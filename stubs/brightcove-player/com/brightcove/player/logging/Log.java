// Stand-in for the Brightcove player SDK's Log: its error log, written to Android's log.
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable error, Object... args) {
        android.util.Log.e(tag, String.format(message, args), error);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
