/*
 * Holds the JSON "perServe" object as a nested PerServe and derives equality, hashing and toString
 * from it alone.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThiaminB1 {

    /**
     * Stays null if nothing is provided.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public ThiaminB1() {
        // Mask 1 sets the only bit, leaving the field null.
        this(null, 1, null);
    }

    public ThiaminB1(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * With bit 1 set the passed PerServe is dropped; the marker is ignored.
     */
    public ThiaminB1(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThiaminB1)) {
            return false;
        }
        // Both null is equal; otherwise PerServe.equals decides.
        return Intrinsics.areEqual(this.perServe, ((ThiaminB1) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // Hash is 0 when absent, else PerServe's own hash.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "ThiaminB1(perServe=" + this.perServe + ')';
    }
}
