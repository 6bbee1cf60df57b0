package app.push;

import com.sylavel.handset.GamesActivity;

/**
 * Single inject method for GamesActivity, inherited by AppInjectionTarget's activity component.
 */
public interface GamesInjector {
    void inject(GamesActivity gamesActivity);
}
