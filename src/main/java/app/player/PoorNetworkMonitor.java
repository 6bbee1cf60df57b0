/*
 * Detects stalled playback by polling the ExoPlayer behind a Brightcove view on the main thread.
 * After startPolling, the runnable runs every pollIntervalMs and calls the callback whenever the
 * player is buffering at the same position it reported on the previous poll. It reposts itself
 * only while polling is true, and stopPolling removes any pending run.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PoorNetworkMonitor {
    private final Handler handler;
    /**
     * Position from the previous poll. It starts at 0 and stopPolling does not reset it, so the
     * first poll after a restart compares against the last poll before the stop.
     */
    private long lastPosition;
    private final Runnable pollRunnable;
    private final long pollIntervalMs;
    private boolean polling;
    private final BaseVideoView videoView;

    public PoorNetworkMonitor(BaseVideoView videoView, long pollIntervalMs, Function0 poorNetworkCallback) {
        Intrinsics.checkNotNullParameter(videoView, "videoView");
        Intrinsics.checkNotNullParameter(poorNetworkCallback, "poorNetworkCallback");
        this.videoView = videoView;
        this.pollIntervalMs = pollIntervalMs;
        this.handler = new Handler(Looper.getMainLooper());
        this.pollRunnable = new Runnable() {
            @Override
            public void run() {
                VideoDisplayComponent component = videoView.getVideoDisplay();
                ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = component instanceof ExoPlayerVideoDisplayComponent ? (ExoPlayerVideoDisplayComponent) component : null;
                Player exoPlayer = exoPlayerVideoDisplayComponent != null ? exoPlayerVideoDisplayComponent.getExoPlayer() : null;
                // Without an ExoPlayer, position 0 is stored, so a player found later buffering at
                // 0 fires the callback on its first poll.
                long currentPosition = exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
                // Still buffering at the same position as the previous poll.
                if (exoPlayer != null && exoPlayer.getPlaybackState() == 2 && currentPosition == lastPosition) {
                    // The callback fires on every poll that stays stalled: with a 3,000 ms
                    // interval and buffering stuck at 12,000 ms, it fires at each poll from the
                    // second one on.
                    poorNetworkCallback.invoke();
                }
                lastPosition = currentPosition;
                if (polling) {
                    handler.postDelayed(this, pollIntervalMs);
                }
            }
        };
    }

    // Default-argument constructor: bit 2 of the mask selects the 3 second poll interval.
    public PoorNetworkMonitor(BaseVideoView videoView, long pollIntervalMs, Function0 poorNetworkCallback, int defaults, DefaultConstructorMarker marker) {
        this(videoView, (defaults & 2) != 0 ? 3000L : pollIntervalMs, poorNetworkCallback);
    }

    /**
     * A call while already polling is ignored, so a second call does not queue a second runnable.
     */
    public final void startPolling() {
        if (!this.polling) {
            this.polling = true;
            this.handler.postDelayed(this.pollRunnable, this.pollIntervalMs);
        }
    }

    public final void stopPolling() {
        this.polling = false;
        this.handler.removeCallbacks(this.pollRunnable);
    }
}
