/*
 * Holds magnesium's per-serve value from JSON in one final, nullable field, perServe, which has no
 * getter. Equality, hashing and the string form are all taken from perServe alone, so two
 * instances match exactly when their perServe values do.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Magnesium {

    @SerializedName("perServe")
    private final PerServe perServe;

    public Magnesium() {
        // Passing mask 1 nulls the argument, giving the same result as new Magnesium(null).
        this(null, 1, null);
    }

    public Magnesium(PerServe perServe) {
        this.perServe = perServe;
    }

    // Bit 1 of mask replaces perServe with null.
    public Magnesium(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Magnesium)) {
            return false;
        }
        // null-safe comparison, so two instances with null perServe are equal.
        return Intrinsics.areEqual(this.perServe, ((Magnesium) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Magnesium(perServe=" + this.perServe + ')';
    }
}
