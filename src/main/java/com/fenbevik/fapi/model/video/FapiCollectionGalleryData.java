package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of a collection reply (GalleryApiResponse): the collection's related recipes
 * (written from its reader, RecipeMappersKt.toGalleryItems).
 */
public final class FapiCollectionGalleryData {
    @SerializedName("related")
    private Items items;

    public final Items getItems() {
        return this.items;
    }

    /** The collection's related entities, of which the gallery reads the recipes. */
    public static final class Items {
        @SerializedName("recipes")
        private List<FapiItem> fapiCollectionGalleryItems;

        public final List<FapiItem> getFapiCollectionGalleryItems() {
            return this.fapiCollectionGalleryItems;
        }
    }
}
