/*
 * Shared string identifiers used by other classes: theater and screen ids, screen titles, extra
 * keys, ad-targeting keys and a cookie value, all as compile-time constants.
 */
package com.sylavel.newscomau.app.utils;

public class Constants {

    public static final String TOP_STORIES_THEATER_ID = "2536-headlines-home-CATEGORY";
    public static final String SAVED_THEATER_ID = "saved-articles";
    /**
     * Extra keys like this one, and those below, use their own constant name as their value.
     */
    public static final String IS_SUBCATEGORY_EXTRA = "IS_SUBCATEGORY_EXTRA";
    public static final String IS_CATEGORY_EXTRA = "IS_CATEGORY_EXTRA";
    public static final String HEADLINES_SCREEN_ID = "2537-top-stories-COLLECTION";
    public static final String JUST_IN_SCREEN_ID = "2538-justin-SECTION";
    public static final String TOPICS_SCREEN_TITLE = "Topics";
    public static final String EXPLORE_SCREEN_TITLE = "Explore";
    public static final String COMMENTS_SCREEN_TITLE = "Comments";
    public static final String EXPLORE_SCREEN_ID = "2540-explore-CATEGORY";
    public static final String RECENTLY_VIEWED_SCREEN_ID = "recently_viewed";
    public static final String RECENTLY_VIEWED_SCREEN_TITLE = "Recently Viewed";
    /**
     * Built from the headlines id plus a colon, giving "2537-top-stories-COLLECTION:". Changing
     * HEADLINES_SCREEN_ID changes this prefix too.
     */
    public static final String DEEP_LINKING_PREFIX = HEADLINES_SCREEN_ID + ":";
    /**
     * Alias of TOP_STORIES_THEATER_ID, so the default theater follows any change to that id.
     */
    public static final String DEFAULT_THEATER = TOP_STORIES_THEATER_ID;
    public static final String ID_STATUS = "id.status";
    public static final String ID_TYPE = "id.type";
    public static final String DEEP_LINKING_THEATER_ID = "linked-articles";
    public static final String SAVED_SCREEN_ID = "saved";
    public static final String SAVED_SCREEN_TITLE = "Saved";
    public static final String DFP_AD_TARGET_KEY_US = "us";
    public static final String DFP_AD_TARGET_KEY_S = "s";
    public static final String TARGETING_DISABLED_COOKIE_VALUE = "yoc=y";
    public static final String FOLLOWING_SCREEN_ID = "2539-explore-home-following";
    public static final String MY_NEWS_MORE_CATEGORY_EXTRA = "MY_NEWS_MORE_CATEGORY_EXTRA";
    public static final String PODCAST_SCREEN_FAVOURITE = "favourites";
    public static final String PODCAST_THEATER = "podcasts";
    public static final String PODCAST_CATEGORY_NAME = "PODCAST_CATEGORY_NAME";
    public static final String FOR_YOU_SCREEN_TITLE = "For You";
    /**
     * Has the same value, "following", as FOLLOWING_THEATER_ID, so code comparing one string
     * against both cannot tell them apart.
     */
    public static final String FOLLOWING_SCREEN_TITLE = "following";
    public static final String SCREEN_IDS_CHAIN = "SCREEN_IDS_CHAIN";
    public static final String FOLLOWING_THEATER_ID = "following";
}
