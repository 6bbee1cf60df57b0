package injection;

import com.sylavel.handset.SettingsActivityV2;

/**
 * The activity component's injector of SettingsActivityV2 (missing from the tree; written from its Hilt base,
 * Hilt_SettingsActivityV2): the app's component implements it.
 */
public interface SettingsComponent {
    void inject(SettingsActivityV2 activity);
}
