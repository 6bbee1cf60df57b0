/*
 * Holds the JSON "perServe" object as a nested PerServe and derives equality, hashing and toString
 * from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminB6 {

    /**
     * Null whenever nothing was supplied.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public VitaminB6() {
        // Mask 1 sets bit 1, leaving the field null.
        this(null, 1, null);
    }

    public VitaminB6(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 swaps the given PerServe for null; the marker is never read.
     */
    public VitaminB6(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VitaminB6)) {
            return false;
        }
        // Equal when both are null or PerServe.equals is true.
        return Intrinsics.areEqual(this.perServe, ((VitaminB6) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // 0 for a missing PerServe, otherwise its hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "VitaminB6(perServe=" + this.perServe + ')';
    }
}
