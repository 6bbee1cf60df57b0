package podcast;

import com.sylavel.handset.podcast.ui.view.DownloadButton;

/**
 * Injects dependencies into a {@link DownloadButton}.
 */
public interface DownloadButtonInjector {
    /**
     * Injects dependencies into one download button.
     */
    void inject(DownloadButton view);
}
