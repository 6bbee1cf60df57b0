/*
 * Static accessors over one app SharedPreferences file, opened lazily by
 * ensurePreferencesInitialized and kept in a shared static field. Getters read fixed keys with
 * per-key defaults. Setters take a fresh editor from getPreferencesEditor and either commit it
 * (synchronous, returning success) or apply it (written in the background). Lists and config
 * objects are stored as Gson JSON strings and parsed back on read. Helpers such as
 * addReadArticleId, addMarketingCloudTag and decrementMynewsCardCount read a value, change it and
 * write it back. Two LiveData factories wrap the read and saved article-id keys.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.api.config.model.teams.Teams;
import com.sylavel.thedailytelegraph.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A class to fetch and update preference values.
 */
public abstract class AppPreferences {

    /**
     * Shared by every method and by subclasses; it is null until the first call that goes through
     * ensurePreferencesInitialized, and the same instance is reused after that.
     */
    protected static SharedPreferences preferences;

    public static long getNextConnectJourneyLaunchDate(Context context) {
        ensurePreferencesInitialized(context);

        return preferences.getLong("key_next_connect_journey_launch_date", 0);
    }

    public static void setNextConnectJourneyLaunchDate(Context context, long nextConnectJourneyLaunchDate) {
        ensurePreferencesInitialized(context);

        // commit writes synchronously; its boolean result is discarded here.
        getPreferencesEditor(context).putLong("key_next_connect_journey_launch_date", nextConnectJourneyLaunchDate).commit();
    }

    public static boolean isNotificationMigrationDialogNeeded(Context context) {
        ensurePreferencesInitialized(context);

        // Reads false until setNotificationMigrationDialogNeeded stores a value.
        return preferences.getBoolean("notification_migration_dialog_needed", false);
    }

    /** Whether the device lock is asked for once after a sign-in; off until a setting turns it on. */
    public static boolean isConfirmDeviceCredentialsEnabled(Context context) {
        ensurePreferencesInitialized(context);
        return preferences.getBoolean("confirm_device_credentials_enabled", false);
    }

    public static void setConfirmDeviceCredentialsEnabled(Context context, boolean enabled) {
        // No explicit initialization call is needed here, because getPreferencesEditor initializes
        // the shared field itself.
        getPreferencesEditor(context).putBoolean("confirm_device_credentials_enabled", enabled).commit();
    }

    public static int getNotificationMigrationVersion(Context context) {
        ensurePreferencesInitialized(context);

        // Returns -1 when no migration version has ever been stored, which is below any stored
        // version of 0 or more.
        return preferences.getInt("notification_migration_version", -1);
    }

    public static void setNotificationMigrationVersion(Context context, int notificationMigrationVersion) {
        getPreferencesEditor(context).putInt("notification_migration_version", notificationMigrationVersion).commit();
    }

    public static void setNotificationMigrationDialogNeeded(Context context, boolean notificationMigrationDialogNeeded) {
        getPreferencesEditor(context).putBoolean("notification_migration_dialog_needed", notificationMigrationDialogNeeded)
                .commit();
    }

    public static androidx.lifecycle.LiveData getReadArticleIdsLiveData(final Context context) {
        ensurePreferencesInitialized(context);

        // The key passed here is the same string that setReadArticleIds and getReadArticleIds use;
        // renaming one without the others would break the link between them.
        return new PreferenceLiveData(
                preferences, "pref_read_article_ids_", Collections.emptyList()) {
            @Override
            public Object readValue(String key, Object defaultValue) {
                // readValue ignores the key and default it is given and re-parses the whole stored
                // JSON list through getReadArticleIds, so the value is always the current full
                // list.
                return getStoredArticleIds(key, (List<String>)defaultValue);
            }

            // Does the actual read: it returns getReadArticleIds for the captured context,
            // whatever key and default are passed.
            public List<String> getStoredArticleIds(String key, List<String> defaultValue) {
                return getReadArticleIds(context);
            }
        };
    }

    public static androidx.lifecycle.LiveData getSavedArticleIdsLiveData(final Context context) {
        ensurePreferencesInitialized(context);

        return new PreferenceLiveData(preferences, "pref_saved_article_ids", Collections.emptyList()) {
          @Override
          public Object readValue(String key, Object defaultValue) {
            // Same pattern as the read-ids LiveData: the saved-ids JSON is re-read through
            // getSavedArticleIds.
            return getStoredArticleIds(key, (List<String>)defaultValue);
          }

          public List<String> getStoredArticleIds(String key, List<String> defaultValue) {
            return getSavedArticleIds(context);
          }
        };
    }

