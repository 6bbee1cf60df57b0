/*
 * Holds one line-up player as Gson reads it, with snake_case keys mapped through annotations. Most
 * fields are read-only, but id, short name, jumper number, team id and team code have setters, so
 * a player can be filled in or re-stamped after parsing.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A player in a side's line-up with their match statistics.
 */
public class Player implements Serializable {

    private int id;
    @SerializedName("short_name")
    private String shortName;
    /**
     * Boxed, so a player without a number keeps null instead of 0.
     */
    @SerializedName("jumper_number")
    private Integer jumperNumber;
    /**
     * Reads false when the key is absent.
     */
    private boolean interchange;
    @SerializedName("in_or_out")
    private String inOrOut;
    /**
     * An int, so a missing team_id reads as 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("team_id")
    private int teamId;
    @SerializedName("team_code")
    private String teamCode;
    private Stats stats;

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getJumperNumber() {
        return jumperNumber;
    }

    public boolean isInterchange() {
        return interchange;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public int getTeamId() {
        return teamId;
    }

    /** The match centre stamps each player with its side (the match lists players per team). */
    public void setId(int id) {
        this.id = id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setJumperNumber(Integer jumperNumber) {
        this.jumperNumber = jumperNumber;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public Stats getStats() {
        return stats;
    }
}
