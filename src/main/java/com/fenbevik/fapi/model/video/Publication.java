/*
 * Carries four raw strings, publisher, magazine, date and page, with no parsing or validation of
 * any of them.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a publication entry, bound to JSON keys by SerializedName. All four fields are
 * nullable, and every field takes part in equals, hashCode and toString.
 */
public final class Publication {
    @SerializedName("date")
    private final String date;
    @SerializedName("magazine")
    private final String magazine;
    @SerializedName("page")
    private final String page;
    @SerializedName("publisher")
    private final String publisher;

    /**
     * 15 is 1 + 2 + 4 + 8, one bit per parameter, so every field starts null; Gson can fill an
     * instance made through this constructor by reflection.
     */
    public Publication() {
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Parameter order (publisher, magazine, date, page) is not the alphabetical field order; the
     * mask bits, equals, hashCode and toString follow the parameter order.
     */
    public Publication(String publisher, String magazine, String date, String page) {
        this.publisher = publisher;
        this.magazine = magazine;
        this.date = date;
        this.page = page;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Publication(String publisher, String magazine, String date, String page, int mask, DefaultConstructorMarker marker) {
        // For mask 5 (1 + 4), publisher and date become null while magazine and page keep the
        // values passed in.
        this((mask & 1) != 0 ? null : publisher, (mask & 2) != 0 ? null : magazine, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? null : page);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Publication)) {
            return false;
        }
        Publication publication = (Publication) obj;
        if (!Intrinsics.areEqual(this.publisher, publication.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.magazine, publication.magazine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, publication.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, publication.page)) {
            return false;
        }
        return true;
    }

    /**
     * Example: for publisher null, magazine "a" (hash 97) and the other two null, result steps
     * through 0, 97, 3007 and 93217.
     */
    @Override
    public int hashCode() {
        int result = this.publisher == null ? 0 : this.publisher.hashCode();
        result = result * 31 + (this.magazine == null ? 0 : this.magazine.hashCode());
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.page == null ? 0 : this.page.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Publication(publisher=" + this.publisher + ", magazine=" + this.magazine + ", date=" + this.date + ", page=" + this.page + ')';
    }
}
