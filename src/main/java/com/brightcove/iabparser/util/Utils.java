/*
 * Static helpers: a null check that throws on null and returns its argument, and a reader that
 * turns a UTF-8 stream into one string.
 */
package com.brightcove.iabparser.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class Utils {
    private static final String TAG = "Utils";

    private Utils() {
    }

    /**
     * Calling getClass on a null reference throws NullPointerException; otherwise obj comes back
     * unchanged.
     */
    public static <T> T requireNonNull(T obj) {
        // Implicit null check
        obj.getClass();
        return obj;
    }

    public static String getContent(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                // Each line gets '\n' appended, so CRLF endings become LF and a trailing newline
                // is added even when the input ended without one. An empty stream gives an empty
                // string.
                sb.append('\n');
            }
            return sb.toString();
        } catch (IOException ex) {
            Log.wtf(TAG, "Could not access input stream content due to an I/O exception: ", ex);
        } catch (Exception ex) {
            Log.wtf(TAG, "Could not access input stream content due to an unexpected exception: ", ex);
        } finally {
            try {
                if (reader != null) {
                    // Closing the reader also closes the caller's input stream.
                    reader.close();
                }
            } catch (IOException ignored) {
                Log.w(TAG, "Could not close an input stream. Continuing.");
            }
        }
        // This is reached only after an exception has been logged, so callers get null on failure.
        return null;
    }
}