    public static void resetReauthFailCount(Context context) {
        // Removing the key, rather than writing 0, makes the next read fall back to the default of
        // 0 anyway.
        getPreferencesEditor(context).remove("pref_reauth_fail_count").apply();
    }

    public static int getReauthFailCount(Context context) {
        ensurePreferencesInitialized(context);

        return preferences.getInt("pref_reauth_fail_count", 0);
    }

    public static int incrementReauthFailCount(Context context) {
        // This reads the count and then writes it back. From an unset count, the first failure
        // stores and returns 1 and the next returns 2. apply updates the in-memory value at once,
        // so an immediate getReauthFailCount sees the new count.
        int count = getReauthFailCount(context) + 1;
        getPreferencesEditor(context).putInt("pref_reauth_fail_count", count).apply();
        return count;
    }

    public static List<String> getReadArticleIds(Context context) {
        ensurePreferencesInitialized(context);

        try {
            // Builds the type ArrayList<String> so that Gson yields a mutable ArrayList, which
            // addReadArticleId and removeReadArticleIds modify in place.
            Type copyListType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            // With nothing stored, the default "[]" parses to an empty list. Malformed JSON falls
            // to the catch and also gives an empty list.
            return new Gson().fromJson(preferences.getString("pref_read_article_ids_", "[]"), copyListType);
        } catch (JsonParseException ignored) {
            return new ArrayList<>();
        }
    }

    public static List<String> getSavedArticleIds(Context context) {
        ensurePreferencesInitialized(context);

        try {
            // Same ArrayList<String> parsing and empty-list fallback as getReadArticleIds, under
            // the saved-ids key.
            Type copyListType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            return new Gson().fromJson(preferences.getString("pref_saved_article_ids", "[]"), copyListType);
        } catch (JsonParseException ignored) {
            return new ArrayList<>();
        }
    }

    public static List<String> getMynewsMyTopics(Context context) {
        ensurePreferencesInitialized(context);

        try {
            Type copyListType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            // Unlike the article-id readers, the default here is null. So with no stored topics,
            // or after setMynewsMyTopics(null), this returns null rather than an empty list, and
            // malformed JSON also gives null.
            return new Gson().fromJson(preferences.getString("pref_mynews_mytopics", null), copyListType);
        }
        catch (JsonSyntaxException e){
            return null;
        }
    }

    public static boolean setMynewsMyTopics(Context context, List<Section> myTopics) {
        String myTopicsString = null;
        // Only each Section's slug is stored, so the reader gets back a list of slug strings, not
        // Sections. A null list leaves myTopicsString null, and putString with null removes the
        // key.
        if (myTopics != null) {
            myTopicsString = new Gson().toJson( com.annimon.stream.Stream.of(myTopics)
                            .map(AppPreferences::getSectionSlug)
                            .collect(com.annimon.stream.Collectors.toList()));
        }

        // commit returns whether the write succeeded, and that result is passed on to the caller.
        return getPreferencesEditor(context)
                .putString("pref_mynews_mytopics", myTopicsString)
                .commit();
    }

    public static String getFirebaseAuthToken(Context context) {
        ensurePreferencesInitialized(context);
        // Returns an empty string, not null, when no token has been stored.
        return preferences.getString("key_firebase_auth_token", "");
    }

    public static void setFirebaseAuthToken(Context context, String firebaseAuthToken) {
        getPreferencesEditor(context).putString("key_firebase_auth_token" , firebaseAuthToken).apply();
    }

