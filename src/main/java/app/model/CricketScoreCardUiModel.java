/*
 * Groups the data for one cricket score card: match status, the two teams' details, up to two
 * innings, live and test-match flags, two optional status labels and an optional sponsor logo. The
 * constructor checks the status and both team details for null; the rest may be null. equals and
 * hashCode delegate to CricketTeamDetailsModel and Innings for the nested parts, so two cards are
 * equal only when their teams and innings match field by field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CricketScoreCardUiModel {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Required by the constructor, yet no getter exposes it; it feeds equals, hashCode and
     * toString.
     */
    private final String matchStatus;
    private final CricketTeamDetailsModel teamADetails;
    private final CricketTeamDetailsModel teamBDetails;
    /**
     * Either innings may be null; a null innings compares equal only to another null and hashes as
     * 0.
     */
    private final Innings firstInnings;
    private final Innings secondInnings;
    private final boolean isLive;
    private final boolean isTestMatch;
    private final String gameStatusLabel1;
    private final String gameStatusLabel2;
    /**
     * Optional text exposed by getSponsorLogo; toString prints a null as "null".
     */
    private final String sponsorLogo;

    /**
     * No check relates the flags to the innings, so a test match with a single innings, or a live
     * card with none, is accepted as is.
     */
    public CricketScoreCardUiModel(String matchStatus, CricketTeamDetailsModel teamADetails, CricketTeamDetailsModel teamBDetails, Innings firstInnings, Innings secondInnings, boolean isLive, boolean isTestMatch, String gameStatusLabel1, String gameStatusLabel2, String sponsorLogo) {
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        Intrinsics.checkNotNullParameter(teamADetails, "teamADetails");
        Intrinsics.checkNotNullParameter(teamBDetails, "teamBDetails");
        this.matchStatus = matchStatus;
        this.teamADetails = teamADetails;
        this.teamBDetails = teamBDetails;
        this.firstInnings = firstInnings;
        this.secondInnings = secondInnings;
        this.isLive = isLive;
        this.isTestMatch = isTestMatch;
        this.gameStatusLabel1 = gameStatusLabel1;
        this.gameStatusLabel2 = gameStatusLabel2;
        this.sponsorLogo = sponsorLogo;
    }

    public final Innings getFirstInnings() {
        return this.firstInnings;
    }

    public final String getGameStatusLabel1() {
        return this.gameStatusLabel1;
    }

    public final String getGameStatusLabel2() {
        return this.gameStatusLabel2;
    }

    public final Innings getSecondInnings() {
        return this.secondInnings;
    }

    public final String getSponsorLogo() {
        return this.sponsorLogo;
    }

    /**
     * Compares in declaration order and returns false at the first difference. Nested values go
     * through Intrinsics.areEqual, which calls their equals when the left side is non-null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CricketScoreCardUiModel) {
                CricketScoreCardUiModel that = (CricketScoreCardUiModel) other;
                if (!Intrinsics.areEqual(this.matchStatus, that.matchStatus)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.teamADetails, that.teamADetails)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.teamBDetails, that.teamBDetails)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.firstInnings, that.firstInnings)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.secondInnings, that.secondInnings)) {
                    return false;
                } else if (this.isLive != that.isLive) {
                    return false;
                } else if (this.isTestMatch != that.isTestMatch) {
                    return false;
                } else if (!Intrinsics.areEqual(this.gameStatusLabel1, that.gameStatusLabel1)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.gameStatusLabel2, that.gameStatusLabel2)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sponsorLogo, that.sponsorLogo)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final CricketTeamDetailsModel getTeamADetails() {
        return this.teamADetails;
    }

    public final CricketTeamDetailsModel getTeamBDetails() {
        return this.teamBDetails;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    /**
     * Runs the 31-based fold in field order: matchStatus, both teams, both innings (0 when null),
     * the two flags via Boolean.hashCode, then the two labels and the sponsor logo with 0 for
     * null. Example: two cards differing only in isLive get 1231 versus 1237, a gap of 6. Four
     * later multiplies by 31 widen that to a hash difference of 6 × 31^4 = 5,541,126.
     */
    public int hashCode() {
        int result = this.matchStatus.hashCode();
        result = ((result * 31 + this.teamADetails.hashCode()) * 31 + this.teamBDetails.hashCode()) * 31;
        Innings innings = this.firstInnings;
        int fieldHash;
        if (innings == null) {
            fieldHash = 0;
        } else {
            fieldHash = innings.hashCode();
        }

        result = (result + fieldHash) * 31;
        innings = this.secondInnings;
        if (innings == null) {
            fieldHash = 0;
        } else {
            fieldHash = innings.hashCode();
        }

        // Folds the two flags inline. isTestMatch is added without a trailing multiply; the next
        // step supplies it by multiplying by 31 before adding gameStatusLabel1.
        result = ((result + fieldHash) * 31 + Boolean.hashCode(this.isLive)) * 31 + Boolean.hashCode(this.isTestMatch);
        String text = this.gameStatusLabel1;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result * 31 + fieldHash) * 31;
        text = this.gameStatusLabel2;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.sponsorLogo;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        return result + fieldHash;
    }

    public final boolean isTestMatch() {
        return this.isTestMatch;
    }

    /**
     * Nested teams and innings appear through their own toString, e.g.
     * teamADetails=CricketTeamDetailsModel(teamCode=..., ...).
     */
    public String toString() {
        String matchStatus = this.matchStatus;
        CricketTeamDetailsModel teamADetails = this.teamADetails;
        CricketTeamDetailsModel teamBDetails = this.teamBDetails;
        Innings firstInnings = this.firstInnings;
        Innings secondInnings = this.secondInnings;
        boolean isLive = this.isLive;
        boolean isTestMatch = this.isTestMatch;
        String gameStatusLabel1 = this.gameStatusLabel1;
        String gameStatusLabel2 = this.gameStatusLabel2;
        String sponsorLogo = this.sponsorLogo;
        StringBuilder builder = new StringBuilder();
        builder.append("CricketScoreCardUiModel(matchStatus=");
        builder.append(matchStatus);
        builder.append(", teamADetails=");
        builder.append(teamADetails);
        builder.append(", teamBDetails=");
        builder.append(teamBDetails);
        builder.append(", firstInnings=");
        builder.append(firstInnings);
        builder.append(", secondInnings=");
        builder.append(secondInnings);
        builder.append(", isLive=");
        builder.append(isLive);
        builder.append(", isTestMatch=");
        builder.append(isTestMatch);
        builder.append(", gameStatusLabel1=");
        builder.append(gameStatusLabel1);
        builder.append(", gameStatusLabel2=");
        builder.append(gameStatusLabel2);
        builder.append(", sponsorLogo=");
        builder.append(sponsorLogo);
        builder.append(")");
        return builder.toString();
    }
}
