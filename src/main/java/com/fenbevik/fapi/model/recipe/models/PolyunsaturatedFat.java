/*
 * Wraps the amount per serving found under the JSON "perServe" key, and bases equals, hashCode and
 * toString entirely on that nested PerServe.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolyunsaturatedFat {

    /**
     * May stay null when the key is missing from the JSON.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public PolyunsaturatedFat() {
        // Mask 1 clears the single argument, giving an instance with no PerServe.
        this(null, 1, null);
    }

    public PolyunsaturatedFat(PerServe perServe) {
        this.perServe = perServe;
    }

    public PolyunsaturatedFat(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 decides whether the given PerServe or null is stored; the marker is unused.
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolyunsaturatedFat)) {
            return false;
        }
        // Two nulls count as equal; otherwise PerServe.equals decides, so equal numbers give equal
        // objects.
        return Intrinsics.areEqual(this.perServe, ((PolyunsaturatedFat) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Absent PerServe hashes to 0, matching the null-equals-null rule above.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "PolyunsaturatedFat(perServe=" + this.perServe + ')';
    }
}
