/*
 * Holds ten nullable lists of related content mapped from JSON keys through Gson. It uses the same
 * fields, constructor order and mask scheme as Referenced. Because equals checks instanceof
 * Related and both classes are final, a Related never equals a Referenced holding identical lists.
 * It adds getters for the three typed lists, images, persons and videos. The seven List<Object>
 * lists stay readable only through equals, hashCode and toString.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Related {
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
    /**
     * The element type comes from the generic field type as Gson reads it, so images are built as
     * Image objects while the Object lists get generic values.
     */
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
     * All ten mask bits are set (1023), so an instance made here has null lists, not empty ones.
     */
    public Related() {
        this((List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, 1023, (DefaultConstructorMarker) null);
    }

    /**
     * Lists are stored by reference in this parameter order, images first; the same order drives
     * the mask bits and equals.
     */
    public Related(List<Image> images, List<Object> articles, List<Object> businesses, List<Object> collections, List<Object> embeds, List<Object> galleries, List<Person> persons, List<Object> recipes, List<Object> reviews, List<Video> videos) {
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
    public Related(List images, List articles, List businesses, List collections, List embeds, List galleries, List persons, List recipes, List reviews, List videos, int mask, DefaultConstructorMarker marker) {
        // Bit 512 governs videos, with the condition inverted so that (mask & 512) == 0 keeps the
        // argument, which matches the other nine tests. For mask 512 alone, only videos becomes
        // null.
        this((mask & 1) != 0 ? null : images, (mask & 2) != 0 ? null : articles, (mask & 4) != 0 ? null : businesses, (mask & 8) != 0 ? null : collections, (mask & 16) != 0 ? null : embeds, (mask & 32) != 0 ? null : galleries, (mask & 64) != 0 ? null : persons, (mask & 128) != 0 ? null : recipes, (mask & 256) != 0 ? null : reviews, (mask & 512) == 0 ? videos : null);
    }

    /**
     * The stored list itself is returned, not a copy.
     */
    public final List<Image> getImages() {
        return this.images;
    }

    /**
     * Returns the stored persons list, which may be null. If that list is mutable, changes made
     * through it alter this object's equality and hashCode.
     */
    public final List<Person> getPersons() {
        return this.persons;
    }

    /**
     * Like getPersons, returns the stored list itself or null, never a copy.
     */
    public final List<Video> getVideos() {
        return this.videos;
    }

    /**
     * Compares the ten lists in constructor order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Related)) {
            return false;
        }
        Related related = (Related) obj;
        if (!Intrinsics.areEqual(this.images, related.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articles, related.articles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businesses, related.businesses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collections, related.collections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.embeds, related.embeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.galleries, related.galleries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.persons, related.persons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipes, related.recipes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, related.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, related.videos)) {
            return false;
        }
        return true;
    }

    /**
     * Null lists add 0 and an empty list adds its List hash of 1. With images empty and articles
     * null, result is 1, then 1 * 31 + 0 = 31 before businesses is folded in.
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
     * The output begins with "Related(", which tells it apart from a Referenced holding the same
     * lists.
     */
    @Override
    public String toString() {
        return "Related(images=" + this.images + ", articles=" + this.articles + ", businesses=" + this.businesses + ", collections=" + this.collections + ", embeds=" + this.embeds + ", galleries=" + this.galleries + ", persons=" + this.persons + ", recipes=" + this.recipes + ", reviews=" + this.reviews + ", videos=" + this.videos + ')';
    }
}
