/*
 * Holds the per-serving carbohydrate total, read by Gson from the "perServe" JSON key and returned
 * by getPerServe. equals and hashCode delegate to PerServe, treating two nulls as equal and
 * hashing null to 0, so matching totals compare equal regardless of instance.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CarbohydrateTotal {

    @SerializedName("perServe")
    private final PerServe perServe;

    public CarbohydrateTotal() {
        // Mask 1 replaces the single argument with null, leaving perServe empty.
        this(null, 1, null);
    }

    public CarbohydrateTotal(PerServe perServe) {
        this.perServe = perServe;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public CarbohydrateTotal(PerServe perServe, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CarbohydrateTotal) && Intrinsics.areEqual(this.perServe, ((CarbohydrateTotal) obj).perServe);
    }

    public final PerServe getPerServe() {
        // Returns null when the JSON had no "perServe" key, so callers must check before reading
        // the value.
        return this.perServe;
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        if (perServe == null) {
            return 0;
        }
        return perServe.hashCode();
    }

    @Override
    public String toString() {
        return "CarbohydrateTotal(perServe=" + this.perServe + ")";
    }
}
