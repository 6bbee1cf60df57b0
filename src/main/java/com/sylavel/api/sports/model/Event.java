package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One play of a match's breakdown: its code ("TRY", "CONOK", "PGOK", "DGLOK"...), the side and
 * player, and when it happened (time, for ordering; displayTime, as shown).
 */
public class Event implements Serializable {

    private String code;
    private Team team;
    private Player player;
    private int time;
    @SerializedName("display_time")
    private String displayTime;

    public String getCode() {
        return code;
    }

    public Team getTeam() {
        return team;
    }

    public Player getPlayer() {
        return player;
    }

    public int getTime() {
        return time;
    }

    public String getDisplayTime() {
        return displayTime;
    }
}
