// Stand-in for ExoPlayer 2's cast extension: told when a cast session starts or ends.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
