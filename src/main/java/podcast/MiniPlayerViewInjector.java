package podcast;

import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

/**
 * Injects dependencies into a {@link MiniPlayerView}.
 */
public interface MiniPlayerViewInjector {
    /**
     * Injects dependencies into one mini player view.
     */
    void inject(MiniPlayerView view);
}
