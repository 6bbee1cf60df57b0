package torvitec.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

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
    private static final String KEY_LAST_SEARCH_TIME = "last_search_time";
    private static final String KEY_RECENT_SEARCHES = "recent_searched_items";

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

    /** The strings kept under key, the latest first; empty when none were added. */
    public List<String> getList(String key) {
        List<String> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (JSONException e) {
            items.clear();
        }
        return items;
    }

    /**
     * Puts item first in the list kept under key (an earlier copy moves up); a recent search also
     * stores the time of the last search.
     */
    public void addToList(String item, String key) {
        List<String> items = getList(key);
        items.remove(item);
        items.add(0, item);
        SharedPreferences.Editor editor = preferences.edit().putString(key, new JSONArray(items).toString());
        if (KEY_RECENT_SEARCHES.equals(key)) {
            editor.putLong(KEY_LAST_SEARCH_TIME, System.currentTimeMillis());
        }
        editor.apply();
    }

    /** 0 until a search has been stored. */
    public long getLastSearchTime() {
        return preferences.getLong(KEY_LAST_SEARCH_TIME, 0L);
    }
}
