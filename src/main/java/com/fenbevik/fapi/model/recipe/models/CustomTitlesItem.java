/*
 * Holds a name and value pair of strings read by Gson from the "name" and "value" JSON keys; only
 * the value has a getter. Both fields take part in equals, hashCode and toString, and two items
 * are equal only when both strings match, with null equal to null.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTitlesItem {

    @SerializedName("name")
    private final String name;

    @SerializedName("value")
    private final String value;

    public CustomTitlesItem() {
        // Mask 3 sets bits 1 and 2, nulling both name and value.
        this(null, null, 3, null);
    }

    public CustomTitlesItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public CustomTitlesItem(String name, String value, int mask, DefaultConstructorMarker marker) {
        // Bit 1 controls name and bit 2 controls value; mask 2, for example, keeps the given name
        // and nulls the value.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTitlesItem)) {
            return false;
        }
        CustomTitlesItem customTitlesItem = (CustomTitlesItem) obj;
        if (Intrinsics.areEqual(this.name, customTitlesItem.name) && Intrinsics.areEqual(this.value, customTitlesItem.value)) {
            return true;
        }
        return false;
    }

    public final String getValue() {
        // Null when the JSON item had no "value" key.
        return this.value;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int valueHash = 0;
        // The name's hash is multiplied by 31 and the value's hash is added, with null counting as
        // 0. For example, name "a" (hash 97) with a null value gives 97 times 31, which is 3007.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return result + valueHash;
    }

    @Override
    public String toString() {
        return "CustomTitlesItem(name=" + this.name + ", value=" + this.value + ")";
    }
}
