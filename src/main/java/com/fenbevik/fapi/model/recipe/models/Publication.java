/*
 * Carries a recipe's publication details as read from JSON: date, magazine and page are kept as
 * untyped Object values, while publisher is a String. Any field may be null, and equality, hashing
 * and toString cover all four fields in declaration order.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Publication {

    /**
     * Typed as Object, so callers of getDate must check the runtime type before casting.
     */
    @SerializedName("date")
    private final Object date;
    @SerializedName("publisher")
    private final String publisher;
    @SerializedName("magazine")
    private final Object magazine;
    /**
     * Also untyped; only equals, hashCode and toString read it here.
     */
    @SerializedName("page")
    private final Object page;

    public Publication() {
        // Mask 15 has bits 1, 2, 4 and 8 all set, so all four fields become null.
        this(null, null, null, null, 15, null);
    }

    public Publication(Object date, String publisher, Object magazine, Object page) {
        this.date = date;
        this.publisher = publisher;
        this.magazine = magazine;
        this.page = page;
    }

    public Publication(Object date, String publisher, Object magazine, Object page, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit clears one argument in order: 1 date, 2 publisher, 4 magazine, 8 page; for
        // example mask 6 keeps date and page but nulls publisher and magazine. The marker is
        // ignored.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : publisher, (mask & 4) != 0 ? null : magazine, (mask & 8) != 0 ? null : page);
    }

    public final Object getDate() {
        return this.date;
    }

    /**
     * Returns null when no publisher was set.
     */
    public final String getPublisher() {
        return this.publisher;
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
        // All four fields must match under null-safe equality, and the chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.date, publication.date) && Intrinsics.areEqual(this.publisher, publication.publisher) && Intrinsics.areEqual(this.magazine, publication.magazine) && Intrinsics.areEqual(this.page, publication.page);
    }

    @Override
    public int hashCode() {
        Object date = this.date;
        int pageHash = 0;
        // Combines the four field hashes with multiplier 31, counting null as 0; with only
        // publisher "a" (hash 97) set, the steps give 0, 3007, 93217, and 93217 is returned. Large
        // values wrap around in int arithmetic.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        String publisher = this.publisher;
        int withPublisher = (result + (publisher == null ? 0 : publisher.hashCode())) * 31;
        Object magazine = this.magazine;
        int withMagazine = (withPublisher + (magazine == null ? 0 : magazine.hashCode())) * 31;
        Object page = this.page;
        if (page != null) {
            pageHash = page.hashCode();
        }
        return withMagazine + pageHash;
    }

    @Override
    public String toString() {
        return "Publication(date=" + this.date + ", publisher=" + this.publisher + ", magazine=" + this.magazine + ", page=" + this.page + ')';
    }
}
