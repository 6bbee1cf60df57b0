package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One side of a fixture as the sports API sends it (snake_case keys, read with Gson's
 * lower-case-with-underscores naming). Cricket sides carry their two innings.
 */
public class Team implements Serializable {

    private int id;
    private String code;
    private String name;
    @SerializedName("short_name")
    private String shortName;
    private Integer score;
    @SerializedName("first_inning")
    private Inning firstInning;
    @SerializedName("second_inning")
    private Inning secondInning;
    private TeamStats stats;
    private List<Player> players;
    /** The innings a play-by-play ball's side is batting in (CricketPlayByPlayFragment's innings picker). */
    public int innings;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getScore() {
        return score;
    }

    public Inning getFirstInning() {
        return firstInning;
    }

    public Inning getSecondInning() {
        return secondInning;
    }

    public TeamStats getStats() {
        return stats;
    }

    public List<Player> getPlayers() {
        return players;
    }
}
