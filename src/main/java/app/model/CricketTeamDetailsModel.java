/*
 * Holds a team's code, an optional integer logo value and an optional alternative logo URL, none
 * of which is null-checked. A mask constructor can drop the URL, and equals, hashCode and toString
 * cover all three fields.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CricketTeamDetailsModel {
    private final String teamCode;
    private final Integer teamLogo;
    private final String altTeamLogoUrl;

    public CricketTeamDetailsModel(String teamCode, Integer teamLogo, String altTeamLogoUrl) {
        super();
        this.teamCode = teamCode;
        this.teamLogo = teamLogo;
        this.altTeamLogoUrl = altTeamLogoUrl;
    }

    /**
     * Only bit 4 is read: when set, altTeamLogoUrl becomes null, while teamCode and teamLogo
     * always come from the arguments. Example: mask 4 builds the model with no alternative URL.
     * The marker argument is not read.
     */
    public CricketTeamDetailsModel(String teamCode, Integer teamLogo, String altTeamLogoUrl, int mask, DefaultConstructorMarker marker) {
        this(teamCode, teamLogo, (mask & 4) != 0 ? null : altTeamLogoUrl);
    }

    public final String getAltTeamLogoUrl() {
        return this.altTeamLogoUrl;
    }

    public final String getTeamCode() {
        return this.teamCode;
    }

    public final Integer getTeamLogo() {
        return this.teamLogo;
    }

    /**
     * Compares the three fields with Intrinsics.areEqual, so two nulls match and teamLogo compares
     * Integer values, not references.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CricketTeamDetailsModel) {
                CricketTeamDetailsModel that = (CricketTeamDetailsModel) other;
                if (!Intrinsics.areEqual(this.teamCode, that.teamCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.teamLogo, that.teamLogo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.altTeamLogoUrl, that.altTeamLogoUrl)) {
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

    /**
     * Runs a 31-based fold with 0 for each null. A model with all three fields null hashes to 0;
     * one with only teamLogo 5 hashes to 5 × 31 = 155.
     */
    public int hashCode() {
        String text = this.teamCode;
        int logoUrlHash = 0;
        int result = (text == null ? 0 : text.hashCode()) * 31;
        Integer logo = this.teamLogo;
        if (logo == null) {
            result = (result + 0) * 31;
        } else {
            result = (result + logo.hashCode()) * 31;
        }

        text = this.altTeamLogoUrl;
        if (text != null) {
            logoUrlHash = text.hashCode();
        }

        return result + logoUrlHash;
    }

    public String toString() {
        String teamCode = this.teamCode;
        Integer teamLogo = this.teamLogo;
        String altTeamLogoUrl = this.altTeamLogoUrl;
        StringBuilder builder = new StringBuilder();
        builder.append("CricketTeamDetailsModel(teamCode=");
        builder.append(teamCode);
        builder.append(", teamLogo=");
        builder.append(teamLogo);
        builder.append(", altTeamLogoUrl=");
        builder.append(altTeamLogoUrl);
        builder.append(")");
        return builder.toString();
    }
}
