/*
 * Models a player read from JSON by Gson, with name, id, team and a list of per-fixture point
 * entries. getPoints reports the value copied by the last successful hasMatchStatsForFixture call,
 * so call that method first.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperCoachPlayer {

    @SerializedName(value = "first_name")
    private String firstName;

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "last_name")
    private String lastName;

    @SerializedName(value = "player_match_stats")
    private List<PlayerMatchStats> matchStats;

    private int points;

    @SerializedName(value = "team")
    private Team team;

    public class PlayerMatchStats {
        @SerializedName(value = "fixture_id")
        public int fixtureId;

        @SerializedName(value = "points")
        public int points;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public int getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public int getPoints() {
        return this.points;
    }

    public Team getTeam() {
        return this.team;
    }

    /**
     * Scans the entries in order and copies the points of the first entry whose fixtureId matches
     * into points; returns false and leaves points unchanged when the list is null or nothing
     * matches.
     */
    public boolean hasMatchStatsForFixture(int fixtureId) {
        if (this.matchStats == null) {
            return false;
        }
        for (PlayerMatchStats statsForFixture : this.matchStats) {
            if (fixtureId == statsForFixture.fixtureId) {
                this.points = statsForFixture.points;
                return true;
            }
        }
        return false;
    }
}
