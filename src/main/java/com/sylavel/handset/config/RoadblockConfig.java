package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model holding two strings read from the faq and subscribe keys.
 */
public class RoadblockConfig {
    @SerializedName("faq")
    public String faq;

    @SerializedName("subscribe")
    public String subscribe;
}