    /**
     * Retrieves the stored search terms.
     *
     * @return List of the stored search terms, or an empty list if they cannot be parsed.
     */
    public static List getSearchTerms(Context context) {
        ensurePreferencesInitialized(context);

        try {
            Type copyListType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, String.class);
            // Same parsing rules as getReadArticleIds; the raw List that is returned holds String
            // elements.
            return new Gson().fromJson(preferences.getString("DELICIOUS_SEARCH_TERMS", "[]"), copyListType);
        } catch (JsonParseException ignored) {
            return new ArrayList<>();
        }
    }

    public static void setSearchTerms(Context context, List searchTerms) {
        // The list is serialized to a JSON array that getSearchTerms parses back, keeping the
        // order.
        getPreferencesEditor(context).putString("DELICIOUS_SEARCH_TERMS", new Gson().toJson(searchTerms)).apply();
    }

    /**
     * @param context The application context
     */
    public static String getDefaultContactKey(Context context) {
        ensurePreferencesInitialized(context);
        return preferences.getString("default_contact_key", "");
    }

    /**
     * Saves the default contact key to the preferences.
     * @param context The application context
     * @param key The unique id of the default contact.
     */
    private static void setDefaultContactKey(Context context, String key) {
        // Private, so within this class the key is only set through createUnknownContactKey.
        getPreferencesEditor(context).putString("default_contact_key", key).apply();
    }

    /**
     * Generates and saves an anonymous contact key.
     * @param context The application context
     * @param isSubscriber Indicates if the user has a subscription or not.
     */
    public static String createUnknownContactKey(Context context, Boolean isSubscriber) {
        // With a short app name of "News" and a subscriber, this builds "Unknown_news_sub_"
        // followed by a random UUID; a non-subscriber gets "Unknown_news_" and the UUID. Each call
        // makes a new key and overwrites the stored default contact key.
        String appName = context.getString(R.string.short_app_name).toLowerCase();
        String subscription = isSubscriber ? appName + "_sub" : appName;
        String key = "Unknown_" + subscription + "_"  + UUID.randomUUID().toString();
        setDefaultContactKey(context, key);
        return key;
    }

    /**
     * Removes a list of read article ids.
     *
     * @param context The application context.
     * @param articleIds The articleIds to remove.
     */
    public static List<String> removeReadArticleIds(Context context, List<String> articleIds) {
        // getReadArticleIds parses a new mutable list on each call, so editing it does not touch
        // storage until setReadArticleIds runs.
        List<String> readArticleIds = getReadArticleIds(context);

        // An empty list skips the write. removeAll drops every copy of each id, so stored [a, b,
        // a] minus [a] leaves [b].
        if (!articleIds.isEmpty()) {
            readArticleIds.removeAll(articleIds);
            setReadArticleIds(context, readArticleIds);
        }

        return readArticleIds;
    }

    public static List<String> addReadArticleId(Context context, String articleId) {
        List<String> readArticleIds = getReadArticleIds(context);
        // There is no duplicate check, so adding an id that is already present stores it twice.
        readArticleIds.add(articleId);
        setReadArticleIds(context, readArticleIds);

        return readArticleIds;
    }

    public static boolean setReadArticleIds(Context context, List<String> articleIds) {
        // Returns the commit result, so callers can tell whether the write succeeded.
        return getPreferencesEditor(context).putString(
                "pref_read_article_ids_",
                new Gson().toJson(articleIds)).commit();
    }

    public static void setSavedArticleIds(Context context, List<String> articleIds) {
        // Uses apply, so unlike setReadArticleIds there is no success result.
        getPreferencesEditor(context).putString(
            "pref_saved_article_ids",
            new Gson().toJson(articleIds)).apply();
    }

    public static void setDttvOnboardingStatus(Context context, Boolean status) {
        ensurePreferencesInitialized(context);
        // commit is synchronous, so the flag is written by the time this returns.
        AppPreferences.getPreferencesEditor(context).putBoolean("DTTV_ONBOARDING_STATUS", status).commit();
    }

    public static Boolean getDttvOnboardingStatus(Context context) {
        ensurePreferencesInitialized(context);
        return preferences.getBoolean("DTTV_ONBOARDING_STATUS", false);
    }

    public static Boolean getAbWelcomeDialog(Context context) {
        ensurePreferencesInitialized(context);
        return preferences.getBoolean("key_ab_welcome_dialog", false);
    }

    public static Boolean getNewBadgeStatus(Context context) {
        ensurePreferencesInitialized(context);
        // Reads as true until setNewBadgeStatus stores a value.
        return preferences.getBoolean("NEW_BADGE_STATUS", true);
    }

    public static void setNewBadgeStatus(Context context, Boolean status) {
        ensurePreferencesInitialized(context);
        AppPreferences.getPreferencesEditor(context).putBoolean("NEW_BADGE_STATUS", status).commit();
    }

    public static SiteMap getSiteMapConfig(Context context) {
        ensurePreferencesInitialized(context);

        // Returns null when no config is stored, because Gson gives null for a null string;
        // callers must handle that case.
        return new Gson().fromJson(preferences.getString("pref_sitemap_config", null), SiteMap.class);
    }

    public static void setSiteMapConfig(Context context, SiteMap siteMapConfig) {
        // Serializes the whole SiteMap to JSON under one key, and getSiteMapConfig reverses it.
        getPreferencesEditor(context).putString(
                "pref_sitemap_config", new Gson().toJson(siteMapConfig)).commit();
    }

    public static void setId5Signature(Context context, String id5Signature) {
        ensurePreferencesInitialized(context);
        AppPreferences.getPreferencesEditor(context).putString("id5_signature_key", id5Signature).commit();
    }

    public static String getId5Signature(Context context) {
        ensurePreferencesInitialized(context);
        // Returns an empty string when unset.
        return preferences.getString("id5_signature_key", "");
    }

    public static void setId5EventTime(Context context, String id5EventTime) {
        ensurePreferencesInitialized(context);
        AppPreferences.getPreferencesEditor(context).putString("id5_event_time_key", id5EventTime).commit();
    }

    public static String getId5EventTime(Context context) {
        ensurePreferencesInitialized(context);
        return preferences.getString("id5_event_time_key", "");
    }

    public static void setWhatsNewVersion(Context context, String version) {
        ensurePreferencesInitialized(context);
        AppPreferences.getPreferencesEditor(context).putString("whats_new_version_key", version).commit();
    }

    public static String getWhatsNewVersion(Context context) {
        ensurePreferencesInitialized(context);
        // An unset value reads as the literal FRESH_INSTALL rather than an empty string, so a new
        // install can be told apart from a stored version.
        return preferences.getString("whats_new_version_key", "FRESH_INSTALL");
    }

    public static Teams getTeamsConfig(Context context) {
        ensurePreferencesInitialized(context);

        // Follows the same null-when-unset rule as getSiteMapConfig.
        return new Gson().fromJson(preferences.getString("pref_teams_config", null), Teams.class);
    }

    public static void setTeamsConfig(Context context, Teams teamsConfig) {
        getPreferencesEditor(context).putString(
                "pref_teams_config", new Gson().toJson(teamsConfig)).commit();
    }

    public static int getConnectJourneyDisplayCount(Context context) {
        ensurePreferencesInitialized(context);

        // Defaults to -1 when the count was never set.
        return preferences.getInt("key_connect_journey_display_count", -1);
    }

    public static void setConnectJourneyDisplayCount(Context context, int count) {
        getPreferencesEditor(context).putInt("key_connect_journey_display_count", count).commit();
    }

    public static void setBackgroundTimestamp(Context context, long start) {
        ensurePreferencesInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("background_timestamp_pref", start);
        // Written synchronously with commit, so a read right after this sees the new stamp.
        editor.commit();
    }

    public static long getBackgroundTimestamp(Context context) {
        ensurePreferencesInitialized(context);
        // With nothing stored, the default is the current time, so an elapsed time computed from
        // it comes out near zero rather than huge.
        return preferences.getLong("background_timestamp_pref", System.currentTimeMillis());
    }

    public static boolean isOnboardingShown(Context context) {
        ensurePreferencesInitialized(context);
        // In this class the value is only ever set to true; nothing here clears it back to false.
        return preferences.getBoolean("onboarding_shown", false);
    }

    public static void setOnboardingShown(Context context) {
        ensurePreferencesInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("onboarding_shown", true);
        editor.commit();
    }

    private static String getSectionSlug(Section section) {
        // Mapping used by setMynewsMyTopics so that only the slug string is stored for each
        // Section.
        return section.slug;
    }

    /**
     * Retrieves all locations.
     *
     * @return {@link List} of all locations stored with the "pref_locations" key.
     */
    public static List getLocations(Context context) {
        ensurePreferencesInitialized(context);

        // TypeToken gives List<Location>, so Gson builds Location objects; an unset key returns
        // null.
        Type listType = TypeToken.getParameterized(List.class, com.sylavel.commonapi.model.location.Location.class).getType();
        return new Gson().fromJson(preferences.getString("pref_locations", null), listType);
    }

    public static void setLocations(Context context, List<com.sylavel.commonapi.model.location.Location> locations) {
        // getLocations reads this back as a List<Location>.
        getPreferencesEditor(context).putString(
                "pref_locations", new Gson().toJson(locations)).commit();
    }

    public static Authors getAuthorsConfig(Context context) {
        ensurePreferencesInitialized(context);

        return new Gson().fromJson(preferences.getString("pref_authors_config", null), Authors.class);
    }

    public static void setAuthorsConfig(Context context, Authors authorsConfig) {
        getPreferencesEditor(context).putString(
                "pref_authors_config", new Gson().toJson(authorsConfig)).commit();
    }

    public static void incrementOnboardingLaunchCounter(Context context) {
        ensurePreferencesInitialized(context);

        // Starts from the default of -2 when unset, so the first increment stores -1 and the
        // second stores 0.
        int count = getOnboardingLaunchCounter(context);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("applaunch_counter_onboarding", count + 1);
        editor.commit();
    }

    public static int getOnboardingLaunchCounter(Context context) {
        ensurePreferencesInitialized(context);

        return preferences.getInt("applaunch_counter_onboarding", -2);
    }

    public static void setOnboardingLaunchCounter(Context context, int value) {
        ensurePreferencesInitialized(context);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("applaunch_counter_onboarding", value);
        editor.commit();
    }

    /**
     * @param context The application context
     */
    public static Set<String> getMarketingCloudTags(Context context) {
        ensurePreferencesInitialized(context);

        Set<String> defaultSet = new HashSet<>();
        // Copies into a new HashSet because Android says the set returned by getStringSet must not
        // be modified. addMarketingCloudTag and removeMarketingCloudTag change this copy and save
        // it.
        return new HashSet<>(preferences.getStringSet("pref_marketing_cloud_tags", defaultSet));
    }

    /**
     * Stores marketing tags.
     * @param set of strings which represents the tags
     */
    public static void saveMarketingCloudTags(Context context, Set<String> set) {
        // Written with apply, so no success result is returned.
        getPreferencesEditor(context).putStringSet("pref_marketing_cloud_tags", set).apply();
    }

    /**
     * Adds a tag in the user profile.
     *
     * @param context The application context.
     * @param tag The tag to add.
     */
    public static void addMarketingCloudTag(Context context, String tag) {
        Set<String> tags = getMarketingCloudTags(context);
        // Writes only when the tag is new, so adding a tag that already exists costs no write.
        if (!tags.contains(tag)) {
            tags.add(tag);
            saveMarketingCloudTags(context, tags);
        }
    }

    /**
     * Removes a tag from the user profile.
     *
     * @param context The application context.
     * @param tag The tag to remove.
     */
    public static void removeMarketingCloudTag(Context context, String tag) {
        Set<String> tags = getMarketingCloudTags(context);
        // Writes only when the tag was present.
        if (tags.contains(tag)) {
            tags.remove(tag);
            saveMarketingCloudTags(context, tags);
        }
    }

    public static void setDttvMustWatchVideos(Context context, List<String> videoUrls) {
        // Stored as a JSON array, which getDttvMustWatchVideos parses back.
        getPreferencesEditor(context).putString("pref_dttv_must_watch_videos", new Gson().toJson(videoUrls)).apply();
    }

    public static List<String> getDttvMustWatchVideos(Context context) {
        ensurePreferencesInitialized(context);
        List<String> mustWatchVideos = new ArrayList<>();

        String videoUrls = preferences.getString("pref_dttv_must_watch_videos", null);
        // A missing key keeps the empty mutable list instead of passing null to Gson, unlike
        // getLocations.
        if (videoUrls != null) {
            Type listType = new TypeToken<List<String>>(){}.getType();
            mustWatchVideos = new Gson().fromJson(videoUrls, listType);
        }

        return mustWatchVideos;
    }

    public static String getLastOpenedCapiIdInDebug(Context context) {
        ensurePreferencesInitialized(context);
        return preferences.getString("KEY_LAST_OPENED_CAPI_ID_IN_DEBUG", "");
    }

    public static void setLastOpenedCapiIdInDebug(Context context, String capiId) {
        ensurePreferencesInitialized(context);
        AppPreferences.getPreferencesEditor(context).putString("KEY_LAST_OPENED_CAPI_ID_IN_DEBUG", capiId).commit();
    }

    protected static void ensurePreferencesInitialized(Context context) {
        // The file is opened once, with the first context given and the file name from the
        // shared_preferences_name resource, in private mode. Later calls reuse it, whatever
        // context they pass.
        if (preferences == null) {
            preferences = context.getSharedPreferences(
                    context.getString(R.string.shared_preferences_name),
                    Context.MODE_PRIVATE
            );
        }
    }

    protected static SharedPreferences.Editor getPreferencesEditor(Context context) {
        ensurePreferencesInitialized(context);
        // Each call returns a new editor, so a value must be put and then committed or applied on
        // the same chained editor to be saved.
        return preferences.edit();
    }

    public static int getMynewsCardCount(Context context) {
        ensurePreferencesInitialized(context);
        // Starts at 3 when unset.
        return preferences.getInt("pref_mynews_card_count", 3);
    }

    public static int decrementMynewsCardCount(Context context) {
        int newsCardCount = getMynewsCardCount(context);
        // Floors at 0. From unset, 3 becomes 2 and 2 is returned; at 0 nothing is written and 0 is
        // returned. Because of the pre-decrement, the returned value is the new count.
        if (newsCardCount > 0) {
            getPreferencesEditor(context).putInt("pref_mynews_card_count", --newsCardCount).commit();
        }

        return newsCardCount;
    }

    public static void setMynewsCardCount(Context context, int mynewsCardCount) {
         getPreferencesEditor(context).putInt("pref_mynews_card_count", mynewsCardCount).commit();
    }

    public static void setBiometricAuthNeeded(Context context, boolean current) {
        getPreferencesEditor(context)
                .putBoolean("pref_need_to_show_biometric_auth",
                        current).apply();
    }

    public static boolean isBiometricAuthNeeded(Context context) {
        ensurePreferencesInitialized(context);
        // Defaults to true, so this reads as needed before any value is stored.
        return preferences.getBoolean(
                "pref_need_to_show_biometric_auth", true);
    }

    public static boolean isUserNotificationsPreferencesUpdated(Context context) {
        ensurePreferencesInitialized(context);
        // Defaults to true; resetUserNotificationsPreferencesUpdated stores false.
        return preferences.getBoolean("user_notifications_preferences_updated", true);
    }

    public static void resetUserNotificationsPreferencesUpdated(Context context) {
        ensurePreferencesInitialized(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("user_notifications_preferences_updated", false);
        editor.commit();
    }

    public static int getEnvMode(Context context) {
        ensurePreferencesInitialized(context);
        // Defaults to 0, and getSitemapConfigIndex returns this same value.
        return preferences.getInt("env_mode", 0);
    }

    public static boolean hasUserAcceptedEula(Context context) {
        ensurePreferencesInitialized(context);
        // Reads false until the key is written; this class has no setter for it.
        return preferences.getBoolean("pref_user_accepted_eula", false);
    }

    /**
     * Launch state 2 marks the launch that shows onboarding; refreshLaunchState marks a later
     * launch (1).
     */
    public static void setLaunchState(Context context, int launchState) {
        getPreferencesEditor(context).putInt("pref_launch_state", launchState).apply();
    }

    public static void refreshLaunchState(Context context) {
        setLaunchState(context, 1);
    }

    public static void markNotificationsInitialized(Context context) {
        // Only ever writes true; nothing in this class sets it back to false.
        getPreferencesEditor(context).putBoolean("pref_notifications_initialized", true).apply();
    }

    // The names app.sitemap.SitemapUtilsKt reads the same stored values under.
    public static int getSitemapConfigIndex(Context context) {
        return getEnvMode(context);
    }

    public static List getDeliciousSearchTerms(Context context) {
        return getSearchTerms(context);
    }

    public static SiteMap getSitemap(Context context) {
        return getSiteMapConfig(context);
    }

    public static Authors getAuthors(Context context) {
        return getAuthorsConfig(context);
    }

    public static Teams getTeams(Context context) {
        return getTeamsConfig(context);
    }

    public static List<String> getStoredSectionList(Context context) {
        return getMynewsMyTopics(context);
    }

    public static com.sylavel.api.config.model.commonconfig.ExploreTopicConfigResponse getExploreTopicConfig(Context context) {
        // Reads from a separate AppPreferenceManager built on each call, not from this class's
        // shared preferences field.
        return new com.sylavel.metroregional.common.sharedpref.AppPreferenceManager(context).getCommonConfig();
    }
}
