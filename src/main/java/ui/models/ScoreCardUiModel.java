/*
 * Immutable model of one score card holding a status text, a kicker text, two team models, a live
 * flag and an optional fixture id. Equality and hashing cover all six values and recurse into
 * ScoreCardTeamUiModel, so a card stops being equal to its old value whenever either team's points
 * or logo changes. The constructor takes the status before the kicker, the reverse of the field
 * declaration order.
 */
package ui.models;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreCardUiModel {
    private final String kickerText;
    private final String matchStatus;
    private final ScoreCardTeamUiModel teamAModel;
    private final ScoreCardTeamUiModel teamBModel;
    /**
     * isLive is a primitive and is exposed through isLive() rather than a get-prefixed accessor.
     */
    private final boolean isLive;
    /**
     * fixtureId is boxed, so a card may exist with no fixture; two null ids count as equal.
     */
    private final Integer fixtureId;

    public ScoreCardUiModel(String matchStatus, String kickerText, ScoreCardTeamUiModel teamAModel, ScoreCardTeamUiModel teamBModel, boolean isLive, Integer fixtureId) {

        this.matchStatus = matchStatus;
        this.kickerText = kickerText;
        this.teamAModel = teamAModel;
        this.teamBModel = teamBModel;
        this.isLive = isLive;
        this.fixtureId = fixtureId;
    }

    public final Integer getFixtureId() {
        return fixtureId;
    }

    public final String getKickerText() {
        return kickerText;
    }

    public final String getMatchStatus() {
        return matchStatus;
    }

    public final ScoreCardTeamUiModel getTeamAModel() {
        return teamAModel;
    }

    public final ScoreCardTeamUiModel getTeamBModel() {
        return teamBModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((!(o instanceof ScoreCardUiModel))) return false;
        ScoreCardUiModel other = (ScoreCardUiModel) o;
        if (!Intrinsics.areEqual(this.matchStatus, other.matchStatus)) return false;
        if (!Intrinsics.areEqual(this.kickerText, other.kickerText)) return false;
        if (!Intrinsics.areEqual(this.teamAModel, other.teamAModel)) return false;
        if (!Intrinsics.areEqual(this.teamBModel, other.teamBModel)) return false;
        // The flag is a primitive, so it is compared with != directly rather than through
        // areEqual.
        if (this.isLive != other.isLive) return false;
        if (!Intrinsics.areEqual(this.fixtureId, other.fixtureId)) return false;
        return true;
    }

    public final boolean isLive() {
        return isLive;
    }


    @Override
    public int hashCode() {
        int result = 0;
        result = (result * 31) + (this.matchStatus != null ? this.matchStatus.hashCode() : 0);
        result = (result * 31) + (this.kickerText != null ? this.kickerText.hashCode() : 0);
        result = (result * 31) + (this.teamAModel != null ? this.teamAModel.hashCode() : 0);
        result = (result * 31) + (this.teamBModel != null ? this.teamBModel.hashCode() : 0);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so two cards that differ only
        // in isLive hash differently.
        result = (result * 31) + Boolean.hashCode(this.isLive);
        result = (result * 31) + (this.fixtureId != null ? this.fixtureId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The initial capacity of 128 allows for both team models' toString output being embedded;
        // the builder grows if the text runs longer.
        StringBuilder __sb = new StringBuilder(128);
        __sb.append("ScoreCardUiModel").append('(')
                .append("matchStatus=" + this.matchStatus).append(", ")
                .append("kickerText=" + this.kickerText).append(", ")
                .append("teamAModel=" + this.teamAModel).append(", ")
                .append("teamBModel=" + this.teamBModel).append(", ")
                .append("isLive=" + this.isLive).append(", ")
                .append("fixtureId=" + this.fixtureId)
                .append(')');
        return __sb.toString();
    }


}
