/*
 * Wraps a response whose "data" JSON field Gson reads into a single FapiCollectionGalleryData,
 * returned by getGalleryData. Value behaviour comes from that one reference: equals compares it
 * null-safely through Intrinsics.areEqual, hashCode returns its hash or 0 when it is null, and
 * toString embeds its own string form.
 */
package com.fenbevik.fapi.model.collections;

import com.google.gson.annotations.SerializedName;

import com.fenbevik.fapi.model.video.FapiCollectionGalleryData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryApiResponse {

    @SerializedName("data")
    private final FapiCollectionGalleryData galleryData;

    public GalleryApiResponse() {
        // Mask 1 nulls the single argument, so the no-argument form yields a null galleryData,
        // which is also what stays in place when Gson finds no "data" key.
        this(null, 1, null);
    }

    public GalleryApiResponse(FapiCollectionGalleryData galleryData) {
        this.galleryData = galleryData;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public GalleryApiResponse(FapiCollectionGalleryData galleryData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : galleryData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity is checked first; after that, only the wrapped gallery data decides equality,
        // and two null values count as equal.
        return (obj instanceof GalleryApiResponse) && Intrinsics.areEqual(this.galleryData, ((GalleryApiResponse) obj).galleryData);
    }

    public final FapiCollectionGalleryData getGalleryData() {
        return this.galleryData;
    }

    @Override
    public int hashCode() {
        FapiCollectionGalleryData galleryData = this.galleryData;
        if (galleryData == null) {
            return 0;
        }
        return galleryData.hashCode();
    }

    @Override
    public String toString() {
        return "GalleryApiResponse(galleryData=" + this.galleryData + ")";
    }
}
