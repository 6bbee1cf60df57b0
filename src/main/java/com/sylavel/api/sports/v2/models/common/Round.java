/*
 * Immutable description of one round, decoded by Gson with snake_case keys mapped through
 * SerializedName. Flags and counts are boxed, so a missing key yields null rather than false or
 * zero. Only name and number have getters; equality, hashing and the text form use all seven
 * fields.
 */
package com.sylavel.api.sports.v2.models.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Round {
    @SerializedName("is_final")
    private final Boolean isFinal;

    @SerializedName("is_grand_final")
    private final Boolean isGrandFinal;

    @SerializedName("is_playoff")
    private final Boolean isPlayoff;

    @SerializedName("matches_in_round")
    private final Integer matchesInRound;

    private final String name;

    private final Integer number;

    @SerializedName("short_name")
    private final String shortName;

    /**
     * All-null starting point that Gson can construct before assigning fields from JSON.
     */
    public Round() {
        this(null, null, null, null, null, null, null);
    }

    public Round(final Boolean isFinal, final Boolean isGrandFinal, final Boolean isPlayoff,
                 final Integer matchesInRound, final String name, final Integer number,
                 final String shortName) {
        this.isFinal = isFinal;
        this.isGrandFinal = isGrandFinal;
        this.isPlayoff = isPlayoff;
        this.matchesInRound = matchesInRound;
        this.name = name;
        this.number = number;
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    /**
     * Null-safe comparison of every field, so rounds that differ only in a flag such as isPlayoff
     * are unequal, and a null flag never matches false.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Round)) {
            return false;
        }
        final Round otherRound = (Round) other;
        if (!(Intrinsics.areEqual(isFinal, otherRound.isFinal))) {
            return false;
        }
        if (!(Intrinsics.areEqual(isGrandFinal, otherRound.isGrandFinal))) {
            return false;
        }
        if (!(Intrinsics.areEqual(isPlayoff, otherRound.isPlayoff))) {
            return false;
        }
        if (!(Intrinsics.areEqual(matchesInRound, otherRound.matchesInRound))) {
            return false;
        }
        if (!(Intrinsics.areEqual(name, otherRound.name))) {
            return false;
        }
        if (!(Intrinsics.areEqual(number, otherRound.number))) {
            return false;
        }
        if (!(Intrinsics.areEqual(shortName, otherRound.shortName))) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields in declaration order with factor 31 and 0 for null. Example: with only
     * number set to 1, the running value is 1 after number, then 31*1+0 = 31 once the null
     * shortName is folded in.
     */
    @Override
    public int hashCode() {
        int hashCode = isFinal == null ? 0 : isFinal.hashCode();
        hashCode = 31 * hashCode + (isGrandFinal == null ? 0 : isGrandFinal.hashCode());
        hashCode = 31 * hashCode + (isPlayoff == null ? 0 : isPlayoff.hashCode());
        hashCode = 31 * hashCode + (matchesInRound == null ? 0 : matchesInRound.hashCode());
        hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
        hashCode = 31 * hashCode + (number == null ? 0 : number.hashCode());
        hashCode = 31 * hashCode + (shortName == null ? 0 : shortName.hashCode());
        return hashCode;
    }

    /**
     * Lists fields in declaration order; null fields print as the word null.
     */
    @Override
    public String toString() {
        return "Round(isFinal=" + isFinal + ", isGrandFinal=" + isGrandFinal + ", isPlayoff=" + isPlayoff + ", matchesInRound=" + matchesInRound + ", name=" + name + ", number=" + number + ", shortName=" + shortName + ")";
    }
}
