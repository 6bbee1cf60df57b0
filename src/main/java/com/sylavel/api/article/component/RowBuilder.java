/*
 * Fluent builder that gathers text, resource, colour and size values for an
 * ArticleComponentFactory. Each setter stores one value and returns the same builder so that calls
 * can be chained. build hands every field to the factory constructor in one fixed positional
 * order. Fields without a setter here keep their Java defaults and reach the factory as null, 0 or
 * 0f. build does not reset anything, so calling it again creates a new factory from the same
 * values.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RowBuilder {

    /**
     * Null until setContext is called; build passes it on as is.
     */
    private Context context;
    private String title;
    private String dateText;
    private String caption;
    private String subtitle;
    private String linkUrl;
    private String imageUrl;
    private String altText;
    private String footer;
    private String linkLabel;
    private String description;
    private String sourceName;

    /**
     * Resource ids, which are 0 when no setter has supplied them.
     */
    private int iconRes;
    private int badgeRes;
    private int layoutRes;

    private int tintColor;
    private int accentColor;

    private int backgroundColor;
    private int dividerColor;
    private int maxLines;
    private int minHeightPx;
    private int iconPadding;
    /**
     * Padding and margins are stored per side. The single padding field is separate and does not
     * fill these.
     */
    private int paddingStart, paddingEnd, paddingTop, paddingBottom;
    private int marginStart, marginEnd;
    private int width, height;
    private int alpha;
    private int gravity;
    private int flags;

    private int padding;
    private int maxWidth;

    private int strokeWidth;
    private int strokeColor;

    private int elevation;
    private int cornerRadius;
    private int textSize;

    /**
     * textScale is 0f, not 1f, when setTextScale is never called.
     */
    private Drawable icon;
    private float textScale;

    private String tag;

    private String minHeight;

    public RowBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RowBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public RowBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public RowBuilder setDateText(String dateText) {
        this.dateText = dateText;
        return this;
    }

    public RowBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Writes the pixel value into minHeightPx. The String field minHeight is a separate argument
     * to the factory.
     */
    public RowBuilder setMinHeight(int minHeightPx) {
        this.minHeightPx = minHeightPx;
        return this;
    }

    /**
     * The argument order must match the factory constructor exactly. Many neighbouring arguments
     * share a type (int or String), so a swap still compiles and silently puts a value in the
     * wrong place.
     */
    public ArticleComponentFactory build() {
        return new ArticleComponentFactory(context, title, subtitle, imageUrl, linkUrl, caption,
                footer, linkLabel, iconRes, dividerColor, backgroundColor,
                paddingStart, paddingEnd, paddingTop, paddingBottom, textSize, maxLines, iconPadding,
                marginStart, marginEnd, badgeRes, tintColor, accentColor, elevation, cornerRadius, icon, textScale, gravity,
                description, padding, maxWidth, minHeight, strokeWidth, strokeColor, tag, alpha, minHeightPx, dateText, width, height, altText, layoutRes, sourceName, flags);
    }

    public RowBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public RowBuilder setTextScale(float textScale) {
        this.textScale = textScale;
        return this;
    }

    public RowBuilder setMarginStart(int marginStart) {
        this.marginStart = marginStart;
        return this;
    }

    public RowBuilder setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
        return this;
    }

    public RowBuilder setCaption(String caption) {
        this.caption = caption;
        return this;

    }

    public RowBuilder setBadgeRes(int badgeRes) {
        this.badgeRes = badgeRes;
        return this;

    }

    public RowBuilder setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;

    }

    public RowBuilder setMarginEnd(int marginEnd) {
        this.marginEnd = marginEnd;
        return this;
    }

    public RowBuilder setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
        return this;
    }

    public RowBuilder setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public RowBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public RowBuilder setAltText(String altText) {
        this.altText = altText;
        return this;
    }

    public RowBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Can be called at any point in the chain, as long as it comes before build.
     */
    public RowBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RowBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public RowBuilder setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public RowBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public RowBuilder setElevation(int elevation) {
        this.elevation = elevation;
        return this;
    }

    public RowBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public RowBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * alpha is stored as an int exactly as given; this setter checks no range.
     */
    public RowBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public RowBuilder setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public RowBuilder setContentDescription(String minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public RowBuilder setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public RowBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }
}
