/*
 * Holds the per-serving cholesterol value that Gson reads from the "perServe" JSON key, returned
 * by getPerServe. Value behaviour comes from that field alone: equals is null-safe through
 * Intrinsics.areEqual, and hashCode returns 0 for a null value.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Cholesterol {

    @SerializedName("perServe")
    private final PerServe perServe;

    public Cholesterol() {
        // Mask 1 sets the one flag bit, so perServe starts as null.
        this(null, 1, null);
    }

    public Cholesterol(PerServe perServe) {
        this.perServe = perServe;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public Cholesterol(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Cholesterol) && Intrinsics.areEqual(this.perServe, ((Cholesterol) obj).perServe);
    }

    public final PerServe getPerServe() {
        // Can be null when the source JSON omitted "perServe".
        return this.perServe;
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        if (perServe == null) {
            return 0;
        }
        return perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Cholesterol(perServe=" + this.perServe + ")";
    }
}
