/*
 * Holds the per-serving amount under the JSON "perServe" key as a nested PerServe and derives
 * equality, hashing and toString from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminD {

    /**
     * Left null if no value is given.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public VitaminD() {
        // Mask 1 forces the single argument to null.
        this(null, 1, null);
    }

    public VitaminD(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 picks null over the given PerServe; the marker is unused.
     */
    public VitaminD(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VitaminD)) {
            return false;
        }
        // Null-safe: both null is equal, else PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((VitaminD) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // 0 without a PerServe, otherwise its hash, so equal objects hash alike.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "VitaminD(perServe=" + this.perServe + ')';
    }
}
