/*
 * Collects static helpers for the app: environment-dependent URLs, date and duration text,
 * typeface loading, story image and share handling, auth-state publishing, and Marketing Cloud tag
 * and contact-key updates. The gift and what's-new URL helpers share one mapping of the stored
 * environment mode: 2 picks UAT, 1 picks SIT, and 0 or any other value picks production.
 * getBaseDomain instead uses the mode as an index into a suffix array. The two auth helpers each
 * build an AuthState through createAuthState, then either hand it to the analytics mapper or post
 * it as a sticky bus event. hasAppUpdated reads and then overwrites the saved version in
 * preferences.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.auth0.android.Auth0Exception;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.article.component.ArticleComponentFactory;
import com.sylavel.api.article.component.RowBuilder;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.CollectionId;
import com.sylavel.thedailytelegraph.R;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import analytics.AnalyticsMapper;
import lq.AuthManager;
import authmodel.AuthState;
import app.podcast.events.PlayerEventFlows;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {

    /**
     * Expects a literal Z suffix, so the zone of the parsed text comes from the format's own time
     * zone; getTimeAgo sets that zone to GMT on whatever format it is given, and the change stays
     * on this shared instance.
     */
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Parses a numeric offset such as +1000 after the milliseconds, so the text carries its own
     * zone.
     */
    public static final SimpleDateFormat isoFormatWithOffset = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /**
     * Appends a fixed JSON file name to the what's-new base URL of the current environment.
     */
    public static String getWhatsNewFileUrl(Context context){
        return getWhatsNewUrl(context) + "9.10.3.json";
    }

    /**
     * Mode 2 picks the UAT string, 1 the SIT string, and 0 or any unknown mode, such as 5, falls
     * back to production.
     */
    public static String getGiftDetailsUrl(Context context) {

        switch (AppPreferences.getEnvMode(context)) {
            case 2:
                return context.getString(R.string.gift_details_url_uat);
            case 1:
                return context.getString(R.string.gift_details_url_sit);
            case 0:
            default:
                return context.getString(R.string.gift_details_url_prod);
        }
    }

    /**
     * Uses the same mode mapping as getGiftDetailsUrl, applied to the gift profile URL strings.
     */
    public static String getGiftProfileUrl(Context context) {
        switch (AppPreferences.getEnvMode(context)) {
            case 2:
                return context.getString(R.string.gift_profile_url_uat);
            case 1:
                return context.getString(R.string.gift_profile_url_sit);
            case 0:
            default:
                return context.getString(R.string.gift_profile_url_prod);
        }
    }

    /**
     * Loads the icon font from the assets fonts folder, taking the file name from a string
     * resource; loadTypeface does the same for a name passed in directly.
     */
    public static Typeface getAppIconTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_app_icons));
    }

    /**
     * Returns a short age label by subtracting the timestamp from the current time and splitting
     * the gap into days, hours of the day, minutes and seconds, then showing only the largest
     * nonzero unit. Ages over six days, unparsable text and a null string give null; a gap of zero
     * or a future time gives an empty string.
     */
    @Nullable
    public static String getTimeAgo(String dateTime, SimpleDateFormat format) {
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date now = new Date();

        String timeDifference;

        try {

            Date publishDateLocal = format.parse(dateTime);

            // This is negative when the timestamp is in the future, which makes every unit below
            // zero or less.
            long milliseconds = now.getTime() - publishDateLocal.getTime();

            // Each unit is the remainder within the next larger one; for example, a gap of 26
            // hours 5 minutes gives days 1, hrs 2 and minutes 5.
            long seconds = (milliseconds / 1000) % 60;
            long minutes = (milliseconds / (60 * 1000)) % 60;
            long hrs = (milliseconds / (60 * 60 * 1000)) % 24;
            long days = milliseconds / (24 * 60 * 60 * 1000);

            StringBuilder sb = new StringBuilder();
            // From one to six whole days is shown in days; for example 6 days 3 hours shows
            // "6d ago".
            if (days > 6) {
                timeDifference = null;
            } else if (days > 0 && days <= 6) {
                sb.append(days);
                sb.append("d ago");
                timeDifference = sb.toString();
            } else if (hrs >= 1) {
                sb.append(hrs);
                sb.append("h ago");
                timeDifference = sb.toString();
            } else if (minutes > 0) {
                sb.append(minutes);
                sb.append("m ago");
                timeDifference = sb.toString();
            } else if (seconds > 0) {
                sb.append(seconds);
                sb.append("s ago");
                timeDifference = sb.toString();
            } else {
                timeDifference = sb.toString();
            }

        } catch (Exception e) {
            return null;
        }

        return timeDifference;
    }

    /**
     * Ignores both arguments and always returns true.
     */
    public static boolean allowDialogCancel(androidx.appcompat.app.AppCompatActivity dialog, DialogInterface.OnCancelListener positiveCallback) {
        return true;
    }

    public static Typeface loadTypeface(Context context, String fontName) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    /**
     * Treats duration as milliseconds and renders minutes, a colon and zero-padded seconds; 125000
     * gives 2:05, and minutes are not wrapped into hours, so 3723000 gives 62:03.
     */
    public static String formatDuration(int duration) {
        String durationText;
        long minutes = TimeUnit.MILLISECONDS.toMinutes((long) duration);
        // These are the seconds left after removing whole minutes, 0 to 59 for a non-negative
        // duration.
        long seconds = TimeUnit.MILLISECONDS.toSeconds((long) duration) -
                TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                                (long) duration
                        )
                );

        durationText = "%d:%s";
        return String.format(durationText,
                minutes,
                seconds < 10 ? "0" + seconds : seconds + "");
    }

    /**
     * Reads the remote AppConfig on each call and returns its base URL for the current
     * environment, using the same 2, 1 and other mapping as the gift URLs.
     */
    public static String getWhatsNewUrl(Context context) {
        AppConfig config = ConfigFetcher.getInstance(context)
                .getConfig(AppConfig.class);
        switch (AppPreferences.getEnvMode(context)) {
            case 2:
                return config.getWhatsNewUatURL();
            case 1:
                return config.getWhatsNewSitURL();
            case 0:
            default:
                return config.getWhatsNewProdURL();
        }
    }

    /**
     * Reports whether the app version changed since the last call, and records the current version
     * as a side effect. After an update it therefore returns true once and false on later calls;
     * for example, saved A and current B gives true and saves B.
     */
    public static Boolean hasAppUpdated(Context context) {
        String lastSavedAppVersion = AppPreferences.getWhatsNewVersion(context);
        String currentAppVersion = getAppVersionName(context);
        // Saving before the comparison does no harm, because the old value was already read into
        // lastSavedAppVersion.
        AppPreferences.setWhatsNewVersion(context, currentAppVersion);
        // Updated when the saved version differs from the current one and this is not a fresh install
        return (!lastSavedAppVersion.equals(currentAppVersion)) && (!lastSavedAppVersion.equals("FRESH_INSTALL"));

    }

    /**
     * Returns true when the story's collection id matches, by content, any id in the config's
     * defcon list; a missing or empty list, or a story without a collection id, gives false.
     */
    public static boolean isDefconStory(NewsStory newsStory, Context context) {
        AppConfig config = ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
        boolean collectionFound = false;


        if (config.getDefconCollectionIds() != null && !config.getDefconCollectionIds().isEmpty() && newsStory.getCollectionId() != null) {

            List<CollectionId> defconCollection = config.getDefconCollectionIds();
            for (CollectionId colId : defconCollection) {
                // The loop overwrites collectionFound on every pass, so breaking on the first
                // match is what stops a later mismatch from resetting it to false.
                collectionFound = newsStory.getCollectionId().contentEquals(colId.collection_id);
                if (collectionFound) {
                    break;
                }
            }
        }
        return collectionFound;
    }

    /**
     * @return boolean if network is available based on info from ConnectivityManager
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available; no active network gives false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Only the latest message is kept, because Crashlytics holds one value per custom key; an
     * error without a message leaves the previous value in place.
     */
    public static void logAuthError(Auth0Exception error) {
        if (error.getMessage() != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("Auth0 Fail", error.getMessage());
        }
    }

    /**
     * Returns null when the package manager cannot find the app's own package.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        PackageInfo pInfo;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Fills the base_domain template with the suffix whose index equals the environment mode, so
     * the suffix array must be ordered by mode value; a null context gives null.
     */
    public static String getBaseDomain(Context context) {
        if (context != null) {
            String[] suffix = context.getResources().getStringArray(R.array.base_domain_suffix);
            int envMode = AppPreferences.getEnvMode(context);
            return String.format(context.getString(R.string.base_domain), suffix[envMode]);
        }
        return null;
    }

    public static ArticleComponentFactory buildArticleStyle(Context context, String sectionColor) {

        // Builds the article renderer factory from fixed string, colour and dimension resources
        // plus a 1.10 text scale, and dimensions are cast to int, which drops any fraction of a
        // pixel. Only the kicker colour depends on the section: a non-null sectionColor must be a
        // string Color.parseColor accepts or it throws, and null falls back to the default kicker
        // background.
        ArticleComponentFactory factory = new RowBuilder()
                .setContext(context)
                .setTextScale(1.10f)
                .setImageUrl(context.getString(R.string.article_body_font))
                .setTitle(context.getString(R.string.hero_title_font))
                .setElevation(sectionColor != null ?
                        Color.parseColor(sectionColor) :
                        context.getResources().getColor(R.color.default_article_kicker_bg))
                .setCaption(context.getString(R.string.byline_font))
                .setLinkUrl(context.getString(R.string.hero_caption_font))
                .setDescription(context.getString(R.string.hero_caption_font))
                .setSubtitle(context.getString(R.string.kicker_font))
                .setMaxLines(context.getResources().getColor(R.color.h20_black))
                .setMarginEnd(context.getResources().getColor(R.color.caption_color_update))
                .setBadgeRes(context.getResources().getColor(R.color.byline_color))
                .setMarginStart(context.getResources().getColor(R.color.h20_black))
                .setDividerColor((int) context.getResources().getDimension(R.dimen.article_title_text_size))
                .setPaddingStart((int) context.getResources().getDimension(R.dimen.article_body_text_size))
                .setPaddingEnd((int) context.getResources().getDimension(R.dimen.article_caption_text_size))
                .setPadding(context.getResources().getColor(R.color.caption_color_update))
                .setGravity((int) context.getResources().getDimension(R.dimen.hero_caption_text_size))
                .setMaxWidth((int) context.getResources().getDimension(R.dimen.article_standfirst_tetsize))
                .setContentDescription(context.getString(R.string.article_body_font))
                .setStrokeWidth(context.getResources().getColor(R.color.h20_black))
                .setStrokeColor((int) context.getResources().getDimension(R.dimen.article_quote_text_size))
                .setTag(context.getString(R.string.article_quote_font))
                .setAlpha(context.getResources().getColor(R.color.quote_color))
                .setDateText(context.getString(R.string.video_duration_font))
                .setWidth(context.getResources().getColor(android.R.color.white))
                .setMinHeight((int) context.getResources().getDimension(R.dimen.video_duration_textsize))
                .setAltText(context.getString(R.string.article_comments_count_font))
                .setSourceName(context.getString(R.string.article_comments_button_font))
                .setLayoutRes((int) context.getResources().getDimension(R.dimen.article_comment_count_size))
                .setHeight((int) context.getResources().getDimension(R.dimen.article_comment_count_size))
                .build();

        return factory;
    }

    /**
     * Returns the story's image link, or an empty string, never null, when the story is null or
     * has no usable image.
     */
    public static String getStoryImageUrl(NewsStory story) {
        String imageLink = "";
        if (story == null) {
            return imageLink;
        }

        // Galleries use the first element that is an Image; a gallery with no images keeps the
        // empty string, and its primary image is not consulted.
        if (story instanceof ImageGallery) {
            if (story.getGalleryImages() != null && !story.getGalleryImages().isEmpty()) {
                // The first gallery element is used only when it is an Image; otherwise the loop
                // below finds the first Image element.
                if (story.getGalleryImages().get(0) instanceof Image) {
                    imageLink = ((Image) story.getGalleryImages().get(0)).getLink();
                }

                for (Content content : story.getGalleryImages()) {
                    if (content instanceof Image) {
                        imageLink = ((Image) content).getLink();
                        break;
                    }
                }
            }
        } else if (story.getPrimaryImage() != null) {
            // Stories that are not galleries use the primary image's link.
            imageLink = story.getPrimaryImage().getLink();
        }

        return imageLink;
    }

    /**
     * Shares the story's title and link as plain text through a chooser and records the share in
     * two analytics systems; a null story does nothing.
     */
    public static void shareStory(PlayerEventFlows pageTracker, Context context, String section, NewsStory story) {
        if (story == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, story.getTitle());
        // The body text is the title, a blank line, then the link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, story.getTitle() + "\n\n" + story.getLink());
        shareIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(shareIntent, "Share via");
        // Both analytics calls run before the resolve check, so a share is tracked even when no
        // app can receive it.
        ArticleAnalytics.trackShare(pageTracker, context.getString(R.string.analytics_page_name_prefix), story, section);
        AnalyticsTracker.getInstance().trackEventWithData(context.getApplicationContext(),
                context.getApplicationContext().getString(R.string.analytics_brand_name),
                context.getApplicationContext().getString(R.string.analytics_site_name),
                AnalyticsMapper.AnalyticsEvent.SHARED_AN_ARTICLE.getValue(), AnalyticsMapper.toAnalyticsSectionFromSlug(section),
                AnalyticsMapper.toAnalyticsArticle(story), null);
        // The chooser is started only when some activity can handle the plain-text send intent.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
    }

    /**
     * Publishes the current auth state to the analytics mapper. The subscription level comes from
     * createAuthState, then the access token is added and, when a profile exists, its id.
     */
    public static void sendAuthState(Context context, boolean loggedIn) {
        AuthManager authManager = AuthManager.getSharedInstance(context);
        AuthState authState = createAuthState(loggedIn);
        authState.setAccessToken(authManager.getAccessToken());
        final NewsAuProfile profile = authManager.getProfile();
        if(profile != null){
            authState.setUserId(profile.getId());
        }
        AnalyticsMapper.updateAuthStatus(context, authState);
    }

    /**
     * Builds the same state as sendAuthState but posts it as a sticky EventBus event, so
     * subscribers that register later still receive the latest state.
     */
    public static void postAuthState(boolean loggedIn) {
        AuthManager authManager = AuthManager.getSharedInstance();
        AuthState authState = createAuthState(loggedIn);
        authState.setAccessToken(authManager.getAccessToken());
        final NewsAuProfile profile = authManager.getProfile();
        if(profile != null){
            authState.setUserId(profile.getId());
        }
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(authState);
    }

    /**
     * Logged-in premium users map to full subscriber and other logged-in users to registered user;
     * loggedIn false maps to logged out without querying premium status.
     */
    private static AuthState createAuthState(boolean loggedIn) {

        AuthState.SubscriptionLevel authState;

        if (loggedIn) {
            if (AuthManager.getSharedInstance().isPremium()) {
                authState = AuthState.SubscriptionLevel.FULL_SUBSCRIBER;
            } else {
                authState = AuthState.SubscriptionLevel.REGISTERED_USER;
            }
        } else {
            authState = AuthState.SubscriptionLevel.LOG_OUT;
        }
        return new AuthState(authState);
    }

    /**
     * Commits the tag change to the Marketing Cloud registration and mirrors it in the saved tag
     * set in preferences; the return value is always true.
     */
    public static boolean updateMarketingTag(@NonNull RegistrationManager registrationManager, String tag, boolean isAdding) {
        if (isAdding) {
            registrationManager.edit().addTags(tag).commit();
            AppPreferences.addMarketingCloudTag(BaseApplication.getAppContext(), tag);
        } else {
            registrationManager.edit().removeTags(tag).commit();
            AppPreferences.removeMarketingCloudTag(BaseApplication.getAppContext(), tag);
        }
        return true;
    }

    /**
     * Sets the Marketing Cloud contact key to the session token, for logged-in states only. It
     * returns silently when the SDK is not ready, and skips the update when no registration
     * manager is available or the token is empty.
     */
    public static void setMarketingContactKey(AuthState authState) {

        if (authState != null && authState.isLoggedIn()) {
            if (!MarketingCloudSdk.isReady()) {
                return;
            }
            RegistrationManager regMan = null;
            String token = null;

            // Any exception from the SDK or the auth manager is swallowed, leaving the contact key
            // unchanged.
            try {
                if (MarketingCloudSdk.getInstance() != null) {
                    regMan = MarketingCloudSdk.getInstance().getRegistrationManager();
                }
                token = AuthManager.getSharedInstance().getSessionToken();
                if (regMan != null) {
                    if (!TextUtils.isEmpty(token)) {
                        RegistrationManager.Editor editor = regMan.edit();
                        editor.setContactKey(token);
                        editor.commit();
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /** The device's ANDROID_ID, as the article web views and the gift check identify the device. */
    public static String getDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** The signed-in reader's think id; null when nobody is signed in. */
    public static String getUserId(Context context) {
        final NewsAuProfile profile = AuthManager.getSharedInstance().getProfile();
        return profile != null ? profile.getThinkId() : null;
    }
}
