/*
 * Carries the per-serve monounsaturated fat value parsed from JSON in one immutable field,
 * perServe, which may be null and has no getter. equals and hashCode both rely only on that field
 * and agree with each other. toString prints it inside MonounsaturatedFat(...).
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MonounsaturatedFat {

    @SerializedName("perServe")
    private final PerServe perServe;

    public MonounsaturatedFat() {
        // With mask 1 the sole bit is set, so the null argument stays null regardless.
        this(null, 1, null);
    }

    public MonounsaturatedFat(PerServe perServe) {
        this.perServe = perServe;
    }

    // Bit 1 of mask replaces perServe with null.
    public MonounsaturatedFat(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonounsaturatedFat)) {
            return false;
        }
        // Intrinsics.areEqual returns true for two nulls, and otherwise uses PerServe's own
        // equals.
        return Intrinsics.areEqual(this.perServe, ((MonounsaturatedFat) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Null maps to 0, so every instance with no perServe shares hash 0.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "MonounsaturatedFat(perServe=" + this.perServe + ')';
    }
}
