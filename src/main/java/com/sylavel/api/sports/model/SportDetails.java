/*
 * Holds descriptive details of a match read from JSON: surface, crowd, weather, officials, season
 * and series. Crowd is a string, not a number, so it is kept exactly as sent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportDetails implements Serializable {

    /**
     * Fields without an annotation are matched by their exact Java names, so the JSON must use
     * these same keys.
     */
    private String matchId;
    private String surface;
    private String crowd;
    private String weather;
    private String referees;
	private String sideline;

    @SerializedName("video_referees")
    private String videoReferees;

    /**
     * Season and series are filled from JSON, but this class gives them no getters.
     */
    @SerializedName("season")
    private Season season;

	@SerializedName("series")
	private Series series;


    public String getCrowd() {
        return crowd;
    }

    public String getReferees() {
        return referees;
    }

    public String getSurface() {
        return surface;
    }

    public String getWeather() {
        return weather;
    }

}
