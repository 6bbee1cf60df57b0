/*
 * Stores the per-serve niacin B3 value from JSON as one final, nullable perServe field, with no
 * getter. Two instances are equal, and hash alike, exactly when their perServe values are equal.
 * toString shows that value, printing null when it is absent.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NiacinB3 {

    @SerializedName("perServe")
    private final PerServe perServe;

    public NiacinB3() {
        // Mask 1 has the perServe bit set, so the field ends up null.
        this(null, 1, null);
    }

    public NiacinB3(PerServe perServe) {
        this.perServe = perServe;
    }

    // Bit 1 of mask replaces perServe with null.
    public NiacinB3(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NiacinB3)) {
            return false;
        }
        // Compares null-safely, and treats two null perServe values as equal.
        return Intrinsics.areEqual(this.perServe, ((NiacinB3) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Returns PerServe's own hash, or 0 when the field is null.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "NiacinB3(perServe=" + this.perServe + ')';
    }
}
