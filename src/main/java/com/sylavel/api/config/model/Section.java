/*
 * Gson- and Serializable-mapped navigation item from the config, nesting children through
 * subSections. Its kind comes from matching id against the ID_ constants, or the content type
 * against the sitemap constants, in the is...Item checks. Alternate names let one field accept
 * several JSON keys.
 */
package com.sylavel.api.config.model;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {

    /**
     * The nav_item_ values are compared with id, while the _SITEMAP values are compared with
     * sitemapContentType.type.
     */
    public static final String ID_SECTION = "nav_item_section";
    public static final String ID_APP = "nav_item_app";
    public static final String ID_BROWSER = "nav_item_browser";
    public static final String ID_BROWSER_SITEMAP = "browser";
    public static final String ID_WEBVIEW = "nav_item_webview";
    public static final String ID_WEBVIEW_SITEMAP = "webview";
    public static final String ID_TITLE = "nav_item_title";
    public static final String ID_SCORES = "nav_item_scores";
    public static final String ID_GAMES = "nav_item_games";

    /**
     * Filled from any of the keys "children", "items" or "teams", each holding further Section
     * objects.
     */
    @SerializedName(value = "children", alternate = {"items", "teams"})
    public List<Section> subSections;

    /**
     * Has no SerializedName, so Gson maps it by the field name "parent"; the same holds for order
     * and the unannotated private fields below.
     */
    public String parent;
    @SerializedName("icon")
    public String icon;
    @SerializedName("position_above")
    public String positionAbove;
    @SerializedName("position_below")
    public String positionBelow;
    @SerializedName("endpoint")
    public String endpoint;
    /**
     * Filled from "route", "slug" or "capi_id"; the constructors also store their path argument
     * here.
     */
    @SerializedName(value = "route", alternate = {"slug", "capi_id"})
    public String slug;
    @SerializedName("title")
    public String title;
    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;
    public int order;
    @SerializedName("color")
    public String color;
    @SerializedName("image")
    String image;
    @SerializedName("article_limit")
    public int articleLimit;
    @SerializedName("is_premium")
    public boolean isPremium;
    @SerializedName("show_logged_in_only")
    public boolean showLoggedInOnly;
    @SerializedName("show_only_for_subscribers")
    public boolean showOnlyForSubscribers;
    @SerializedName("locked")
    public boolean locked;
    @SerializedName("analytics_title")
    public String analyticsTitle;
    private String domain;
    @SerializedName("path")
    public String path;
    @SerializedName("search_endpoint")
    public String searchEndpoint;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("content")
    public SitemapContentType sitemapContentType;
    /**
     * The initializer applies because Gson builds Section through its no-argument constructor.
     */
    @SerializedName("edition_app_deep_link")
    public boolean isEditionAppDeepLink = false;
    private boolean isMyLocalSection = false;
    private String authorId;
    private String suburb;
    private boolean isAuthor = false;
    /**
     * Gson matches each string in the list to an enum constant by name.
     */
    @SerializedName("js_items")
    public List<JSItem> jsItems;

    public Section() {
    }

    /**
     * The path is stored as the slug, the same field the route key fills.
     */
    public Section(String path) {
        this.slug = path;
    }

    public Section(String title, String slug, String domain) {
        this.title = title;
        this.slug = slug;
        this.domain = domain;
    }

    public Section(String title, String path, String domain, String authorId) {
        this.title = title;
        this.slug = path;
        this.domain = domain;
        this.authorId = authorId;
    }

    /**
     * Sets isAuthor directly, which isAuthor() combines with the content-type check.
     */
    public Section(String title, String path, int order, String domain, boolean isAuthor) {
        this.title = title;
        this.slug = path;
        this.order = order;
        this.domain = domain;
        this.isAuthor = isAuthor;
    }

    public Section(String title, String slug, boolean locked) {
        this.title = title;
        this.slug = slug;
        this.locked = locked;
        this.domain = domain;
    }

    public String getAuthorId() {
        return authorId;
    }

    /**
     * A null or empty color gives a transparent drawable; otherwise Color.parseColor is used,
     * which throws IllegalArgumentException on unknown strings, e.g. "#FF0000" gives opaque red.
     */
    public Drawable getColor() {
        int value = TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color);
        return new ColorDrawable(value);
    }

    public String getDomain() {
        return domain;
    }

    public String getImage() {
        return image;
    }

    public String getSuburb() {
        return suburb;
    }

    public boolean isAppItem() {
        return ID_APP.equals(id);
    }

    public boolean isAuthor() {
        // True if the flag was set or the content type is "author" in any letter case.
        return isAuthor || isSitemapContentAuthor();
    }

    public boolean isBrowserItem() {
        // Matches either the id or a content type of exactly "browser", case-sensitive unlike the
        // author check.
        return ID_BROWSER.equals(id) || (sitemapContentType != null && ID_BROWSER_SITEMAP.equals(sitemapContentType.type));
    }

    public boolean isGames() {
        return ID_GAMES.equals(id);
    }

    public boolean isMyLocalSection() {
        return isMyLocalSection;
    }

    public boolean isScores() {
        return ID_SCORES.equals(id);
    }

    public boolean isSectionItem() {
        // A missing id counts as a plain section, so items with no id default to sections.
        return id == null || ID_SECTION.equals(id);
    }

    public boolean isSitemapContentAuthor() {
        return sitemapContentType != null && "author".equalsIgnoreCase(sitemapContentType.type);
    }

    public boolean isTitleItem() {
        return ID_TITLE.equals(id);
    }

    public boolean isWebviewItem() {
        // Matches either the id or a content type of exactly "webview".
        return ID_WEBVIEW.equals(id) || (sitemapContentType != null && ID_WEBVIEW_SITEMAP.equals(sitemapContentType.type));
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMyLocalSection(boolean myLocalSection) {
        isMyLocalSection = myLocalSection;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    /**
     * Nested "content" object; its type drives isBrowserItem, isWebviewItem and
     * isSitemapContentAuthor.
     */
    public static class SitemapContentType implements Serializable {
        @SerializedName("type")
        public String type;

        @SerializedName("value")
        public String value;
    }

    public enum JSItem {
        JWT;
    }
}
