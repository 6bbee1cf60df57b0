/*
 * Base player record extended by the batsman, bowler and current-player types, with private fields
 * that Gson fills. Only id, short name and team have getters, so surname, full name and innings
 * have no accessor in this class.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketPlayer {

    @SerializedName("id")
    private int id;
    @SerializedName("team")
    private Team team;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("surname")
    private String surname;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("innings")
    private int innings;

	public int getId() {
		return id;
	}

	public String getShortName() {
		return shortName;
	}

	public Team getTeam() {
		return team;
	}
}
