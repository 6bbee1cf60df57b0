/*
 * Represents one innings with a score string and a Float value for each of two sides, plus a
 * required label. The mask constructor can omit either Float by setting it to null. equals,
 * hashCode and toString cover all five fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Innings {
    private final String teamAScore;
    private final String teamBScore;
    private final String label;
    private final Float overA;
    private final Float overB;

    /**
     * Only label is checked for null; both scores and both floats may be null.
     */
    public Innings(String teamAScore, String teamBScore, String label, Float overA, Float overB) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.teamAScore = teamAScore;
        this.teamBScore = teamBScore;
        this.label = label;
        this.overA = overA;
        this.overB = overB;
    }

    /**
     * Bit 8 clears overA and bit 16 clears overB; lower bits are ignored, so the scores and label
     * always come from the arguments. Example: mask 24 leaves both overs null.
     */
    public Innings(String teamAScore, String teamBScore, String label, Float overA, Float overB, int mask, DefaultConstructorMarker marker) {
        this(teamAScore, teamBScore, label,
                (mask & 8) != 0 ? null : overA,
                (mask & 16) != 0 ? null : overB);
    }

    public final Float getOverA() {
        return this.overA;
    }

    public final Float getOverB() {
        return this.overB;
    }

    public final String getTeamAScore() {
        return this.teamAScore;
    }

    public final String getTeamBScore() {
        return this.teamBScore;
    }

    /**
     * overA and overB are compared with Float.equals, which compares bit patterns: NaN equals NaN,
     * while 0.0f and -0.0f count as different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Innings)) {
                return false;
            } else {
                Innings that = (Innings) other;
                if (!Intrinsics.areEqual(this.teamAScore, that.teamAScore)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.teamBScore, that.teamBScore)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else if (!Intrinsics.areEqual((Object) this.overA, that.overA)) {
                    return false;
                } else {
                    return Intrinsics.areEqual((Object) this.overB, that.overB);
                }
            }
        }
    }

    /**
     * Runs a 31-based fold with 0 for each null; label is added directly because it cannot be
     * null. Float.hashCode uses the float's bits, so 0.0f hashes to 0 and -0.0f does not, matching
     * equals.
     */
    public int hashCode() {
        String score = this.teamAScore;
        int fieldHash;
        if (score == null) {
            fieldHash = 0;
        } else {
            fieldHash = score.hashCode();
        }

        int result = fieldHash * 31;
        score = this.teamBScore;
        if (score == null) {
            fieldHash = 0;
        } else {
            fieldHash = score.hashCode();
        }

        result = ((result + fieldHash) * 31 + this.label.hashCode()) * 31;
        Float over = this.overA;
        if (over == null) {
            fieldHash = 0;
        } else {
            fieldHash = over.hashCode();
        }

        result = (result + fieldHash) * 31;
        over = this.overB;
        if (over == null) {
            fieldHash = 0;
        } else {
            fieldHash = over.hashCode();
        }

        return result + fieldHash;
    }

    /**
     * Floats print through Float.toString, e.g. 12.3, and a null over prints as "null".
     */
    public String toString() {
        String teamAScore = this.teamAScore;
        String teamBScore = this.teamBScore;
        String label = this.label;
        Float overA = this.overA;
        Float overB = this.overB;
        StringBuilder builder = new StringBuilder();
        builder.append("Innings(teamAScore=");
        builder.append(teamAScore);
        builder.append(", teamBScore=");
        builder.append(teamBScore);
        builder.append(", label=");
        builder.append(label);
        builder.append(", overA=");
        builder.append(overA);
        builder.append(", overB=");
        builder.append(overB);
        builder.append(")");
        return builder.toString();
    }
}
