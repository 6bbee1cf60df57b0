/*
 * Bundles the Olympic feed as Gson reads it: the medal tally, the list of sports, and an event
 * schedule mapping string keys to lists of events. Equality, hashing and the text form cover all
 * three parts in that order. Each part relies on its own equals, hashCode and toString.
 */
package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Olympic$OlympicData {
    @SerializedName("medal_tally")
    private final Olympic$MedalTally medalTally;

    @SerializedName("sport_list")
    private final List<Olympic$Sport> sportList;

    @SerializedName("event_schedule")
    private final Map<String, List<Olympic$Event>> eventSchedule;

    public Olympic$OlympicData(Olympic$MedalTally medalTally, List<Olympic$Sport> sportList, Map<String, ? extends List<Olympic$Event>> eventSchedule) {
        this.medalTally = medalTally;
        this.sportList = sportList;
        // The cast through the raw Map drops the wildcard on the value type; the map itself is
        // stored, not copied.
        this.eventSchedule = (Map<String, List<Olympic$Event>>) (Map) eventSchedule;
    }

    public final Map<String, List<Olympic$Event>> getEventSchedule() {
        return this.eventSchedule;
    }

    public final Olympic$MedalTally getMedalTally() {
        return this.medalTally;
    }

    public final List<Olympic$Sport> getSportList() {
        return this.sportList;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Olympic$OlympicData)) return false;
        Olympic$OlympicData olympicData = (Olympic$OlympicData) other;

        if (!Intrinsics.areEqual(medalTally, olympicData.medalTally)) return false;
        if (!Intrinsics.areEqual(sportList, olympicData.sportList)) return false;
        if (!Intrinsics.areEqual(eventSchedule, olympicData.eventSchedule)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with 31 as (tally*31 + sports)*31 + schedule, so the order of the
        // parts affects the result.
        return (medalTally.hashCode() * 31 + sportList.hashCode()) * 31 + eventSchedule.hashCode();
    }

    public String toString() {
        return "OlympicData(medalTally=" + medalTally + ", sportList=" + sportList + ", eventSchedule=" + eventSchedule + ")";
    }
}
