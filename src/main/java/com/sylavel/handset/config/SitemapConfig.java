package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.config.model.Section;

import java.util.List;

/**
 * Gson model whose single list of sections is read from the JSON key menu.
 */
public class SitemapConfig {
    @SerializedName("menu")
    public List<Section> sections;
}
