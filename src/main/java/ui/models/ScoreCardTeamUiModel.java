/*
 * Immutable per-team slice of a score card holding a team code, points as display text, an
 * optional integer logo reference and an alternative logo URL. ScoreCardUiModel holds two of these
 * and compares them through the value equality defined here.
 */
package ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreCardTeamUiModel {
    private final String altTeamLogoUrl;
    /**
     * points is a String, so the model carries the score text as given rather than as a number.
     */
    private final String points;
    private final String teamCode;
    /**
     * teamLogo is a boxed Integer and may be null; nothing here requires it or altTeamLogoUrl to
     * be present.
     */
    private final Integer teamLogo;
    /**
     * The constructor order is teamCode, points, teamLogo, altTeamLogoUrl, which differs from the
     * field declaration order; equals, hashCode and toString follow the constructor order.
     */
    public ScoreCardTeamUiModel(String teamCode, String points, Integer teamLogo, String altTeamLogoUrl) {
        this.teamCode = teamCode;
        this.points = points;
        this.teamLogo = teamLogo;
        this.altTeamLogoUrl = altTeamLogoUrl;
    }
    public final String getAltTeamLogoUrl() {
        return altTeamLogoUrl;
    }
    public final String getPoints() {
        return points;
    }
    public final String getTeamCode() {
        return teamCode;
    }
    public final Integer getTeamLogo() {
        return teamLogo;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((!(o instanceof ScoreCardTeamUiModel))) return false;
        ScoreCardTeamUiModel other = (ScoreCardTeamUiModel) o;
        if (!Intrinsics.areEqual(this.teamCode, other.teamCode)) return false;
        if (!Intrinsics.areEqual(this.points, other.points)) return false;
        // Integer logos are compared by equals through areEqual, not by reference, so boxed values
        // outside the small-integer cache still match.
        if (!Intrinsics.areEqual(this.teamLogo, other.teamLogo)) return false;
        if (!Intrinsics.areEqual(this.altTeamLogoUrl, other.altTeamLogoUrl)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = 0;
        result = (result * 31) + (this.teamCode != null ? this.teamCode.hashCode() : 0);
        result = (result * 31) + (this.points != null ? this.points.hashCode() : 0);
        result = (result * 31) + (this.teamLogo != null ? this.teamLogo.hashCode() : 0);
        result = (result * 31) + (this.altTeamLogoUrl != null ? this.altTeamLogoUrl.hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder __sb = new StringBuilder(64);
        __sb.append("ScoreCardTeamUiModel").append('(')
                .append("teamCode=" + this.teamCode).append(", ")
                .append("points=" + this.points).append(", ")
                .append("teamLogo=" + this.teamLogo).append(", ")
                .append("altTeamLogoUrl=" + this.altTeamLogoUrl)
                .append(')');
        return __sb.toString();
    }
}
