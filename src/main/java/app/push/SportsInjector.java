package app.push;

import com.sylavel.handset.SportsActivity;

/**
 * Single inject method for SportsActivity, inherited by AppInjectionTarget's activity component.
 */
public interface SportsInjector {
    void inject(SportsActivity sportsActivity);
}
