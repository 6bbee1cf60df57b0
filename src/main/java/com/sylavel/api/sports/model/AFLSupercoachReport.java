/*
 * Models one AFL Supercoach report as Gson reads it from JSON: a report holds a list of squads,
 * and each squad holds a list of players. Every level exposes getters and setters, so code can
 * read the parsed tree downward from getReport or build one by hand. Each nested class is a
 * non-static inner class, so any instance built in code needs an enclosing AFLSupercoachReport, as
 * in outer.new Squad(). List and boxed fields stay null when the JSON leaves their key out, so
 * callers must check each level before going deeper.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root wrapper whose only content is the object under the "report" key.
 */
public class AFLSupercoachReport {

    /**
     * Null if the response has no "report" key, and then every later getter call in a chain fails.
     */
    @SerializedName("report")
    private Report report;

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    /**
     * Identifies the report and holds its squads in the order the JSON array gives them.
     */
    public class Report {

        @SerializedName("reportId")
        private Long reportId;
        @SerializedName("reportName")
        private String reportName;
        /**
         * Starts as null rather than an empty list, so a missing or null "squad" key leaves it
         * null and iteration must be guarded.
         */
        @SerializedName("squad")
        private List<Squad> squad = null;

        public Long getReportId() {
            return reportId;
        }

        public String getReportName() {
            return reportName;
        }

        public List<Squad> getSquad() {
            return squad;
        }

        public void setReportId(Long reportId) {
            this.reportId = reportId;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public void setSquad(List<Squad> squad) {
            this.squad = squad;
        }

    }

    /**
     * One team in the report, with its players and an isHomeSquad flag that tells the two sides
     * apart.
     */
    public class Squad {

        /**
         * Boxed, so it is null when the key is absent, and unboxing it into a boolean then throws
         * a NullPointerException.
         */
        @SerializedName("isHomeSquad")
        private Boolean isHomeSquad;
        /**
         * Null until the JSON supplies a "player" array or setPlayer is called.
         */
        @SerializedName("player")
        private List<Player> player = null;
        @SerializedName("squadCode")
        private String squadCode;
        @SerializedName("squadId")
        private Integer squadId;
        @SerializedName("squadName")
        private String squadName;

        public Boolean getIsHomeSquad() {
            return isHomeSquad;
        }

        public List<Player> getPlayer() {
            return player;
        }

        public String getSquadCode() {
            return squadCode;
        }

        public Integer getSquadId() {
            return squadId;
        }

        public String getSquadName() {
            return squadName;
        }

        public void setIsHomeSquad(Boolean isHomeSquad) {
            this.isHomeSquad = isHomeSquad;
        }

        public void setPlayer(List<Player> player) {
            this.player = player;
        }

        public void setSquadCode(String squadCode) {
            this.squadCode = squadCode;
        }

        public void setSquadId(Integer squadId) {
            this.squadId = squadId;
        }

        public void setSquadName(String squadName) {
            this.squadName = squadName;
        }

    }

    /**
     * One player's entry, which repeats the squad code and name so a player read on its own still
     * shows its team.
     */
    public class Player {

        @SerializedName("jumperNumber")
        private Integer jumperNumber;
        @SerializedName("playerFirstName")
        private String playerFirstName;
        @SerializedName("playerId")
        private Integer playerId;
        @SerializedName("playerSurname")
        private String playerSurname;
        /**
         * Integer, not int, so a missing value reads as null instead of 0.
         */
        @SerializedName("rankingPoints")
        private Integer rankingPoints;
        @SerializedName("seasonAverage")
        private Integer seasonAverage;
        /**
         * Copies the squad code from the JSON for this player, and no code here checks that it
         * matches the enclosing Squad's code.
         */
        @SerializedName("squadCode")
        private String squadCode;
        @SerializedName("squadName")
        private String squadName;

        public Integer getJumperNumber() {
            return jumperNumber;
        }

        public String getPlayerFirstName() {
            return playerFirstName;
        }

        public Integer getPlayerId() {
            return playerId;
        }

        public String getPlayerSurname() {
            return playerSurname;
        }

        public Integer getRankingPoints() {
            return rankingPoints;
        }

        /**
         * Gson fills this field directly from "seasonAverage", and this class has no setter for
         * it.
         */
        public Integer getSeasonAverage() {
            return seasonAverage;
        }

        public String getSquadCode() {
            return squadCode;
        }

        public String getSquadName() {
            return squadName;
        }

        public void setJumperNumber(Integer jumperNumber) {
            this.jumperNumber = jumperNumber;
        }

        public void setPlayerFirstName(String playerFirstName) {
            this.playerFirstName = playerFirstName;
        }

        public void setPlayerId(Integer playerId) {
            this.playerId = playerId;
        }

        public void setPlayerSurname(String playerSurname) {
            this.playerSurname = playerSurname;
        }

        public void setRankingPoints(Integer rankingPoints) {
            this.rankingPoints = rankingPoints;
        }

        public void setSquadCode(String squadCode) {
            this.squadCode = squadCode;
        }

        public void setSquadName(String squadName) {
            this.squadName = squadName;
        }

    }
}
