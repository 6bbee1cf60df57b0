package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the medal table list read from MedalTableNOC, and hands equality, hashing and text form to
 * that list.
 */
public final class Olympic$MedalTally {
    @SerializedName("MedalTableNOC")
    private final List<Olympic$Stats> medalTableNOC;
    public Olympic$MedalTally(List<Olympic$Stats> medalTableNOC) {
        this.medalTableNOC = medalTableNOC;
    }

    public final List<Olympic$Stats> getMedalTableNOC() {
        return this.medalTableNOC;
    }
    /**
     * Equal when both lists are null, or when they are equal by List.equals, which compares
     * element by element with Olympic$Stats.equals.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Olympic$MedalTally)) return false;
        Olympic$MedalTally medalTally = (Olympic$MedalTally) other;

        if (!Intrinsics.areEqual(medalTableNOC, medalTally.medalTableNOC)) return false;
        return true;
    }

    /**
     * Uses the list's own hash, so tallies that are equal also hash alike.
     */
    public int hashCode() {
        return medalTableNOC.hashCode();
    }

    public String toString() {
        return "MedalTally(medalTableNOC=" + medalTableNOC + ")";
    }
}
