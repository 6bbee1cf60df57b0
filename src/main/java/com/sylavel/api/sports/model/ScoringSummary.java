/*
 * Summarises one match's state as Gson reads it: id, dates, status, clock, period, round, venue
 * and both teams. Every field has @Expose, so this class maps the same way whether or not Gson is
 * built to exclude fields without that annotation. Getters and setters pass values through
 * unchanged. No date or status string is parsed or checked here.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoringSummary {

    @Expose
    @SerializedName("extra_time")
    private boolean extraTime;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
     * numbers, a map for objects, a list for arrays, or null.
     */
    @Expose
    @SerializedName("match_end_date")
    private Object matchEndDate;
    @Expose
    @SerializedName("match_id")
    private String matchId;
    /**
     * Kept as the raw string; callers that need a date must parse it themselves.
     */
    @Expose
    @SerializedName("match_start_date")
    private String matchStartDate;
    @Expose
    @SerializedName("match_status")
    private String matchStatus;
    @Expose
    @SerializedName("match_time")
    private String matchTime;
    /**
     * Primitive int, so a missing "period" key reads as 0, just like a real period 0.
     */
    @Expose
    @SerializedName("period")
    private int period;
    @Expose
    @SerializedName("period_in_progress")
    private boolean periodInProgress;
    /**
     * Object for the same reason as matchEndDate, so callers must check its runtime type before
     * casting.
     */
    @Expose
    @SerializedName("pool")
    private Object pool;
    @Expose
    @SerializedName("round")
    private Round round;
    /**
     * The JSON keys "team_A" and "team_B" are mapped onto the camel-case fields by these
     * annotations.
     */
    @Expose
    @SerializedName("team_A")
    private Team teamA;
    @Expose
    @SerializedName("team_B")
    private Team teamB;
    @Expose
    @SerializedName("venue")
    private Venue venue;

    public Object getMatchEndDate() {
        return matchEndDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchStartDate() {
        return matchStartDate;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getPeriod() {
        return period;
    }

    public Object getPool() {
        return pool;
    }

    public Round getRound() {
        return round;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }

    public Venue getVenue() {
        return venue;
    }

    public boolean isExtraTime() {
        return extraTime;
    }

    public boolean isPeriodInProgress() {
        return periodInProgress;
    }

    public void setExtraTime(boolean extraTime) {
        this.extraTime = extraTime;
    }

    public void setMatchEndDate(Object matchEndDate) {
        this.matchEndDate = matchEndDate;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchStartDate(String matchStartDate) {
        this.matchStartDate = matchStartDate;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodInProgress(boolean periodInProgress) {
        this.periodInProgress = periodInProgress;
    }

    public void setPool(Object pool) {
        this.pool = pool;
    }

    public void setRound(Round round) {
        this.round = round;
    }

    public void setTeamA(Team teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(Team teamB) {
        this.teamB = teamB;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }
}
