/*
 * Converts content stories, config sections and tracking metadata into the analytics library's
 * article and section models, builds feature-click parameter maps, and pushes the current sign-in
 * state to the analytics manager. Every member is static and the class is abstract, so callers use
 * it without creating instances. Section mapping runs from toAnalyticsSection to
 * toAnalyticsSectionFromSlug to extractSectionName. Together they split a slash-separated slug
 * into a section name plus up to four sub-levels. The nested AnalyticsEvent enum supplies the
 * string keys and event names used here, such as the two feature keys in buildFeatureParams.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sylavel.android_analytics.AnalyticsManager;
import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.android_analytics.model.AnalyticsSection;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData;
import com.sylavel.thedailytelegraph.R;

import java.util.HashMap;

import authmodel.AuthState;

import lq.AuthManager;

public abstract class AnalyticsMapper {

    /**
     * Log tag for the warning and error written by updateAuthStatus.
     */
    private static final String TAG = "b";

    /**
     * Requires a non-null card. Each missing text field becomes an empty string, so the article
     * model never receives null. Premium is true only when the paid status is exactly
     * PaidStatus.PREMIUM, and a null status gives false.
     */
    public static AnalyticsArticle toAnalyticsArticle(NewsStory card) {
        return new AnalyticsArticle(
                card.getTitle() == null ? "" : card.getTitle(),
                card.getId() == null ? "" : card.getId(),
                card.getByline() == null ? "" : card.getByline(),
                card.getOriginalSource() == null ? "" : card.getOriginalSource(),
                card.getDateLive() == null ? "" : card.getDateLive(),
                card.getPaidStatus() == PaidStatus.PREMIUM
        );
    }

    public static AnalyticsArticle toAnalyticsArticleFromTracking(ArticleTrackingMetaData trackingObj) {
        // Here the paid status is a string, so it must equal the enum name "PREMIUM" exactly. A
        // null status or a different spelling such as "premium" yields a non-premium article.
        boolean isPremium = trackingObj.getPaidStatus() != null && trackingObj.getPaidStatus().equals(PaidStatus.PREMIUM.name());
        return new AnalyticsArticle(
                trackingObj.getHeadline() == null ? "" : trackingObj.getHeadline(),
                trackingObj.getArticleId() == null ? "" : trackingObj.getArticleId(),
                trackingObj.getByline() == null ? "" : trackingObj.getByline(),
                trackingObj.getOriginalSource() == null ? "" : trackingObj.getOriginalSource(),
                trackingObj.getLiveDate() == null ? "" : trackingObj.getLiveDate(),
                isPremium
        );
    }

    /**
     * A null section, or one with a null or empty slug, gives a blank two-field AnalyticsSection.
     * This keeps null away from the slug parser, whose split call would throw on it.
     */
    public static AnalyticsSection toAnalyticsSection(Section card) {
        if (card != null && !TextUtils.isEmpty(card.slug)) {
            return toAnalyticsSectionFromSlug(card.slug);
        } else {
            return new AnalyticsSection("", "");
        }
    }

    /**
     * Requires a non-null slug. Example: "news/nsw/sydney" splits into "news", "nsw" and "sydney".
     * The section name comes out as "news" and the four levels as "nsw", "sydney", "" and "".
     */
    public static AnalyticsSection toAnalyticsSectionFromSlug(String slug) {
        String[] sections = slug.split("/");

        // Up to four levels following the first slug segment
        String[] level = new String[]{"", "", "", ""};
        // Starts at index 1 because segment 0 becomes the section name. Segments after the fifth
        // are dropped by the bound check below. String.split discards trailing empty segments, so
        // "news/" produces no levels at all.
        for (int i = 1; i < sections.length; i++) {
            if (i - 1 < level.length) {
                level[i - 1] = sections[i];
            }
        }

        // The name is derived from the whole slug rather than sections[0], so a "predefined_"
        // prefix is removed. For example, "predefined_reading_list" yields the name "reading_list"
        // and four empty levels.
        return new AnalyticsSection(extractSectionName(slug), level[0], level[1], level[2], level[3]);
    }

    /**
     * Returns a raw, mutable map. It stays empty when isFeatureNamePresent is false and otherwise
     * holds exactly two entries.
     */
    public static HashMap buildFeatureParams(NewsStory articleCard, boolean isFeatureNamePresent) {
        final HashMap featureParams = new HashMap();

        if (!isFeatureNamePresent) {
            return featureParams;
        }

        // Fallback used when the story is null or its title is null or empty; it gives
        // "mynews_link_article".
        String title = "article";
        if (articleCard != null && !TextUtils.isEmpty(articleCard.getTitle())) {
            // Example: the title "Breaking News" produces the feature name "mynews_link_breaking
            // news"; spaces are kept as they are.
            title = articleCard.getTitle().toLowerCase();
        }

        featureParams.put(
                AnalyticsEvent.FEATURE_NAME.getValue(),
                String.format("mynews_link_%s", title)
        );

        // The click flag is stored as the Integer 1, not as a string.
        featureParams.put(AnalyticsEvent.FEATURE_CLICK.getValue(), 1);

        return featureParams;
    }

    /**
     * Returns the text before the first slash, or the whole slug when there is no slash, after
     * removing a leading "predefined_". That prefix is 11 characters long, which is why substring
     * starts at 11. Example: "predefined_local/x" gives "local". A null slug is returned as null,
     * and "predefined_" on its own yields an empty string.
     */
    private static String extractSectionName(String slug) {

        if (slug != null && slug.contains("/")) {
            if (slug.startsWith("predefined_")) {
                return slug.substring(11, slug.indexOf("/"));
            }
            // A slug that begins with "/" yields an empty section name here.
            return slug.substring(0, slug.indexOf("/"));
        } else if (slug != null && slug.startsWith("predefined_")) {
            return slug.substring(11);
        }

        return slug;
    }

    /**
     * Sends the auth status, subscription status and profile id from the event to the analytics
     * manager. A null event only logs a warning and changes nothing.
     */
    public static void updateAuthStatus(Context context, AuthState event) {
        if (event == null) {
            Log.w(TAG, "Could not update user authentication status for analytics. event param null");
            return;
        }

        try {
            // Stays null when getProfile returns null, and that null is then passed on as the
            // profile id.
            String profileId = null;

            AuthManager authManager = AuthManager.getSharedInstance(context);
            NewsAuProfile profile = authManager.getProfile();
            if (profile != null) {
                profileId = profile.getId();
            }

            // The manager is fetched on every call using the brand and site names from string
            // resources.
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance(
                    context.getString(R.string.analytics_brand_name),
                    context.getString(R.string.analytics_site_name)
            );
            analyticsManager.setAuthState(event.getAuthStatus(), event.getSubscriptionStatus(), profileId);

        } catch (Exception e) {
            Log.e(TAG, "Could not update user authentication status for analytics", e);
        }
    }

    /**
     * Each constant wraps the literal string sent to analytics, which getValue returns. The
     * constant name and the string often differ; for example, SHARED_AN_ARTICLE sends
     * "social.share".
     */
    public enum AnalyticsEvent {
        LaunchEvent("LaunchEvent"),
        // Mynews
        LAUNCHED_MY_NEWS("launched mynews"),
        // Watch Tab
        LAUNCHED_WATCH("launched watch"),
        // Today's paper Tab
        LAUNCHED_TODAYS_PAPER("launched todays paper"),
        // Podcast Tab
        LAUNCHED_PODCAST("launched podcast"),
        // MyNews saved
        UPDATED_MY_NEWS("mynews.save"),
        MY_NEWS_ITEMS("id.mynewsitem"),
        USER_CLICKED_RECOMMENDED_APP_DEEP_LINK("user tapped recommended app deep link"),
        USER_CLICKED_EDITION_APP_DEEP_LINK("user tapped edition app deep link"),
        EDITION_APP_NAME("edition app name"),
        SHARED_AN_ARTICLE("social.share"),
        SAVED_ARTICLE_ADDED("feature.save"),
        SAVED_ARTICLE_DELETED("feature.remove"),
        USER_CLICKED_UPGRADE("sub.start"),
        USER_SUBSCRIPTION_COMPLETE("sub.complete"),
        OPENED_REGISTRATION("register.start"),
        NAME("name"),
        OPENED_NAVIGATION_ITEM("opened navigation item"),
        USER_LOGGED_IN("id.login"),
        NOTIFICATION("setting.notification"),
        TAPPED_ON_WEATHER_WIDGET("widget.weather.tapped"), // Widget name, widget.xxx.tapped
        TAPPED_ON_SC_NRL_WIDGET("widget.h3odeeplinktoscnrl.tapped"),
        TAPPED_ON_SC_AFL_WIDGET("widget.h3odeeplinktoscafl.tapped"),
        RECOMMENDED_APP_NAME("recommended app name"),
        USER_REGISTERED("register.complete"),
        TOP_NAV_ITEM("top.navigate"),
        OPENED_ITEM_AT_INDEX_LEVEL("tapped article on index page"),
        CHANGED_FONT_SIZE("custom font size"),
        TAPPED_VIEW_TUTORIAL("tapped view tutorial"),

        // Scorecard, league tab
        TAPPED_ON_SCORECARD_AFL_WIDGET("widget.afl.tapped"), 			// click on league afl widget
        TAPPED_ON_SCORECARD_NRL_WIDGET("widget.nrl.tapped"),  			// click on league nrl widget
        TAPPED_ON_CRICKET_BBL_WIDGET("widget.bbl.tapped"),
        TAPPED_ON_CRICKET_TEST_MATCH_WIDGET("widget.test_match.tapped"),
        TAPPED_ON_CRICKET_ODI_WIDGET("widget.ODI.tapped"),
        TAPPED_ON_CRICKET_T20I_WIDGET("widget.T20I.tapped"),
        TAPPED_ON_CRICKET_LIVE_WIDGET("widget.live_cricket.tapped"),
        TAPPED_ON_SCORECARD_ASHES_WIDGET("widget.ashes.tapped"), 	// click on league ashes widget
        TAPPED_LIVESCORE_NRL_MATCH("nrllivescores.match.tapped"),
        TAPPED_LIVESCORE_AFL_MATCH("afllivescores.match.tapped"),
        TAPPED_ON_NEXT_ARTICLE("indicator.nextarticle.tapped"),
        TAPPED_ON_LAST_ARTICLE("indicator.index.tapped"),
        TAPPED_ON_SC_LOCKOUT_NRL("countdownticker.nrl.tapped"),
        TAPPED_ON_SC_LOCKOUT_AFL("countdownticker.afl.tapped"),
        TAPPED_ON_SCORECARD_SOO_WIDGET("widget.livescoresSOO.tapped"),

        //Live Scores
        MATCH_CENTER_TEAMSTATS_VIEWED("matchcentre.teamstats.viewed"),
        MATCH_CENTER_PLAYERSTATS_VIEWED("matchcentre.player.viewed"),
        MATCH_CENTER_SUPERCOACH_VIEWED("matchcentre.supercoach.viewed"),

        // Comments
        COMMENT_SHOW_MORE_REPLY("reply.show"),
        COMMENT_LOAD_MORE_COMMENTS("commenting.loadmorecomments"),

        // Feature name values
        SAVED_ARTICLES_SECTION_NAME("predefined_reading_list"),
        /**
         * Once extractSectionName removes "predefined_" from SAVED_ARTICLES_SECTION_NAME, the
         * result is "reading_list", the same string as this constant.
         */
        SAVED_ARTICLES_BOTTOM_NAVIGATION_CLICKED("reading_list"),

        /**
         * This constant and FEATURE_CLICK below are the two map keys written by
         * buildFeatureParams.
         */
        FEATURE_NAME("feature.name"),
        FEATURE_CLICK("feature.click"),

        CAROUSEL_CLICK("carousel-click"),
        VERTICAL_VIDEO_CLICK("vertical.video.mosaic-click"),
        CAROUSEL_SWIPE("carousel-swipe"),

        CONTACT_KEY_UPDATE("contact.keyupdate"),

        // Video tracking
        MEDIA_PLAY("media.play"),
        MEDIA_MUTE("media.mute"),
        MEDIA_UNMUTE("mediaunmute"),
        MEDIA_SHARE("mediashare"),
        MEDIA_SETTINGS("mediasettings"),
        MEDIA_OPEN_ON_MUTE("mediasettingsopenmuteon"),
        MEDIA_OPEN_ON_MUTE_OFF("mediasettingsopenmuteoff"),
        MEDIA_CAPTION_OFF("mediasettingsclosedcaptionoff"),
        MEDIA_CAPTION_ON("mediasettingsclosedcaptionon"),
        MEDIA_CAPTION_STATUS("captionStatus"),
        MEDIA_CLOSE("mediaclose"),
        MEDIA_COMPLETE("media.complete"),
        MEDIA_SEE_MORE("mediamore"),
        MEDIA_SEE_LESS("medialess"),
        MEDIA_SELECT_SCRUBBAR("mediascrubbar"),
        MEDIA_PAUSE("media.pause"),
        MEDIA_LOAD("media.load"),
        MEDIA_UNLOAD("media.unload"),
        MEDIA_PIP("media.pip"),
        // Audio Tracking
        AUDIO_LOAD("audio.load"),
        AUDIO_UNLOAD("audio.unload"),
        AUDIO_PLAY("audio.play"),
        AUDIO_PAUSE("audio.pause"),

        /**
         * Carries the same string as VERTICAL_VIDEO_CLICK, so the two constants report an
         * identical event name.
         */
        MOSAIC_VIDEO_CLICK("vertical.video.mosaic-click"),
        NAV_DT_TV("nav.dttv"),
        PAGE_INFO_CONTENT_TYPE("pageinfo.contenttype"),

        // Article gifting
        GIFTING_GENERATE_LINK("gifting_generatelink"),
        GIFTING_COPY_LINK("gifting_copylink"),
        GIFTING_LIMIT("article.giftinglimit"),
        ARTICLE_GIFTING("article.gifting"),
        ARTICLE_GIFT_VIEWED("article.giftviewed"),

        VIDEO_OPEN_COMMENTS("videoopencomments"),
        MEDIA_UN_LIKES("mediaunlikes"),
        AD_START_EVENT("adstartevent"),
        AD_END_EVENT("adendevent"),
        CAST_COUNT("mediacastcount"),
        VIDEO_ROTATION("videorotation"),
        VIDEO_CTA("videocta"),
        VIDEO_CTA_LABEL("videoctalabel"),
        PLAY_HEAD("updateCurrentPlayhead"),
        MEDIA_LIKES("medialikes");

        /**
         * Set once by the constructor. It is package-private, so code in this package can read it
         * directly as well as through getValue.
         */
        final String value;

        AnalyticsEvent(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
