/*
 * Groups ten nullable lists of referenced content, keyed by JSON names through Gson, into a value
 * object. Only images, persons and videos have element types (Image, Person, Video); the other
 * seven lists hold untyped values. The class declares no getters, so apart from reflection its
 * lists surface only through equals, hashCode and toString. Its fields, constructor order and mask
 * scheme match Related one for one, but the two are separate types.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Referenced {
    /**
     * List<Object> fields receive whatever generic values Gson builds from each JSON element, so
     * their contents have no fixed type.
     */
    @SerializedName("articles")
    private final List<Object> articles;
    @SerializedName("businesses")
    private final List<Object> businesses;
    @SerializedName("collections")
    private final List<Object> collections;
    @SerializedName("embeds")
    private final List<Object> embeds;
    @SerializedName("galleries")
    private final List<Object> galleries;
    @SerializedName("images")
    private final List<Image> images;
    @SerializedName("persons")
    private final List<Person> persons;
    @SerializedName("recipes")
    private final List<Object> recipes;
    @SerializedName("reviews")
    private final List<Object> reviews;
    @SerializedName("videos")
    private final List<Video> videos;

    /**
     * 1023 is 2^10 - 1, which sets all ten bits, so every list starts as null rather than empty;
     * code reading these lists must check for null before iterating.
     */
    public Referenced() {
        this((List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, 1023, (DefaultConstructorMarker) null);
    }

    /**
     * images is the first parameter even though the fields are declared alphabetically. The mask
     * bits and the comparisons in equals follow this parameter order. Each list is stored by
     * reference, not copied.
     */
    public Referenced(List<Image> images, List<Object> articles, List<Object> businesses, List<Object> collections, List<Object> embeds, List<Object> galleries, List<Person> persons, List<Object> recipes, List<Object> reviews, List<Video> videos) {
        this.images = images;
        this.articles = articles;
        this.businesses = businesses;
        this.collections = collections;
        this.embeds = embeds;
        this.galleries = galleries;
        this.persons = persons;
        this.recipes = recipes;
        this.reviews = reviews;
        this.videos = videos;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Referenced(List images, List articles, List businesses, List collections, List embeds, List galleries, List persons, List recipes, List reviews, List videos, int mask, DefaultConstructorMarker marker) {
        // The videos test is written as (mask & 512) == 0 ? videos : null, the same rule as the
        // other nine tests with the branches swapped. For mask 65 (1 + 64), images and persons
        // become null.
        this((mask & 1) != 0 ? null : images, (mask & 2) != 0 ? null : articles, (mask & 4) != 0 ? null : businesses, (mask & 8) != 0 ? null : collections, (mask & 16) != 0 ? null : embeds, (mask & 32) != 0 ? null : galleries, (mask & 64) != 0 ? null : persons, (mask & 128) != 0 ? null : recipes, (mask & 256) != 0 ? null : reviews, (mask & 512) == 0 ? videos : null);
    }

    /**
     * Checks the ten lists in constructor order and returns false at the first mismatch; a null
     * list equals only another null list.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Referenced)) {
            return false;
        }
        Referenced referenced = (Referenced) obj;
        if (!Intrinsics.areEqual(this.images, referenced.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articles, referenced.articles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businesses, referenced.businesses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collections, referenced.collections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embeds, referenced.embeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleries, referenced.galleries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.persons, referenced.persons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipes, referenced.recipes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, referenced.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, referenced.videos)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold, in the same order as equals, with a null list adding 0, so an
     * instance with all lists null hashes to 0. An empty list hashes to 1 under the List contract,
     * so an empty list and a null list give different hashes.
     */
    @Override
    public int hashCode() {
        int result = this.images == null ? 0 : this.images.hashCode();
        result = result * 31 + (this.articles == null ? 0 : this.articles.hashCode());
        result = result * 31 + (this.businesses == null ? 0 : this.businesses.hashCode());
        result = result * 31 + (this.collections == null ? 0 : this.collections.hashCode());
        result = result * 31 + (this.embeds == null ? 0 : this.embeds.hashCode());
        result = result * 31 + (this.galleries == null ? 0 : this.galleries.hashCode());
        result = result * 31 + (this.persons == null ? 0 : this.persons.hashCode());
        result = result * 31 + (this.recipes == null ? 0 : this.recipes.hashCode());
        result = result * 31 + (this.reviews == null ? 0 : this.reviews.hashCode());
        result = result * 31 + (this.videos == null ? 0 : this.videos.hashCode());
        return result;
    }

    /**
     * Prints each list through its own toString, so every Person element expands into its full
     * field dump.
     */
    @Override
    public String toString() {
        return "Referenced(images=" + this.images + ", articles=" + this.articles + ", businesses=" + this.businesses + ", collections=" + this.collections + ", embeds=" + this.embeds + ", galleries=" + this.galleries + ", persons=" + this.persons + ", recipes=" + this.recipes + ", reviews=" + this.reviews + ", videos=" + this.videos + ')';
    }
}
