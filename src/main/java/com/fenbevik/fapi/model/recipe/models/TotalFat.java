/*
 * Carries the amount per serving under the JSON "perServe" key as a nested PerServe, read through
 * getPerServe and used alone for equality, hashing and toString.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TotalFat {

    /**
     * Null whenever no PerServe was supplied.
     */
    @SerializedName("perServe")
    private final PerServe perServe;

    public TotalFat() {
        // Mask 1 clears the argument, producing an empty instance.
        this(null, 1, null);
    }

    public TotalFat(PerServe perServe) {
        this.perServe = perServe;
    }

    /**
     * Bit 1 replaces the given PerServe with null; the marker is not read.
     */
    public TotalFat(PerServe perServe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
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
        if (!(obj instanceof TotalFat)) {
            return false;
        }
        // Matches when both PerServe values are null or PerServe.equals says so.
        return Intrinsics.areEqual(this.perServe, ((TotalFat) obj).perServe);
    }

    @Override
    public int hashCode() {
        PerServe perServe = this.perServe;
        // A missing PerServe contributes 0, otherwise its hash is reused.
        return perServe == null ? 0 : perServe.hashCode();
    }

    @Override
    public String toString() {
        return "TotalFat(perServe=" + this.perServe + ')';
    }
}
