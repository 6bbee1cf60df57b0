/*
 * Holds one team's head-to-head counts with read-only getters. Every count is a boxed Integer, so
 * a missing value shows up as null.
 */
package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * One team's record against the other in a head-to-head reply (keys as sent, e.g. no_results).
 */
public class HeadToHead implements Serializable {

    private Team team;
    /**
     * A count missing from the reply stays null rather than 0, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer played;
    private Integer won;
    private Integer lost;
    private Integer drawn;
    private Integer tied;
    private Integer no_results;

    public Team getTeam() {
        return team;
    }

    public Integer getPlayed() {
        return played;
    }

    public Integer getWon() {
        return won;
    }

    public Integer getLost() {
        return lost;
    }

    public Integer getDrawn() {
        return drawn;
    }

    public Integer getTied() {
        return tied;
    }

    public Integer getNo_results() {
        return no_results;
    }
}
