/*
 * Wraps the per-serving amount under the JSON "perServe" key as a nested PerServe and bases
 * equals, hashCode and toString on it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminB12 {

    /**
     * May stay null when the key is missing.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public VitaminB12() {
        // Mask 1 clears the only argument, giving an empty instance.
        this(null, 1, null);
    }

    public VitaminB12(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 decides whether the given PerServe or null is stored; the marker is unused.
     */
    public VitaminB12(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VitaminB12)) {
            return false;
        }
        // Null-safe comparison: two nulls match, else PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((VitaminB12) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Reuses PerServe's hash, or 0 when absent.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "VitaminB12(perServe=" + this.perServe + ')';
    }
}
