/*
 * Wraps one Gson-mapped "perServe" value for this nutrient and gives value semantics through
 * equals, hashCode and toString over that field. The no-argument constructor passes mask 1 to the
 * bit-mask constructor, so the field ends up null.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VitaminK {

    @SerializedName("perServe")
    private final PerServe perServe;

    public VitaminK() {
        // Bit 0 is set in mask 1, which replaces the first argument with its null default.
        this(null, 1, null);
    }

    public VitaminK(PerServe perServe) {
        this.perServe = perServe;
    }

    // Uses the default value for each argument whose bit is set in i.
    public VitaminK(PerServe perServe, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : perServe);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof VitaminK)) {
            return false;
        }
        // Null-safe comparison: two instances with null perServe are equal, and null never equals
        // a non-null value.
        if (!Intrinsics.areEqual(this.perServe, ((VitaminK) that).perServe)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PerServe that = this.perServe;
        // Returning 0 for null keeps equal empty instances at the same hash.
        if (that == null) {
            return 0;
        }
        return that.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VitaminK(perServe=");
        sb.append(this.perServe);
        sb.append(")");
        return sb.toString();
    }
}
