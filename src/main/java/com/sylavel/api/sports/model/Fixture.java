package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One match of a series as the fixtures-and-results endpoints send it. Keys are named on the
 * fields, so the client's Gson (lower-case-with-underscores) and a plain Gson read it alike. The match state is read from match_status: the
 * "pre" statuses before the start, "full time"/"complete" once it is over, anything else live.
 */
public class Fixture implements Serializable {

    private int id;
    @SerializedName("match_id")
    private String matchId;
    private String sport;
    @SerializedName("match_start_date")
    private String matchStartDate;
    @SerializedName("match_status")
    private String matchStatus;
    @SerializedName("match_time")
    private String matchTime;
    @SerializedName("match_end_date")
    public String matchEndDate;
    /** Epoch milliseconds of the start, sent beside match_start_date. */
    @SerializedName("match_start_timestamp")
    private long matchStartTimestamp;
    private long matchStartDateMillis;
    private int matchTimeInt;
    @SerializedName("match_type")
    private MatchType matchType;
    private int innings;
    public int period;
    @SerializedName("short_score_summary")
    public String shortScoreSummary;
    @SerializedName("team_A")
    private Team teamA;
    @SerializedName("team_B")
    private Team teamB;
    private Venue venue;
    private Series series;
    private Season season;
    private Round round;

    public int getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getSport() {
        return sport;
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

    public MatchType getMatchType() {
        return matchType;
    }

    public int getInnings() {
        return innings;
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

    public Series getSeries() {
        return series;
    }

    public Season getSeason() {
        return season;
    }

    public Round getRound() {
        return round;
    }

    private String status() {
        return matchStatus == null ? "" : matchStatus.toLowerCase(Locale.ROOT);
    }

    public boolean isPreMatch() {
        String status = status();
        return status.equals("pre game") || status.equals("pre race") || status.equals("pre tourney") || status.equals("pre match");
    }

    public boolean isPostMatch() {
        String status = status();
        return status.equals("full time") || status.equals("complete") || status.equals("completed");
    }

    public boolean isLiveMatch() {
        return matchStatus != null && !isPreMatch() && !isPostMatch();
    }

    public boolean isHalfTime() {
        return status().equals("half time");
    }

    /**
     * A match that has not started yet: its start lies ahead.
     */
    public boolean isFutureGame() {
        Date start = getOriginalMatchStartDate();
        return start != null && start.getTime() > System.currentTimeMillis();
    }

    /**
     * The start as sent ("2024-03-14T19:40:00+0000"), null when missing or unreadable.
     */
    public Date getOriginalMatchStartDate() {
        if (matchStartDate == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(matchStartDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The start in epoch milliseconds as the series cache sets it, 0 until then.
     */
    public long getMatchStartDateMillis() {
        return matchStartDateMillis;
    }

    public void setMatchStartDateMillis(long matchStartDateMillis) {
        this.matchStartDateMillis = matchStartDateMillis;
    }

    public long getMatchStartTimestamp() {
        return matchStartTimestamp;
    }

    /**
     * The start in the device's zone, e.g. "Thu 14 Mar 2024, 7:40 PM"; empty when unknown.
     */
    public String getFormattedStartDate() {
        Date date = getOriginalMatchStartDate();
        return date == null ? "" : new SimpleDateFormat("EEE d MMM yyyy, h:mm a", Locale.getDefault()).format(date);
    }

    /**
     * The match clock "mm:ss" as mm*100+ss (45:10 is 4510) as the series cache sets it, 0 until then.
     */
    public int getMatchTimeInt() {
        return matchTimeInt;
    }

    public void setMatchTimeInt(int matchTimeInt) {
        this.matchTimeInt = matchTimeInt;
    }
}
