/*
 * Pairs an optional "name" and "value" string mapped by Gson, with equals, hashCode and toString
 * over both fields. Only the value has a getter. The no-argument constructor goes through the
 * bit-mask constructor, which gives null for both fields.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTitle {
    @SerializedName("name")
    private final String name;
    @SerializedName("value")
    private final String value;

    public CustomTitle() {
        // Mask 3 marks both arguments as skipped.
        this(null, null, 3, null);
    }

    public CustomTitle(String name, String value) {
        this.name = name;
        this.value = value;
    }

    // Uses the default value for each argument whose bit is set in i.
    public CustomTitle(String name, String value, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces name with null and bit 2 replaces value with null, so a masked argument
        // is simply dropped.
        this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : value);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTitle)) {
            return false;
        }
        // Both fields are compared null-safely, so null matches only null.
        if (!Intrinsics.areEqual(this.name, ((CustomTitle) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((CustomTitle) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Example: a null name and a value of "a" give 0 * 31 + 97 = 97, because "a".hashCode() is
        // 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomTitle(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
