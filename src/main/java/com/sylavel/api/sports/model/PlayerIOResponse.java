/*
 * Response that pairs a match id with the list of teams taking part. Both values come from JSON
 * and can only be read, and teams is null when the key is absent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayerIOResponse implements Serializable {

    @SerializedName("match_id")
    private String matchId;
    @SerializedName("teams")
    private List<Team> teams;

    public String getMatchId() {
        return matchId;
    }

    public List<Team> getTeams() {
        return teams;
    }

}
