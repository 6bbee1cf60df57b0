package app.push;

import com.sylavel.handset.SettingsActivity;

/**
 * Single inject method for SettingsActivity, inherited by AppInjectionTarget's component.
 */
public interface SettingsInjector {
    void inject(SettingsActivity settingsActivity);
}
