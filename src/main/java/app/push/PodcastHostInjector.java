package app.push;

import com.sylavel.handset.PodcastHostActivity;

/**
 * Single inject method for PodcastHostActivity, inherited by AppInjectionTarget's component.
 */
public interface PodcastHostInjector {
    void inject(PodcastHostActivity podcastHostActivity);
}
