package com.sylavel.api.article.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for one row in a component list: holds its layout, row type, span size and the holder it
 * last created.
 */
public abstract class ComponentRow {

    private PositionListener clickListener;
    public Context context;
    protected int layoutRes;
    public ComponentItem callbacks;
    /**
     * Defaults to one column; the int constructor and setSpanSize can widen it.
     */
    private int spanSize = 1;
    private final RowType type;
    private int position;
    private RecyclerView.ViewHolder viewHolder;
    protected boolean gridMode;

    public ComponentRow(Context context, RowType type, int layoutRes, ComponentItem callbacks) {
        this.type = type;
        this.context = context;
        this.layoutRes = layoutRes;
        this.callbacks = callbacks;
    }

    /**
     * This constructor leaves callbacks null.
     */
    public ComponentRow(Context context, RowType type, int layoutRes, int spanSize) {
        this.type = type;
        this.context = context;
        this.layoutRes = layoutRes;
        this.spanSize = spanSize;
    }

    /**
     * The Kotlin rows read the context as mContext.
     */
    public Context getMContext() {
        return context;
    }

    public int getPosition() {
        return this.position;
    }

    public RowType getType() {
        return this.type;
    }

    public int getSpanSize() {
        return this.spanSize;
    }

    /**
     * Keeps the created holder so notifyClick can report its adapter position later.
     */
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        viewHolder = newViewHolder(view);
        return viewHolder;
    }

    protected abstract RecyclerView.ViewHolder newViewHolder(View itemView);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder);

    public boolean isFullWidth() {
        return false;
    }

    public boolean hasHeader() {
        return false;
    }

    /**
     * Does nothing until both a listener is set and a holder has been created.
     */
    public void notifyClick() {
        if (clickListener != null && viewHolder != null) {
            // Uses the holder's live adapter position rather than the stored position field.
            clickListener.onPosition(viewHolder.getAdapterPosition());
        }
    }

    public abstract boolean isClickable();

    public void onViewAttached(ComponentRow item, View view) {
        /*
         *   Children can implement this if they want to do specific handling
         */
    }

    public void onStart() {
        /*
         *   Children can implement this if they want to do specific handling
         */
    }

    public void onStop() {
        /*
         *   Children can implement this if they want to do specific handling
         */
    }

    public void onPause() {
        /*
         *   Children can implement this if they want to do specific handling
         */
    }

    public void onRelease() {
        /*
         *   Children can implement this if they want to do specific handling
         */
    }

    public void onResume() {
        /*
         *   Children can implement this if they want to do specific handling
         */
    }

    /**
     * The list's closing row (the section feed keeps its widgets above it).
     */
    public boolean isFooter() {
        return type == RowType.FOOTER;
    }

    /**
     * Set on rows laid out in the tablet grid.
     */
    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setClickListener(PositionListener listener) {
        clickListener = listener;
    }

    public void setSpanSize(int sSize) {
        this.spanSize = sSize;
    }

    public enum RowType {
        TITLE, SUBTITLE, KICKER, IMAGE, DESCRIPTION, TIME_POSTED, RELATED_CONTENT, CATEGORY, COMMENT,
        COMMENTS_BUTTON, MORE_COVERAGE, MEDIA_BUCKET, BYLINE, SEPARATOR, EMPTY, EMPTY_TOOLBAR, PROMO,
        FOOTER, WEBVIEW, VIDEO, IFRAME, ROLCOVBANNER, ROLCOVROW, HERO, LOGO_BYLINE_TIME_POSTED, STANDFIRST,
        ADVERTISEMENT, BULLET_LIST, SECTION_HERO, SECTION_DEFCON, SECTION_STANDFIRST, SECTION_CROSSWORD,
        SECTION_WEATHER, SECTION_THUMBNAIL, ROLLING_COV_EXPAND, ROLLING_COV_KEYEVENTS_HEADER, ROLLING_COV_KEYEVENTS,
        EXPAND_BUTTON, QUOTES, ROLLING_COV_LIVEFEED, ROW_NATIVE_TWITTER, YOUTUBE_NATIVE, SECTION_MYNEWS, SECTION_CONTAINER, SECTION_DEEPLINK,
        SECTION_SCORECARD, SECTION_THUMBNAIL_STANDFIRST, SECTION_DEFCON_V2, SECTION_FULLWIDTH_STANDFIRST,
        SECTION_DEEPLINK_SC, IMAGE_GALLERY_IMAGES_LIST, NEXT_ARTICLE, SECTION_SC_LOCKOUT,
        SECTION_SOO_WIDGET, SECTION_FIFA_WIDGET, SECTION_CRICKET_WIDGET, SECTION_TEST_MATCH_WIDGET,
        SECTION_T20I_WIDGET, SECTION_ODI_WIDGET, SECTION_CRICKET_LIVE_WIDGET, SECTION_IMAGE_BANNER,
        APP_CONFIG_CAROUSEL, WEATHER, TRENDING_TOPIC_CAROUSEL, UTILITY_CAROUSEL, SECTION_HEADER, BREAKING_NEWS,
        DTTV_CAROUSEL, HEALTH_CAROUSEL, APP_CONFIG_CAROUSEL_COST_LIVING, APP_CONFIG_FEATURED_CAROUSEL,
        COMMON_CONFIG_EXPLORE_TOPICS, TASTE_TRENDING_RECIPE_CAROUSEL, TASTE_FEATURED_GALLERY_CAROUSEL, TEAMS_CAROUSALS,
        YOUTUBE_WEB_VIEW,TWITTER_WEB_VIEW,TIKTOK_WEB_VIEW,ANIMATION,LIVE_COVERAGE, HEALTH_PRIMARY_CONTENT
    }
}
