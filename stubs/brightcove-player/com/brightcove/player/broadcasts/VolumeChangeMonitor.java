// Stand-in for the Brightcove player SDK's volume monitor (com.brightcove.player.broadcasts): how long the music
// stream's volume was at zero while monitoring (read at start and stop; the stand-in device's volume does not move).
package com.brightcove.player.broadcasts;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;

public class VolumeChangeMonitor {
    private final AudioManager audioManager;
    private long zeroSinceMs = -1;
    private long zeroDurationMs;

    public VolumeChangeMonitor(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void startMonitoring() {
        zeroDurationMs = 0;
        zeroSinceMs = isVolumeZero() ? SystemClock.elapsedRealtime() : -1;
    }

    public void stopMonitoring() {
        if (zeroSinceMs >= 0) {
            zeroDurationMs += SystemClock.elapsedRealtime() - zeroSinceMs;
            zeroSinceMs = -1;
        }
    }

    public long getVolumeZeroDuration() {
        return zeroDurationMs + (zeroSinceMs >= 0 ? SystemClock.elapsedRealtime() - zeroSinceMs : 0);
    }

    private boolean isVolumeZero() {
        return audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }
}
