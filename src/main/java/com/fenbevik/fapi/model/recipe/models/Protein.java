/*
 * Carries the per-serving amount under the JSON "perServe" key as a nested PerServe, exposed
 * through a getter and used alone for equality, hashing and toString.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Protein {

    /**
     * Can be null, for example after the no-argument constructor.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public Protein() {
        // Mask 1 sets bit 1, so the stored PerServe is null.
        this(null, 1, null);
    }

    public Protein(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 swaps the given PerServe for null; the marker argument is ignored.
     */
    public Protein(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    /**
     * May return null, so callers must check before reading the nested value.
     */
    public final PerServe getPerServe() {
        return this.perServe;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protein)) {
            return false;
        }
        // Matches when both PerServe values are null or PerServe.equals is true.
        return Intrinsics.areEqual(this.perServe, ((Protein) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // A null PerServe contributes hash 0, otherwise its own hash is reused.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Protein(perServe=" + this.perServe + ')';
    }
}
