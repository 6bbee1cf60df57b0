/*
 * Holds the "perServe" JSON object as a nested PerServe, and derives equality, hashing and
 * toString from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminA {

    /**
     * Null if the value was never supplied.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public VitaminA() {
        // Mask 1 forces the single argument to null.
        this(null, 1, null);
    }

    public VitaminA(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * With bit 1 set the PerServe argument is ignored; so is the marker.
     */
    public VitaminA(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VitaminA)) {
            return false;
        }
        // Both null counts as equal; otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((VitaminA) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Hash is 0 without a PerServe, else PerServe's hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "VitaminA(perServe=" + this.perServe + ')';
    }
}
