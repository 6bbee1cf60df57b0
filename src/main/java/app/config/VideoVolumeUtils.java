/*
 * Mutes or unmutes a video view by emitting a setVolume event through the view's event emitter.
 */
package app.config;

import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoVolumeUtils {
    public static final void setMuted(BaseVideoView baseVideoView, boolean muted) {
        // Throws on a null view, before any event is emitted.
        Intrinsics.checkNotNullParameter(baseVideoView, "<this>");
        // Muted sends volume 0, otherwise 100, as a Float under the "volume" key.
        float volume = 100.0f;
        if (muted) {
            volume = 0.0f;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("volume", Float.valueOf(volume));
        baseVideoView.getEventEmitter().emit("setVolume", hashMap);
    }
}
