package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * A match's player and team statistics: the two sides, each with its players and stats.
 */
public class Match implements Serializable {

    private Team teamA;
    private Team teamB;

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }
}
