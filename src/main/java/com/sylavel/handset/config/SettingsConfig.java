package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for app settings: policy, terms and guideline strings, a read delay held as a long,
 * and a nested VideoConfig.
 */
public class SettingsConfig {
    @SerializedName("privacy")
    public String privacyPolicy;

    @SerializedName("faq_url")
    public String faqUrl;

    @SerializedName("terms_conditions")
    public String termsConditions;

    @SerializedName("terms_conditions_registration")
    public String termsConditionsRegistration;

    @SerializedName("comment_guidelines")
    public String guidelines;

    /**
     * A primitive long, so it is zero when the key is absent.
     */
    @SerializedName("read_article_delay")
    public long readArticleDelay;

    @SerializedName("video_config")
    public VideoConfig videoConfig;
}
