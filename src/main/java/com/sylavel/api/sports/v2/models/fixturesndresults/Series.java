/*
 * Series is an immutable Gson model of the "series" object in a Fixture, with a category, code,
 * numeric id, name and short name. Only short_name needs a mapping annotation; the other keys
 * match the field names. The no-argument and mask constructors delegate to the positional one, and
 * equals, hashCode and toString cover every field.
 */
package com.sylavel.api.sports.v2.models.fixturesndresults;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Series {
    private final String category;
    private final String code;
    private final Integer id;

    private final String name;

    @SerializedName("short_name")
    private final String shortName;

    public Series() {
        // 31 sets bits 0 to 4, so all five values become null.
        this(null, null, null, null, null, 31, null);
    }

    public Series(String category, String code, Integer id, String name, String shortName) {
        this.category = category;
        this.code = code;
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    public Series(String category, String code, Integer id, String name, String shortName, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow the parameter order; for example, i = 4 nulls only id and keeps the other
        // four arguments.
        this((i & 1) != 0 ? null : category, (i & 2) != 0 ? null : code, (i & 4) != 0 ? null : id, (i & 8) != 0 ? null : name, (i & 16) != 0 ? null : shortName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Series) {
                Series series = (Series) obj;
                return Intrinsics.areEqual(this.category, series.category) && Intrinsics.areEqual(this.code, series.code) && Intrinsics.areEqual(this.id, series.id) && Intrinsics.areEqual(this.name, series.name) && Intrinsics.areEqual(this.shortName, series.shortName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String category = this.category;
        // i holds the shortName hash and stays 0 when shortName is null.
        int i = 0;
        String code = this.code;
        int untilCode = (((category == null ? 0 : category.hashCode()) * 31) + (code == null ? 0 : code.hashCode())) * 31;
        Integer id = this.id;
        String name = this.name;
        // Example: with only id = 2 set, untilCode is 0 and this gives ((0 + 2) * 31 + 0) * 31 =
        // 1922, which is returned as is because shortName adds 0.
        int untilName = (((untilCode + (id == null ? 0 : id.hashCode())) * 31) + (name == null ? 0 : name.hashCode())) * 31;
        String shortName = this.shortName;
        if (shortName != null) {
            i = shortName.hashCode();
        }
        return untilName + i;
    }

    @Override
    public String toString() {
        // Null fields print as "null", matching the format of the other models.
        return "Series(category=" + this.category + ", code=" + this.code + ", id=" + this.id + ", name=" + this.name + ", shortName=" + this.shortName + ')';
    }
}
