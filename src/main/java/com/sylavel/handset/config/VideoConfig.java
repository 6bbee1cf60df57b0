package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model with a flag for pre-roll ads and the URL used for video ads.
 */
public class VideoConfig {
    @SerializedName("show_pre_roll_ads")
    public boolean showPrerollAds;

    @SerializedName("video_ads_url")
    public String videoAdsUrl;
}
