/*
 * Holds the "perServe" JSON object as a nested PerServe, and derives equality, hashing and
 * toString from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Potassium {

    /**
     * Null whenever nothing was supplied for this key.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public Potassium() {
        // Mask 1 forces the argument to null, producing an empty instance.
        this(null, 1, null);
    }

    public Potassium(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * With bit 1 set the PerServe argument is ignored; the marker is never read.
     */
    public Potassium(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Potassium)) {
            return false;
        }
        // Null-safe: both null is equal, otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((Potassium) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Hash is 0 without a PerServe, else PerServe's own hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Potassium(perServe=" + this.perServe + ')';
    }
}
