package torvitec.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stored state of the app-rating prompt: when the app was first launched and whether the prompt may
 * still be shown.
 */
@Singleton
public class PreferenceManager {
    private static final String PREFS_NAME = "rating_prompt";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_RATING_ENABLED = "rating_enabled";

    private final SharedPreferences preferences;

    @Inject
    public PreferenceManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 0 until the first launch has been stored. */
    public long getFirstLaunchTime() {
        return preferences.getLong(KEY_FIRST_LAUNCH_TIME, 0L);
    }

    public void setFirstLaunchTime(long time) {
        preferences.edit().putLong(KEY_FIRST_LAUNCH_TIME, time).apply();
    }

    public boolean getRatingEnabled() {
        return preferences.getBoolean(KEY_RATING_ENABLED, true);
    }

    public void setRatingEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_RATING_ENABLED, enabled).apply();
    }
}
