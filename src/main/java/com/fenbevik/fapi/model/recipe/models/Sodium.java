/*
 * Holds the amount per serving under the JSON "perServe" key as a nested PerServe, exposed by a
 * getter and used alone for equality, hashing and toString.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sodium {

    /**
     * Left null when not supplied.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public Sodium() {
        // Mask 1 forces the argument to null.
        this(null, 1, null);
    }

    public Sodium(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 swaps the given PerServe for null; the marker is never read.
     */
    public Sodium(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    /**
     * Can return null, so callers must guard before using the value.
     */
    public final PerServe getPerServe() {
        return this.perServe;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sodium)) {
            return false;
        }
        // Equal when both are null or PerServe.equals is true.
        return Intrinsics.areEqual(this.perServe, ((Sodium) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // A null PerServe hashes to 0, otherwise its own hash is used.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Sodium(perServe=" + this.perServe + ')';
    }
}
