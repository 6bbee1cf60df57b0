package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an available update: title, description, version name and code, and a force flag.
 */
public class UpdateConfig {
    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("version")
    public String version;

    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("force")
    public boolean isForce;
}
