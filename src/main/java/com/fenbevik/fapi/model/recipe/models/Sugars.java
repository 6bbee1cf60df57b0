/*
 * Wraps the per-serving figure under the JSON "perServe" key as a nested PerServe, returned by
 * getPerServe and used alone for equals, hashCode and toString.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sugars {

    /**
     * May be null after the no-argument constructor.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public Sugars() {
        // Mask 1 clears the single argument, so the field is null.
        this(null, 1, null);
    }

    public Sugars(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 decides between the given PerServe and null; the marker is unused.
     */
    public Sugars(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    /**
     * Returns null when no PerServe is held, so check first.
     */
    public final PerServe getPerServe() {
        return this.perServe;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sugars)) {
            return false;
        }
        // Null-safe: two nulls match, otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((Sugars) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // 0 without a PerServe, else PerServe's hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "Sugars(perServe=" + this.perServe + ')';
    }
}
