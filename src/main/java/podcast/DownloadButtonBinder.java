/*
 * Writes the given ConfigChangeListener straight into the button's audioAnalyticsTracker field, so
 * the field must stay visible to this package and class.
 */
package podcast;

import app.config.callbacks.ConfigChangeListener;

import com.sylavel.handset.podcast.ui.view.DownloadButton;

/**
 * Sets the injected listener on a {@link DownloadButton}.
 */
public abstract class DownloadButtonBinder implements dagger.MembersInjector {
    public static void bindDownloadButtonModel(DownloadButton button,
            ConfigChangeListener listener) {
        button.audioAnalyticsTracker = listener;
    }
}
