package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One video of a recipe's related media (Related.videos): the lead video or a method step's video,
 * told apart by its meta tags (written from its readers, RecipeSummaryKt and RecipeMappersKt).
 */
public final class Video {
    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("provider")
    private String provider;
    @SerializedName("origin")
    private String origin;
    @SerializedName("duration")
    private Double duration;
    @SerializedName("meta")
    private List<String> meta;

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final Double getDuration() {
        return this.duration;
    }

    public final List<String> getMeta() {
        return this.meta;
    }
}
