/*
 * Section with three extra JSON fields; isEnabled is a Boolean, so it stays null when the key is
 * absent rather than defaulting to false.
 */
package com.sylavel.api.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Utility extends Section implements Serializable {
    public static final String WEB_VIEW = "internalBrowser";
    public static final String GAMES = "games";

    @SerializedName("description")
    public String description;
    @SerializedName("is_enabled")
    public Boolean isEnabled;
    @SerializedName("section_type")
    public String sectionType;
}
