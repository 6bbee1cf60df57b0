package com.sylavel.handset.fragment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one scheduled Olympic event as its gender-event label and display time, with value
 * equality over both fields.
 */
public final class Olympic$Event {
    @SerializedName("GenderEvent")
    private final String genderEvent;

    @SerializedName("DisplayTime")
    private final String displayTime;

    public Olympic$Event(String genderEvent, String displayTime) {
        this.genderEvent = genderEvent;
        this.displayTime = displayTime;
    }

    public final String getDisplayTime() {
        return displayTime;
    }

    public final String getGenderEvent() {
        return genderEvent;
    }

    /**
     * Intrinsics.areEqual compares nulls without throwing, so two events match when each pair of
     * strings is equal or both are null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Olympic$Event)) return false;
        Olympic$Event event = (Olympic$Event) other;

        if (!Intrinsics.areEqual(genderEvent, event.genderEvent)) return false;
        if (!Intrinsics.areEqual(displayTime, event.displayTime)) return false;
        return true;
    }

    /**
     * Combines the two hashes as genderEvent*31 + displayTime, over the same fields that equals
     * compares.
     */
    public int hashCode() {
        return genderEvent.hashCode() * 31 + displayTime.hashCode();
    }

    public String toString() {
        return "Event(genderEvent=" + genderEvent + ", displayTime=" + displayTime + ")";
    }
}
