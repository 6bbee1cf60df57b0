/*
 * Top-level result of the current-season request: competition fields plus a nested CurrentSeason
 * under the current_season key, decoded by Gson. All fields are nullable, so code reaching round
 * or team data must check getCurrentSeason for null first. Equality, hashing and text output cover
 * every field and recurse into CurrentSeason.
 */
package com.sylavel.api.sports.v2.models.common;

import com.google.gson.annotations.SerializedName;

import com.sylavel.api.sports.v2.models.CurrentSeason;

import kotlin.jvm.internal.Intrinsics;

public final class Season {
    private final String category;

    private final String code;

    @SerializedName("current_season")
    private final CurrentSeason currentSeason;

    private final Integer id;

    private final String name;

    @SerializedName("short_name")
    private final String shortName;

    private final Integer year;

    /**
     * Sets every field to null, giving Gson a construction point before fields are filled.
     */
    public Season() {
        this(null, null, null, null, null, null, null);
    }

    public Season(final String category, final String code, final CurrentSeason currentSeason,
                  final Integer id, final String name, final String shortName,
                  final Integer year) {
        this.category = category;
        this.code = code;
        this.currentSeason = currentSeason;
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.year = year;
    }

    public CurrentSeason getCurrentSeason() {
        return currentSeason;
    }

    public String getName() {
        return name;
    }

    /**
     * Null-safe field-by-field check; comparing currentSeason delegates to CurrentSeason.equals,
     * which in turn compares its rounds and teams, so equality is deep.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Season)) {
            return false;
        }
        final Season otherSeason = (Season) other;
        if (!(Intrinsics.areEqual(category, otherSeason.category))) {
            return false;
        }
        if (!(Intrinsics.areEqual(code, otherSeason.code))) {
            return false;
        }
        if (!(Intrinsics.areEqual(currentSeason, otherSeason.currentSeason))) {
            return false;
        }
        if (!(Intrinsics.areEqual(id, otherSeason.id))) {
            return false;
        }
        if (!(Intrinsics.areEqual(name, otherSeason.name))) {
            return false;
        }
        if (!(Intrinsics.areEqual(shortName, otherSeason.shortName))) {
            return false;
        }
        if (!(Intrinsics.areEqual(year, otherSeason.year))) {
            return false;
        }
        return true;
    }

    /**
     * Order-dependent fold with factor 31 and 0 for null; the currentSeason term uses the nested
     * hash, so nested rounds and teams feed into this value.
     */
    @Override
    public int hashCode() {
        int hashCode = category == null ? 0 : category.hashCode();
        hashCode = 31 * hashCode + (code == null ? 0 : code.hashCode());
        hashCode = 31 * hashCode + (currentSeason == null ? 0 : currentSeason.hashCode());
        hashCode = 31 * hashCode + (id == null ? 0 : id.hashCode());
        hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
        hashCode = 31 * hashCode + (shortName == null ? 0 : shortName.hashCode());
        hashCode = 31 * hashCode + (year == null ? 0 : year.hashCode());
        return hashCode;
    }

    /**
     * Embeds the nested CurrentSeason's own text form, which includes every round and team, so the
     * output can be long.
     */
    @Override
    public String toString() {
        return "Season(category=" + category + ", code=" + code + ", currentSeason=" + currentSeason + ", id=" + id + ", name=" + name + ", shortName=" + shortName + ", year=" + year + ")";
    }
}
