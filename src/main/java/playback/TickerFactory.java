/*
 * Builds the `PlayerTicker` for a Brightcove video view's display component.
 */
package playback;

import com.brightcove.player.view.BaseVideoView;

public abstract class TickerFactory {
    public static Ticker createTicker(BaseVideoView videoView) {
        return new PlayerTicker(videoView.getVideoDisplay());
    }
}
