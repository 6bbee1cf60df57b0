/*
 * Holds the games count and tie-break points of one tennis set as a Serializable bean; only
 * tieBreakPoints carries a SerializedName, which binds it to tie_break_points.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TennisSet implements Serializable {
    private int games;

    @SerializedName(value = "tie_break_points")
    private int tieBreakPoints;

    public int getGames() {
        return this.games;
    }

    public int getTieBreakPoints() {
        return this.tieBreakPoints;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public void setTieBreakPoints(int tieBreakPoints) {
        this.tieBreakPoints = tieBreakPoints;
    }
}
