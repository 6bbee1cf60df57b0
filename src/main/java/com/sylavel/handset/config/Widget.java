package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * Describes one configurable widget as Gson reads it: its type, its placement on phone and tablet,
 * its images and links, and its visibility flags. The string constants name the values the type
 * field can be compared against. getPosition prefers the tablet placement over the phone one when
 * a tablet placement is given. WidgetList uses hideWidget to drop hidden widgets before they reach
 * the map of lists keyed by slug.
 */
public class Widget {
    /**
     * Known values for the type field; getType returns the raw string for comparison with these.
     */
    public static final String IMAGE_BANNER = "widget_image_banner";

    public static final String WEBVIEW_BANNER ="widget_webview_banner";

    public static final String WEATHER = "widget_weather";

    public static final String MYNEWS = "widget_mynews";

    public static final String SCORECARD_NRL = "widget_scorecard_nrl";

    public static final String SCORECARD_CRICKET_LIVE = "widget_scorecard_cricket_live";

    public static final String SCORECARD_TEST_MATCH = "widget_scorecard_test_match";

    public static final String SCORECARD_ODI = "widget_scorecard_odi";

    public static final String SCORECARD_T20I = "widget_scorecard_t20i";

    public static final String SCORECARD_BBL = "widget_scorecard_bbl";

    public static final String SCORECARD_SOO = "widget_scorecard_soo";

    public static final String SCORECARD_ASHES = "widget_scorecard_ashes";

    public static final String SC_LOCKOUT_NRL = "widget_sc_lockout_nrl";

    public static final String SC_LOCKOUT_AFL = "widget_sc_lockout_afl";

    public static final String SCORECARD_AFL = "widget_scorecard_afl";

    public static final String SCORECARD_FIFA = "widget_scorecard_fifa";

    public static final String DIGITAL_EDITION_LINK = "widget_deeplink_digital_edition";

    public static final String GAMES = "widget_games";

    public static final String PODCASTS_BANNER = "widget_podcasts_banner";

    public static final String SCORECARD_RUGBY_TOURNAMENT = "widget_rugby_tournament";

    public static final String DEEPLINK_SC_AFL = "widget_deeplink_sc_afl";

    public static final String DEEPLINK_SC_NRL = "widget_deeplink_sc_nrl";

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("series")
    public int series;

    @SerializedName("type")
    public String type;

    @SerializedName("body")
    private String body;

    /**
     * Read from click_url, or from action_url when the JSON uses that name instead.
     */
    @SerializedName(value = "click_url", alternate = {"action_url"})
    public String clickUrl;

    /**
     * Kept as the raw JSON string; getOpenIn returns it unchanged, not as an OpenIn value.
     */
    @SerializedName("open_in")
    public String openIn;

    public enum OpenIn {
        WEB_VIEW,
        BROWSER
    }

    /**
     * Placement on the phone, and the fallback on a tablet when position_tablet is absent.
     */
    @SerializedName(value = "position")
    public int position;

    /**
     * -1 means the key was not given, and getPosition then falls back to position; the initializer
     * keeps -1 when the JSON omits the key.
     */
    @SerializedName("position_tablet")
    private int positionTablet = -1;

    /**
     * -1 means not set; getTabletRowPosition returns it unchanged, so callers must test for -1
     * themselves.
     */
    @SerializedName("tablet_row_position")
    private int tabletRowPosition = -1;

    /**
     * Same -1 convention as the tablet row; getBottomPosition returns the raw value.
     */
    @SerializedName("bottom_position")
    private int bottomPosition = -1;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("image_tablet_url")
    private String imageTabletUrl;

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("is_banner")
    private boolean isBanner;

    @SerializedName("title")
    private String title;

    @SerializedName("web_content_url")
    public String webContentUrl;

    /**
     * A boxed Boolean, so it stays null when the key is absent, unlike the primitive flags, which
     * default to false.
     */
    @SerializedName("openInnerLinksInSameWebView")
    public Boolean openInnerLinksInSameWebView;

    @SerializedName("path")
    private String path;

    @SerializedName("link_slug")
    private String linkSlug;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("participant")
    public String participant;

    @SerializedName("next_season_match_start_date")
    private String nextSeasonMatchStartDate;

    /**
     * Read through hideWidget; WidgetList.hideWidgets drops every widget for which it is true.
     */
    @SerializedName("hide")
    private boolean hide;

    public String getBody() {
        return body;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * On a tablet with position_tablet given, returns that value; otherwise returns position.
     * Example: position 3 and positionTablet 5 give 5 on a tablet and 3 on a phone; with
     * positionTablet -1 both give 3.
     */
    public int getPosition(boolean isTablet) {
        int pos;
        if (isTablet && positionTablet != -1) {
            pos = positionTablet;
        } else {
            pos = position;
        }

        return pos;
    }

    public int getBottomPosition() {
        return bottomPosition;
    }

    public int getTabletRowPosition() {
        return tabletRowPosition;
    }

    public String getImageTabletUrl() {
        return imageTabletUrl;
    }

    public boolean getIsBanner() {
        return this.isBanner;
    }

    public String getPath() {
        return this.path;
    }

    public String getNextSeasonMatchStartDate() {
        return nextSeasonMatchStartDate;
    }

    public String getLinkSlug() {
        return this.linkSlug;
    }

    public String getTitle() {
        return title;
    }

    public String getOpenIn() {
        return openIn;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    public boolean hideWidget() {
        return hide;
    }
}
