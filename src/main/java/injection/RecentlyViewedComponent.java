package injection;

import com.sylavel.handset.RecentlyViewedActivity;

/**
 * The activity component's injector of RecentlyViewedActivity (missing from the tree; written from its Hilt base,
 * Hilt_RecentlyViewedActivity): the app's component implements it.
 */
public interface RecentlyViewedComponent {
    void inject(RecentlyViewedActivity activity);
}
