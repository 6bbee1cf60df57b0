/*
 * Builds analytics key-value maps for article views, section indexes, features and events by
 * writing section levels and article metadata into the caller's map or a new one, and composes
 * pipe-separated page names from them. One shared instance is set up by init with the source name
 * and version, a listener and a ConsentPreferences, and registerEventBus subscribes that same
 * instance so posted AnalyticsEvents flow through trackEventWithData. Bottom-bar navigation is
 * kept in static fields: updateBottomBarState records the from and to pages and raises a pending
 * flag, and the next trackPage call turns that into one feature.name entry and lowers the flag.
 * Maps handed in by callers are filled in place, so callers see every added key.
 */
package com.sylavel.android_analytics;

import android.content.Context;
import android.util.Log;

import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.android_analytics.model.AnalyticsEvents;
import com.sylavel.android_analytics.model.AnalyticsSection;

import androidx.core.text.HtmlCompat;

import org.greenrobot.eventbus.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class AnalyticsTracker {

    /**
     * Shared by every caller: these hold raw page ids from updateBottomBarState until
     * addBottomBarFeature rewrites them in place to display names, which they then keep.
     */
    private static String previousSection = "";
    private static String currentSection = "";
    /**
     * Raised by every updateBottomBarState call and lowered once a feature tag is written, so one
     * navigation is reported on one page only.
     */
    private static boolean bottomBarPending = false;

    /**
     * Created on the first getInstance or init call and reused after that.
     */
    private static AnalyticsTracker instance;
    private Context appContext;
    private String sourceName;
    private String sourceVersion;
    private ConsentPreferences consentPreferences;

    /**
     * Replaced on each init call.
     */
    private static AnalyticsMarker listener;

    private AnalyticsTracker() {
        // Prevent instantiation
    }

    /**
     * Can return the instance before init has run, in which case appContext, sourceName,
     * sourceVersion and consentPreferences are still null.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Use this to initialize AnalyticsTracker
     *
     * @param appContext      Context
     * @param sourceName      Source name passed on with tracked events
     * @param sourceVersion   Source version passed on with tracked events
     * @param analyticsMarker Listener kept by the tracker
     * @return instance of the AnalyticsTracker
     */
    public static AnalyticsTracker init(Context appContext, String sourceName, String sourceVersion, AnalyticsMarker analyticsMarker) {
        // An existing instance is reused, so calling init again overwrites the listener and source
        // fields and builds a new ConsentPreferences.
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        listener = analyticsMarker;
        instance.sourceName = sourceName;
        instance.sourceVersion = sourceVersion;
        instance.consentPreferences = new ConsentPreferences(appContext);
        instance.appContext = appContext;
        return instance;
    }

    public void registerEventBus() {
        // The isRegistered check makes repeated calls a no-op instead of registering the same
        // subscriber twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(getInstance())) {
            org.greenrobot.eventbus.EventBus.getDefault().register(getInstance());
        }
    }

    /**
     * Tracks an article view.
     *
     * @param appContext       Context
     * @param callingClassName The calling class name
     * @param param1           First page parameter
     * @param param2           Prefix of the story name
     * @param sectionData      SectionData
     * @param articleData      ArticleData
     * @param contentType      The content type
     * @param map              Additional data in a map object
     */
    public void trackArticleView(Context appContext, String callingClassName, String param1, String param2, AnalyticsSection sectionData, AnalyticsArticle articleData, String contentType, Map map) {
        // When the caller passes a map it is filled directly and the caller sees the added keys; a
        // new map is used only for null.
        Map<String, String> extraData = new HashMap<>();
        if (map != null) {
            extraData = map;
        }
        if (sectionData != null)
            putSectionInfo(sectionData, extraData);

        if (articleData != null)
            putArticleInfo(articleData.mTitle, articleData.mId, articleData.mByline, articleData.mOriginalSource, articleData.mDateLive, articleData.mIsPremium, extraData);

        extraData.put("pageinfo.contenttype", contentType);
        extraData.put("article.view", "articleview");

        // Unlike the guarded calls above, this line needs both sectionData and articleData
        // non-null. Example: param2 "news", sections "uk" and "politics", title "Tax &amp;
        // Spending" gives "news|uk|politics|story|tax & spending".
        trackPage(appContext, callingClassName, param1, buildStoryName(param2, buildSectionPath(sectionData), HtmlCompat.fromHtml(articleData.mTitle.toLowerCase(), 0).toString()), extraData);
    }

    @Subscribe
    public void onAnalyticsEvent(AnalyticsEvents event) {
        // The source name and version go into the callingClassName and param1 slots, and the
        // event's additional data is passed on as a raw map.
        trackEventWithData(appContext, this.sourceName, this.sourceVersion, event.getEventKey(), event.getAnalyticsSection(), event.getAnalyticsArticle(), (Map) event.getAdditionalData());
    }

    private static void putSectionInfo(AnalyticsSection sectionData, Map<String, String> extraData) {
        // Levels one and two are always written, even when empty; levels three to five only when
        // not "". Since "".equals(null) is false, a null deeper level is put as null.
        extraData.put(AnalyticsManager.AnalyticsKey.SECTION.key, sectionData.mSectionOne);
        extraData.put(AnalyticsManager.AnalyticsKey.SECTION_LEVEL_2.key, sectionData.mSectionTwo);

        if (!"".equals(sectionData.mSectionThree))
            extraData.put(AnalyticsManager.AnalyticsKey.SECTION_LEVEL_3.key, sectionData.mSectionThree);

        if (!"".equals(sectionData.mSectionFour))
            extraData.put(AnalyticsManager.AnalyticsKey.SECTION_LEVEL_4.key, sectionData.mSectionFour);

        if (!"".equals(sectionData.mSectionFive))
            extraData.put(AnalyticsManager.AnalyticsKey.SECTION_LEVEL_5.key, sectionData.mSectionFive);
    }

    /**
     * Title and id must be non-null because they are lowercased directly. Byline and source fall
     * back to "". The title is lowercased before HTML decoding, so entities such as "&amp;" still
     * decode.
     */
    private static void putArticleInfo(String articleTitle, String articleId, String author, String provider, String createdDate, boolean isPaywallProtected, Map<String, String> extraData) {
        extraData.put("article.name", HtmlCompat.fromHtml(articleTitle.toLowerCase(), 0).toString());
        extraData.put("article.id", articleId.toLowerCase());
        extraData.put("article.byline", author == null ? "" : author.toLowerCase());
        extraData.put("article.source", provider == null ? "" : provider);
        // Gets "" when the date matches neither input pattern in formatArticleDate.
        extraData.put("article.date", formatArticleDate(createdDate));
        extraData.put("article.type", isPaywallProtected ? "premium" : "free");
    }

    public void trackSectionIndex(Context appContext, String callingClassName, String param1, String sectionName, AnalyticsSection sectionData) {
        Map<String, String> extraData = new HashMap<>();

        // No null check here, so sectionData must be non-null.
        putSectionInfo(sectionData, extraData);

        extraData.put("pageinfo.contenttype", "index");
        buildIndexPath(sectionName, sectionData);
    }

    public void trackEmbeddedAsset(Context appContext, String callingClassName, String param1, String assetId, String assetName, Map<String, String> map) {

        if (map == null)
            map = new HashMap<>();

        // Written into the caller's map when one is given.
        map.put("embedded item id", assetId);
        map.put("pageinfo.contenttype", assetName);

        // Goes through the shared instance, which is this object once init or getInstance has
        // created it.
        getInstance().trackEvent(appContext, callingClassName, param1, "opened an embedded asset", map);
    }

    /**
     * @param appContext       Context
     * @param callingClassName The calling class name
     * @param param1           First page parameter
     * @param param2           Prefix of the index name
     * @param sectionData      SectionData
     * @param featureName      The string describing the feature
     */
    public void trackFeature(Context appContext, String callingClassName, String param1, String param2, AnalyticsSection sectionData, String featureName) {
        Map<String, String> extraData = new HashMap<>();

        putSectionInfo(sectionData, extraData);

        extraData.put("pageinfo.contenttype", "index");
        // featureName must be non-null because it is lowercased directly.
        extraData.put("feature.name", featureName.toLowerCase());

        buildIndexName(param2, buildSectionPath(sectionData));
    }

    public void trackEventWithData(Context appContext, String callingClassName, String param1, String eventKey, AnalyticsSection sectionData, AnalyticsArticle articleData, Map<String, String> map) {

        // A null map is replaced; otherwise section and article keys are added to the caller's
        // map.
        if (map == null)
            map = new HashMap<>();

        if (sectionData != null)
            putSectionInfo(sectionData, map);

        if (articleData != null)
            putArticleInfo(articleData.mTitle, articleData.mId, articleData.mByline, articleData.mOriginalSource, articleData.mDateLive, articleData.mIsPremium, map);

        trackEvent(appContext, callingClassName, param1, eventKey, map);
    }

    /**
     * @param eventKey   event name
     * @param mapObjects The data object
     */
    public void trackWithMapObject(String eventKey, Object mapObjects) {
        // Only Map payloads are tracked and anything else is dropped silently; the cast is
        // unchecked, so the values are taken to be strings. Context, brand and site names come
        // from BrandConfig.
        if (mapObjects instanceof Map) {
            Map<String, String> map = (Map<String, String>) mapObjects;
            trackPageWithMap(BrandConfig.INSTANCE.getAppContext(), BrandConfig.INSTANCE.getBrandName(), BrandConfig.INSTANCE.getSiteName(), eventKey, map);
        }
    }

    /**
     * @param appContext       Context
     * @param callingActivity  The calling name
     * @param siteName         The site name
     * @param eventKey         The event key
     * @param analyticsSection SectionData
     * @param additionData     Additional data in a map
     */
    public void trackIndexPage(Context appContext, String callingActivity, String siteName, String eventKey, AnalyticsSection analyticsSection, Map additionData) {
        Map<String, String> extraData = new HashMap<>();

        if (additionData != null) {
            // The caller's raw map is used as is and gets the section keys.
            extraData = additionData;
        }

        if (analyticsSection != null)
            putSectionInfo(analyticsSection, extraData);

        trackPage(appContext, callingActivity, siteName, buildIndexName(eventKey, buildSectionPath(analyticsSection)), extraData);
    }

    /**
     * @param appContext      Context
     * @param callingActivity The calling name
     * @param siteName        The site name
     * @param eventKey        The event key
     * @param additionalData  Additional data in a map
     */
    public void trackPageWithMap(Context appContext, String callingActivity, String siteName, String eventKey, Map additionalData) {
        Map<String, String> extraData = new HashMap<>();

        if (additionalData != null) {
            extraData = additionalData;
        }
        trackPage(appContext, callingActivity, siteName, eventKey, extraData);
    }

    public void trackWithDataObject(String eventKey, AnalyticsSection sectionData, AnalyticsArticle articleObject, Object dataObject) {
        // Non-map payloads are ignored; map payloads go through trackEventWithData with the
        // BrandConfig context, brand and site names.
        if (dataObject instanceof Map) {
            Map<String, String> map = (Map<String, String>) dataObject;
            trackEventWithData(BrandConfig.INSTANCE.getAppContext(), BrandConfig.INSTANCE.getBrandName(),
                    BrandConfig.INSTANCE.getSiteName(), eventKey, sectionData, articleObject, map);
        }
    }

    private void trackPage(Context appContext, String callingClassName, String param1, String sectionPath, Map map) {
        // Adds the bottom-bar feature tag to the map when a navigation is pending.
        addBottomBarFeature(param1, map);
    }

    private void trackEvent(Context appContext, String callingClassName, String param1, String sectionPath, Map map) {
    }

    private void addBottomBarFeature(String param1, Map map) {

        // Nothing is added unless updateBottomBarState has run since the last tag was written.
        if (!bottomBarPending) {
            return;
        }

        // Both ends of the navigation are needed; they stay empty until a navigation has been
        // recorded.
        if (previousSection.isEmpty() || currentSection.isEmpty()) {
            return;
        }

        // Maps raw page ids to display names and leaves unknown ids unchanged. The static field
        // itself is rewritten, so later calls see the display name.
        switch (previousSection) {
            case "top_stories":
                previousSection = "home";
                break;
            case "games_fragment":
                previousSection = "games";
                break;
            case "my_news":
                previousSection = "my news";
                break;
            case "todays_paper":
                previousSection = "today's paper";
                break;
            case "dt_tv":
                previousSection = "dttv";
                break;
        }

        switch (currentSection) {
            case "top_stories":
                currentSection = "home";
                break;
            case "games_fragment":
                currentSection = "games";
                break;
            case "my_news":
                currentSection = "my news";
                break;
            case "todays_paper":
                currentSection = "today's paper";
                break;
            case "dt_tv":
                currentSection = "dttv";
                break;
        }

        // Element type codes: 2 for my news, 3 for today's paper, 4 for podcasts, games and dttv,
        // 5 for menu, and 1 for anything else, such as home.
        int type = 1;
        switch (currentSection) {
            case "my news":
                type = 2;
                break;

            case "today's paper":
                type = 3;
                break;

            case "podcasts":
            case "games":
            case "dttv":
                type = 4;
                break;

            case "menu":
                type = 5;
                break;

        }

        // Keeps the text before the first space. A param1 without a space is kept whole.
        int spaceIndex = param1.indexOf(" ");
        if (spaceIndex >= 0)
            param1 = param1.substring(0, spaceIndex);
        // feature.name - <feature|last page viewed|unit|El. type|Current page|Section|last page viewed>
        String featureTag = param1 + "|" + previousSection + "|global-bottom-bar|" + type + "|" + currentSection + "|index|" + previousSection;
        // Replaces any feature.name already in the map. Example: after
        // updateBottomBarState("top_stories", "games_fragment") with param1 "DT app", the tag is
        // "DT|home|global-bottom-bar|4|games|index|home".
        map.put("feature.name", featureTag);
        // Lowered so the next page view doesn't repeat the same navigation.
        bottomBarPending = false;
    }

    public void updateBottomBarState(String fromPage, String toPage) {
        // Going to the menu keeps the current section as previous. Leaving the menu ignores
        // toPage: updateBottomBarState("menu", "games_fragment") after top_stories sets current
        // back to "top_stories" and previous to "menu". A move to the same page changes neither
        // field. toPage must be non-null.
        if (toPage.equals("menu")) {
            // on menu, preserve section for later use
            previousSection = currentSection;
            currentSection = toPage;
        } else if (fromPage.equals("menu")) {
            // leaving menu, restore section that has been preserved and make "from" last page
            currentSection = previousSection;
            previousSection = fromPage;
        } else if (!fromPage.equals(toPage)) {
            previousSection = fromPage;
            currentSection = toPage;
        }

        // Raised in every branch, including when no section changed.
        bottomBarPending = true;
    }

    /**
     * On a parse failure the incoming toDate is returned unchanged, which lets the caller detect
     * failure by the fallback it passed.
     */
    private static String reformatDate(String stringDate, String toDate, SimpleDateFormat outputFormat, SimpleDateFormat inputFormat) {
        Date date;
        try {
            date = inputFormat.parse(stringDate);
            toDate = outputFormat.format(date);
        } catch (ParseException e) {
            Log.v("DateUtils", " wrong date format");
        }
        return toDate;
    }

    private static String formatArticleDate(String date) {
        String formattedDate = "";
        String todate;
        // First tries the form with milliseconds and a literal Z suffix, read as GMT, and writes
        // year, month, day, hour and minute.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyy-MM-dd HH:mm");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        todate = reformatDate(date, formattedDate, outputFormat, inputFormat);


        // An empty result means the first parse failed; the second pattern reads a numeric zone
        // offset such as +0000 instead. If both fail, "" is returned.
        if ("".equals(todate)) {
            inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            todate = reformatDate(date, formattedDate, outputFormat, inputFormat);
        }
        return todate;
    }

    private String buildStoryName(String param2, String sectionPath, String articleTitle) {
        // Joins the prefix, section path, the fixed "story" marker and the title with pipes.
        return param2 + "|" + sectionPath + "|story" + "|" + articleTitle;
    }

    private static String buildSectionPath(String s1, String s2, String s3, String s4, String s5) {
        // s2 is skipped when empty or equal to s1, and deeper levels when empty. Example: "news",
        // "news", "uk", "", "" gives "news|uk".
        return s1 + ("".equals(s2) || s1.equals(s2) ? "" : "|" + s2) + ("".equals(s3) ? "" : "|" + s3) + ("".equals(s4) ? "" : "|" + s4) + ("".equals(s5) ? "" : "|" + s5);
    }

    private static String buildSectionPath(AnalyticsSection sectionData) {
        String path = buildSectionPath(sectionData.mSectionOne, sectionData.mSectionTwo, sectionData.mSectionThree, sectionData.mSectionFour, sectionData.mSectionFive);
        return path;
    }

    /**
     * Example: param2 "app" with sections "sport", "football", "", "", "" gives
     * "app|sport|index|football".
     */
    private String buildIndexPath(String param2, AnalyticsSection sectionData) {
        // the "|index" marker follows the first section level, the deeper levels come after it
        return buildIndexName(param2, sectionData.mSectionOne)
                + ("".equals(sectionData.mSectionTwo) || sectionData.mSectionOne.equals(sectionData.mSectionTwo) ? "" : "|" + sectionData.mSectionTwo)
                + ("".equals(sectionData.mSectionThree) ? "" : "|" + sectionData.mSectionThree)
                + ("".equals(sectionData.mSectionFour) ? "" : "|" + sectionData.mSectionFour)
                + ("".equals(sectionData.mSectionFive) ? "" : "|" + sectionData.mSectionFive);
    }

    private String buildIndexName(String param2, String sectionPath) {
        // Example: "app" and "sport|football" give "app|sport|football|index".
        return param2 + "|" + sectionPath + "|index";
    }

    /**
     * @param appContext       Context
     * @param callingClassName The calling class name
     * @param param1           First page parameter
     * @param analyticsSection SectionData
     * @param analyticsArticle ArticleData
     * @param contentType      The content type
     * @param map              Additional data in a map
     */
    public void putArticleViewInfo(Context appContext, String callingClassName, String param1, AnalyticsSection analyticsSection, AnalyticsArticle analyticsArticle, String contentType, Map map) {
        // Fills the map with the same section, article, content type and view keys as
        // trackArticleView but builds no page name and calls no tracking method.
        Map<String, String> extraData = new HashMap<>();
        if (map != null) {
            extraData = map;
        }
        if (analyticsSection != null)
            putSectionInfo(analyticsSection, extraData);

        if (analyticsArticle != null)
            putArticleInfo(analyticsArticle.mTitle, analyticsArticle.mId, analyticsArticle.mByline, analyticsArticle.mOriginalSource, analyticsArticle.mDateLive, analyticsArticle.mIsPremium, extraData);

        extraData.put("pageinfo.contenttype", contentType);
        extraData.put("article.view", "articleview");
    }
}
