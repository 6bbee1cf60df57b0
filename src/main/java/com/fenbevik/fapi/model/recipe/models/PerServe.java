/*
 * Holds one optional per-serving number read from a JSON object's "value" key, with equality,
 * hashing and a readable string built from that number alone. The nutrient wrappers shown
 * alongside each nest one of these.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PerServe {

    @SerializedName("value")
    private final Double value;

    public PerServe() {
        this(null, 1, null);
    }

    public PerServe(Double value) {
        this.value = value;
    }

    /**
     * Bit 1 of mask replaces the value with null, so the no-argument constructor's mask of 1 gives
     * an empty instance; the marker argument is ignored.
     */
    public PerServe(Double value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : value);
    }

    public final Double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerServe)) {
            return false;
        }
        // Null-safe comparison that falls through to Double.equals, so two nulls match, NaN
        // matches NaN, and 0.0 differs from -0.0.
        return Intrinsics.areEqual((Object) this.value, ((PerServe) obj).value);
    }

    @Override
    public int hashCode() {
        Double value = this.value;
        // A missing value hashes to 0, which keeps hashing consistent with two null values
        // counting as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "PerServe(value=" + this.value + ')';
    }
}
