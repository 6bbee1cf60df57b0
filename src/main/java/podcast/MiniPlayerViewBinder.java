package podcast;

import app.config.callbacks.ConfigChangeListener;

import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

/**
 * Sets the injected listener on a {@link MiniPlayerView}.
 */
public abstract class MiniPlayerViewBinder implements dagger.MembersInjector {
    /**
     * Stores the listener in the view's audioAnalyticsTracker field; any earlier value is
     * replaced.
     */
    public static void bindMiniPlayerModel(MiniPlayerView view,
            ConfigChangeListener listener) {
        view.audioAnalyticsTracker = listener;
    }
}
