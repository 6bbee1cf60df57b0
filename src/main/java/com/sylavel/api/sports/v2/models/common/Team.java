/*
 * Immutable team record decoded by Gson and held in CurrentSeason's team list, with snake_case
 * keys mapped to fields through SerializedName. It mixes identity fields with scoring and table
 * fields, all nullable. Only code, id, score and name have getters. Equality, hashing and text
 * output cover all twelve fields, so two records of the same team with different scores are
 * unequal.
 */
package com.sylavel.api.sports.v2.models.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Team {
    /**
     * Boxed Integer, so a missing key stays null rather than 0.
     */
    private final Integer behinds;

    private final String code;

    @SerializedName("competition_table_points")
    private final Integer competitionTablePoints;

    @SerializedName("competition_table_position")
    private final Integer competitionTablePosition;

    private final Integer goals;

    private final Integer id;

    private final String name;

    /**
     * Held as a String, unlike goals and score, and this class does no arithmetic on it.
     */
    private final String overs;

    private final Integer score;

    @SerializedName("short_name")
    private final String shortName;

    /**
     * Also a String, even though goals is an Integer.
     */
    @SerializedName("super_goals")
    private final String superGoals;

    @SerializedName("display_name")
    private final String displayName;

    /**
     * Passes twelve nulls in constructor order, giving Gson a no-argument constructor to create
     * instances through.
     */
    public Team() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order matches field declaration order; callers must pass all twelve values
     * positionally, and adjacent Strings or Integers can be swapped without any compile error.
     */
    public Team(final Integer behinds, final String code, final Integer competitionTablePoints,
                final Integer competitionTablePosition, final Integer goals, final Integer id,
                final String name, final String overs, final Integer score, final String shortName,
                final String superGoals, final String displayName) {
        this.behinds = behinds;
        this.code = code;
        this.competitionTablePoints = competitionTablePoints;
        this.competitionTablePosition = competitionTablePosition;
        this.goals = goals;
        this.id = id;
        this.name = name;
        this.overs = overs;
        this.score = score;
        this.shortName = shortName;
        this.superGoals = superGoals;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public Integer getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares all twelve fields null-safely; two snapshots of the same team id differ if score,
     * points or position changed.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Team)) {
            return false;
        }
        final Team otherTeam = (Team) other;
        if (!(Intrinsics.areEqual(behinds, otherTeam.behinds))) {
            return false;
        }
        if (!(Intrinsics.areEqual(code, otherTeam.code))) {
            return false;
        }
        if (!(Intrinsics.areEqual(competitionTablePoints, otherTeam.competitionTablePoints))) {
            return false;
        }
        if (!(Intrinsics.areEqual(competitionTablePosition, otherTeam.competitionTablePosition))) {
            return false;
        }
        if (!(Intrinsics.areEqual(goals, otherTeam.goals))) {
            return false;
        }
        if (!(Intrinsics.areEqual(id, otherTeam.id))) {
            return false;
        }
        if (!(Intrinsics.areEqual(name, otherTeam.name))) {
            return false;
        }
        if (!(Intrinsics.areEqual(overs, otherTeam.overs))) {
            return false;
        }
        if (!(Intrinsics.areEqual(score, otherTeam.score))) {
            return false;
        }
        if (!(Intrinsics.areEqual(shortName, otherTeam.shortName))) {
            return false;
        }
        if (!(Intrinsics.areEqual(superGoals, otherTeam.superGoals))) {
            return false;
        }
        if (!(Intrinsics.areEqual(displayName, otherTeam.displayName))) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration order with factor 31, null as 0, and int overflow wrapping.
     * Example: with only id set to 7, six null fields follow, giving 7*31^6 = 6,212,525,767, which
     * wraps to 1,917,558,471.
     */
    @Override
    public int hashCode() {
        int hashCode = behinds == null ? 0 : behinds.hashCode();
        hashCode = 31 * hashCode + (code == null ? 0 : code.hashCode());
        hashCode = 31 * hashCode + (competitionTablePoints == null ? 0 : competitionTablePoints.hashCode());
        hashCode = 31 * hashCode + (competitionTablePosition == null ? 0 : competitionTablePosition.hashCode());
        hashCode = 31 * hashCode + (goals == null ? 0 : goals.hashCode());
        hashCode = 31 * hashCode + (id == null ? 0 : id.hashCode());
        hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
        hashCode = 31 * hashCode + (overs == null ? 0 : overs.hashCode());
        hashCode = 31 * hashCode + (score == null ? 0 : score.hashCode());
        hashCode = 31 * hashCode + (shortName == null ? 0 : shortName.hashCode());
        hashCode = 31 * hashCode + (superGoals == null ? 0 : superGoals.hashCode());
        hashCode = 31 * hashCode + (displayName == null ? 0 : displayName.hashCode());
        return hashCode;
    }

    /**
     * Prints every field in declaration order, with null fields shown as null.
     */
    @Override
    public String toString() {
        return "Team(behinds=" + behinds + ", code=" + code + ", competitionTablePoints=" + competitionTablePoints + ", competitionTablePosition=" + competitionTablePosition + ", goals=" + goals + ", id=" + id + ", name=" + name + ", overs=" + overs + ", score=" + score + ", shortName=" + shortName + ", superGoals=" + superGoals + ", displayName=" + displayName + ")";
    }
}
