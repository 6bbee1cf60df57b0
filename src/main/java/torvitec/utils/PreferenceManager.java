package torvitec.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    private static final String KEY_SAVED_RECIPES = "saved_recipe_ids";
    private static final String KEY_CORAL_TOKEN = "coral_token";

    private final SharedPreferences preferences;
    private final MutableStateFlow<String> coralToken;

    @Inject
    public PreferenceManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.coralToken = StateFlowKt.MutableStateFlow(preferences.getString(KEY_CORAL_TOKEN, ""));
        SearchQueryHolder.instance.getQueryFlow().setValue(getSavedRecipeIds());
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

    /**
     * Keeps recipeId among the saved recipes, the latest first (the recipe screen's save). The saved ids are the
     * query that SearchQueryHolder shares: the recipe screen reads from it whether its recipe is the one saved.
     */
    public void saveRecipe(String recipeId) {
        addToList(recipeId, KEY_SAVED_RECIPES);
        SearchQueryHolder.instance.getQueryFlow().setValue(getSavedRecipeIds());
    }

    /** The saved recipes' ids joined with commas, the latest first (the saved recipes page's one fetch); empty when none. */
    public String getSavedRecipeIds() {
        return String.join(",", getList(KEY_SAVED_RECIPES));
    }

    /** Takes recipeId out of the saved recipes (the recipe screen's unsave, RecipeViewModel.refreshRecipe). */
    public void touchRecipe(String recipeId) {
        List<String> items = getList(KEY_SAVED_RECIPES);
        items.remove(recipeId);
        preferences.edit().putString(KEY_SAVED_RECIPES, new JSONArray(items).toString()).apply();
        SearchQueryHolder.instance.getQueryFlow().setValue(getSavedRecipeIds());
    }

    /** Stores the comments (Coral) token the recipe reviews page signs in with. */
    public void saveCoralToken(String token) {
        preferences.edit().putString(KEY_CORAL_TOKEN, token).apply();
        coralToken.setValue(token);
    }

    /** The stored Coral token, "" until one is saved; emits each newly saved token. */
    public StateFlow<String> observeValue() {
        return coralToken;
    }
}
