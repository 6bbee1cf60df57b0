/*
 * Carries the per-serving amount under the JSON "perServe" key as a nested PerServe, readable
 * through getPerServe and used alone for equality, hashing and toString.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SaturatedFat {

    /**
     * Null when no PerServe was given.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public SaturatedFat() {
        // Mask 1 sets bit 1, so the stored PerServe is null.
        this(null, 1, null);
    }

    public SaturatedFat(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * With bit 1 set the argument is replaced by null; the marker is ignored.
     */
    public SaturatedFat(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    /**
     * May return null, so check before reading the nested value.
     */
    public final PerServe getPerServe() {
        return this.perServe;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaturatedFat)) {
            return false;
        }
        // Null-safe comparison: two nulls match, otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((SaturatedFat) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Reuses PerServe's hash, or 0 when absent, keeping equal objects on equal hashes.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "SaturatedFat(perServe=" + this.perServe + ')';
    }
}
