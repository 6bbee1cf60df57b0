/*
 * Wraps the JSON "perServe" object as a nested PerServe and builds equals, hashCode and toString
 * from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RiboflavinB2 {

    /**
     * Stays null if nothing is supplied.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public RiboflavinB2() {
        // Mask 1 clears the only argument, yielding an empty instance.
        this(null, 1, null);
    }

    public RiboflavinB2(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 picks null over the given PerServe; the marker is unused.
     */
    public RiboflavinB2(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiboflavinB2)) {
            return false;
        }
        // Both null counts as equal; otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((RiboflavinB2) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // 0 for a missing PerServe, else its own hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "RiboflavinB2(perServe=" + this.perServe + ')';
    }
}
