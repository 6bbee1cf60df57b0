// Stand-in for ExoPlayer 2's ErrorMessageProvider: turns a playback error into an error code and the message to show.
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorMessageProvider<T extends Throwable> {
    Pair<Integer, String> getErrorMessage(T throwable);
}
