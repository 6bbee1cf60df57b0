/*
 * Keeps a process-wide registry of Brightcove video views in a static map, keyed by each view's
 * hashCode and kept in insertion order. registerVideoView adds views one at a time. releaseAll
 * tears them all down together: it stops and releases the ExoPlayer behind each view, then empties
 * the map, so a view must be registered again before a later releaseAll will touch it.
 */
package app.player;

import android.util.Log;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.Player;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BrightcoveVideoViewRegistry {
    public static final BrightcoveVideoViewRegistry instance = new BrightcoveVideoViewRegistry();
    private static final Map<Integer, BaseVideoView> views = new LinkedHashMap();

    private BrightcoveVideoViewRegistry() {
    }

    public final void registerVideoView(BaseVideoView videoView) {
        Intrinsics.checkNotNullParameter(videoView, "videoView");
        Map<Integer, BaseVideoView> map = views;
        // A second view with an equal hash code is not stored, because the key already exists; the
        // log line below is written either way.
        if (!map.containsKey(Integer.valueOf(videoView.hashCode()))) {
            map.put(Integer.valueOf(videoView.hashCode()), videoView);
        }
        Log.e("BrightcoveVideoViewMap", "add BaseVideoView: " + videoView.hashCode());
    }

    public final void releaseAll() {
        Player exoPlayer;
        for (Map.Entry<Integer, BaseVideoView> entry : views.entrySet()) {
            Log.e("BrightcoveVideoViewMap", "removing BaseVideoView: " + entry.getValue().hashCode());
            VideoDisplayComponent videoDisplay = entry.getValue().getVideoDisplay();
            // A view whose display is not ExoPlayer-based, or whose player is null, is skipped
            // here, but the clear below still drops it.
            ExoPlayerVideoDisplayComponent exoPlayerVideoDisplayComponent = videoDisplay instanceof ExoPlayerVideoDisplayComponent ? (ExoPlayerVideoDisplayComponent) videoDisplay : null;
            if (exoPlayerVideoDisplayComponent != null && (exoPlayer = exoPlayerVideoDisplayComponent.getExoPlayer()) != null) {
                Log.e("BrightcoveVideoViewMap", "removing exoplayer: " + exoPlayer.hashCode());
                exoPlayer.pause();
                // Clearing is skipped when the playlist is empty. Pause, stop, surface clearing
                // and release then run in that order.
                if (exoPlayer.getMediaItemCount() > 0) {
                    exoPlayer.clearMediaItems();
                }
                Log.e("BrightcoveVideoViewMap", "Exoplayer RELEASE: ");
                exoPlayer.stop();
                exoPlayer.clearVideoSurface();
                exoPlayer.release();
            }
        }
        views.clear();
    }
}
