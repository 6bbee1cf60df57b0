/*
 * Wraps the "perServe" JSON object as a nested PerServe, with equals, hashCode and toString based
 * on it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminC {

    /**
     * Can be null after the no-argument constructor.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public VitaminC() {
        // Mask 1 clears the argument, so no PerServe is stored.
        this(null, 1, null);
    }

    public VitaminC(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * With bit 1 set the passed PerServe is replaced by null; the marker is ignored.
     */
    public VitaminC(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VitaminC)) {
            return false;
        }
        // Two nulls match; otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((VitaminC) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Hash is 0 when absent, else PerServe's own hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "VitaminC(perServe=" + this.perServe + ')';
    }
}
