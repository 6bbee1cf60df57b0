package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A competition (series) with its current season, as the series endpoint sends it.
 */
public class Series implements Serializable {

    private int id;
    private String code;
    private String name;
    @SerializedName("current_season")
    private Season currentSeason;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Season getCurrentSeason() {
        return currentSeason;
    }
}
