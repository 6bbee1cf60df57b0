package app.push;

import com.sylavel.handset.RoadblockActivity;

/**
 * Single inject method for RoadblockActivity, inherited by AppInjectionTarget's component.
 */
public interface RoadblockInjector {
    void inject(RoadblockActivity roadblockActivity);
}
