package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one Olympic sport as its numeric id and name, with value equality on both fields.
 */
public final class Olympic$Sport {
    @SerializedName("n_SportID")
    private final int sportID;

    @SerializedName("c_Sport")
    private final String sportName;

    public Olympic$Sport(int sportID, String sportName) {
        this.sportID = sportID;
        this.sportName = sportName;
    }

    public final int getSportID() {
        return this.sportID;
    }

    public final String getSportName() {
        return this.sportName;
    }

    /**
     * Compares the id first as a plain int, then the names through areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(Object other) {
        if(this == other)return true;
        if (!(other instanceof Olympic$Sport)) {
            return false;
        }
        Olympic$Sport sport = (Olympic$Sport) other;

        if (sportID != sport.sportID) {
            return false;
        }

        if(!Intrinsics.areEqual(sportName, sport.sportName))
          return false;
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so id 2 with a name whose hash is h gives 62 +
        // h.
        return Integer.hashCode(sportID) * 31 + sportName.hashCode();
    }

    public String toString() {
        return "Sport(sportID=" + sportID + ", sportName=" + sportName + ")";
    }
}
