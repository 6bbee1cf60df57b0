package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A match's player and team statistics: the two sides, each with its players and stats.
 */
public class Match implements Serializable {

    @SerializedName("team_A")
    private Team teamA;
    @SerializedName("team_B")
    private Team teamB;

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }
}
