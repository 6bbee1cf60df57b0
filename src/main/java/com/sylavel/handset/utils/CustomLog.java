package com.sylavel.handset.utils;

public interface CustomLog {

    public void logMessage(String message, Exception exception);

    abstract class CustomLogDefaults {

        // Bit 2 of mask means the exception argument was left out and defaults to null
        public static void logMessage$default(CustomLog customLog, String message, Exception exception, int mask, Object p) {
            if (p != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCustomLog");
            }
            if ((mask & 2) != 0) {
                exception = null;
            }
            customLog.logMessage(message, exception);
        }
    }

}
