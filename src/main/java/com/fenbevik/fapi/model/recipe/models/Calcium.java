/*
 * Holds one nutrient's per-serving value, read by Gson from the "perServe" JSON key into a
 * PerServe. equals and hashCode both delegate to PerServe, with a null value equal only to another
 * null and hashing to 0.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Calcium {

    @SerializedName("perServe")
    private final PerServe perServe;

    public Calcium() {
        // Mask 1 nulls the only argument, so a bare instance carries no per-serving value.
        this(null, 1, null);
    }

    public Calcium(PerServe perServe) {
        this.perServe = perServe;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public Calcium(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests entirely on PerServe.equals, reached through the null-safe
        // Intrinsics.areEqual.
        return (obj instanceof Calcium) && Intrinsics.areEqual(this.perServe, ((Calcium) obj).perServe);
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
        return "Calcium(perServe=" + this.perServe + ")";
    }
}
