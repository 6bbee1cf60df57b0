/*
 * Holds one team's row in a FIFA group table as Gson reads it: nation code, matches played, won,
 * drawn and lost, goals for, and points. The seven-argument constructor sets the fields directly.
 * The masked constructor replaces each argument whose bit is set with its default and then
 * delegates to it. The no-argument constructor calls the masked one with every bit set.
 */
package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class FIFA$Item {
    @SerializedName("c_TeamShort")
    private final String nation;

    @SerializedName("n_Matches")
    private final int played;

    @SerializedName("n_MatchesWon")
    private final int won;

    @SerializedName("n_MatchesDrawn")
    private final int drawn;

    @SerializedName("n_MatchesLost")
    private final int lost;

    @SerializedName("n_GoalsFor")
    private final int goalsFor;

    @SerializedName("n_Points")
    private final int points;

    public FIFA$Item() {
        // 127 is 1+2+4+8+16+32+64, which sets all seven bits, so the null and zeros passed here
        // are each replaced by the defaults.
        this(null, 0, 0, 0, 0, 0, 0, 127, null);
    }

    public FIFA$Item(String nation, int played, int won, int drawn, int lost, int goalsFor, int points) {
        this.nation = nation;
        this.played = played;
        this.won = won;
        this.drawn = drawn;
        this.lost = lost;
        this.goalsFor = goalsFor;
        this.points = points;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public FIFA$Item(String nation, int played, int won, int drawn, int lost, int goalsFor, int points, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 covers nation, 2 played, 4 won, 8 drawn, 16 lost, 32 goalsFor and 64 points; the
        // marker argument is never read.
        this((defaultsMask & 1) != 0 ? "" : nation, (defaultsMask & 2) != 0 ? 0 : played, (defaultsMask & 4) != 0 ? 0 : won, (defaultsMask & 8) != 0 ? 0 : drawn, (defaultsMask & 16) != 0 ? 0 : lost, (defaultsMask & 32) != 0 ? 0 : goalsFor, (defaultsMask & 64) != 0 ? 0 : points);
    }

    public final int getDrawn() {
        return this.drawn;
    }

    public final int getGoalsFor() {
        return this.goalsFor;
    }

    public final int getLost() {
        return this.lost;
    }

    public final String getNation() {
        return this.nation;
    }

    public final int getPlayed() {
        return this.played;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getWon() {
        return this.won;
    }
}
