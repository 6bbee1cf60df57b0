/*
 * Maps one JSON person record onto thirty nullable fields through Gson's SerializedName keys, and
 * adds value equality and nothing else. An instance comes either from the no-argument constructor
 * or from the full constructor in parameter order. The no-argument constructor routes through the
 * mask constructor with every bit set, so all fields start as null. equals, hashCode and toString
 * each walk the same thirty fields in that parameter order. Two instances holding equal values
 * therefore compare equal and hash alike. The field references are final, but stored lists are the
 * same list objects that were passed in, not copies.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import com.fenbevik.fapi.model.recipe.models.Contact;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nullable value holder bound to JSON keys by SerializedName. Fields are declared alphabetically, but
 * constructor, equals, hashCode and toString all use the constructor's parameter order. A new
 * field must be added in the same position in each of these.
 */
public final class Person {
    /**
     * Fields typed List<Object> have no element type, so Gson fills them with whatever generic
     * values it builds from the JSON, and callers must inspect each element before using it.
     */
    @SerializedName("adKeywords")
    private final List<Object> adKeywords;
    @SerializedName("authors")
    private final List<Object> authors;
    /**
     * categories is the only list in this class with a concrete element type, String.
     */
    @SerializedName("categories")
    private final List<String> categories;
    /**
     * Typed Object, so the JSON value arrives as whatever generic value Gson builds for it;
     * nothing in this class converts it to a number.
     */
    @SerializedName("commentCount")
    private final Object commentCount;
    @SerializedName("contact")
    private final Contact contact;
    @SerializedName("created")
    private final String created;
    @SerializedName("customTitles")
    private final List<Object> customTitles;
    @SerializedName("description")
    private final String description;
    @SerializedName("domains")
    private final List<Object> domains;
    @SerializedName("entityType")
    private final String entityType;
    @SerializedName("expiry")
    private final Object expiry;
    @SerializedName("id")
    private final String id;
    @SerializedName("keywords")
    private final List<Object> keywords;
    @SerializedName("lastRated")
    private final Object lastRated;
    @SerializedName("live")
    private final String live;
    @SerializedName("locations")
    private final List<Object> locations;
    @SerializedName("meta")
    private final List<Object> meta;
    @SerializedName("name")
    private final String name;
    @SerializedName("origin")
    private final String origin;
    /**
     * Boxed Integer rather than int, so a missing or null JSON rating stays null instead of
     * becoming 0, and equals and hashCode treat null as a distinct value.
     */
    @SerializedName("rating")
    private final Integer rating;
    @SerializedName("ratingCount")
    private final Object ratingCount;
    @SerializedName("referenced")
    private final Object referenced;
    /**
     * Typed Object, not the Related class of this package, so getRelated hands back an untyped
     * value that callers must check before casting.
     */
    @SerializedName("related")
    private final Object related;
    @SerializedName("slug")
    private final String slug;
    /**
     * Boxed for the same reason as rating, to keep null apart from 0.
     */
    @SerializedName("status")
    private final Integer status;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("thirdPartyData")
    private final List<Object> thirdPartyData;
    @SerializedName("title")
    private final String title;
    @SerializedName("updated")
    private final String updated;
    @SerializedName("url")
    private final String url;

    /**
     * The mask 1073741823 is 2^30 - 1, which sets every bit from 1 up to 536870912, one bit per
     * parameter. The mask constructor therefore nulls all thirty arguments, and the explicit nulls
     * only satisfy the signature. Gson can use this no-argument path, which leaves keys absent
     * from the JSON as null.
     */
    public Person() {
        this((List) null, (String) null, (Integer) null, (String) null, (String) null, (Object) null, (Object) null, (Object) null, (Contact) null, (String) null, (List) null, (Object) null, (List) null, (List) null, (String) null, (String) null, (String) null, (String) null, (List) null, (Object) null, (String) null, (Object) null, (List) null, (List) null, (String) null, (String) null, (List) null, (String) null, (Integer) null, (List) null, 1073741823, (DefaultConstructorMarker) null);
    }

    /**
     * Parameter order differs from the alphabetical field order: keywords comes first and authors
     * last. The mask bits, equals, hashCode and toString all follow this parameter order. Each
     * wildcard list is stored through an unchecked cast to List<Object>, keeping the caller's
     * reference, so later changes to that list show through this object.
     */
    public Person(List<? extends Object> keywords, String origin, Integer rating, String description, String title, Object lastRated, Object related, Object referenced, Contact contact, String id, List<? extends Object> customTitles, Object expiry, List<String> categories, List<? extends Object> thirdPartyData, String live, String slug, String created, String entityType, List<? extends Object> domains, Object ratingCount, String url, Object commentCount, List<? extends Object> adKeywords, List<? extends Object> meta, String subtitle, String name, List<? extends Object> locations, String updated, Integer status, List<? extends Object> authors) {
        this.keywords = (List<Object>) keywords;
        this.origin = origin;
        this.rating = rating;
        this.description = description;
        this.title = title;
        this.lastRated = lastRated;
        this.related = related;
        this.referenced = referenced;
        this.contact = contact;
        this.id = id;
        this.customTitles = (List<Object>) customTitles;
        this.expiry = expiry;
        this.categories = categories;
        this.thirdPartyData = (List<Object>) thirdPartyData;
        this.live = live;
        this.slug = slug;
        this.created = created;
        this.entityType = entityType;
        this.domains = (List<Object>) domains;
        this.ratingCount = ratingCount;
        this.url = url;
        this.commentCount = commentCount;
        this.adKeywords = (List<Object>) adKeywords;
        this.meta = (List<Object>) meta;
        this.subtitle = subtitle;
        this.name = name;
        this.locations = (List<Object>) locations;
        this.updated = updated;
        this.status = status;
        this.authors = (List<Object>) authors;
    }

    // Each set bit in mask replaces the matching argument with null.
    public Person(List keywords, String origin, Integer rating, String description, String title, Object lastRated, Object related, Object referenced, Contact contact, String id, List customTitles, Object expiry, List categories, List thirdPartyData, String live, String slug, String created, String entityType, List domains, Object ratingCount, String url, Object commentCount, List adKeywords, List meta, String subtitle, String name, List locations, String updated, Integer status, List authors, int mask, DefaultConstructorMarker marker) {
        // Bit value 2^k tests the (k+1)th parameter. For mask 6 (2 + 4), origin and rating become
        // null and the other twenty-eight arguments pass through unchanged. The marker argument is
        // never read.
        this((mask & 1) != 0 ? null : keywords, (mask & 2) != 0 ? null : origin, (mask & 4) != 0 ? null : rating, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : title, (mask & 32) != 0 ? null : lastRated, (mask & 64) != 0 ? null : related, (mask & 128) != 0 ? null : referenced, (mask & 256) != 0 ? null : contact, (mask & 512) != 0 ? null : id, (mask & 1024) != 0 ? null : customTitles, (mask & 2048) != 0 ? null : expiry, (mask & 4096) != 0 ? null : categories, (mask & 8192) != 0 ? null : thirdPartyData, (mask & 16384) != 0 ? null : live, (mask & 32768) != 0 ? null : slug, (mask & 65536) != 0 ? null : created, (mask & 131072) != 0 ? null : entityType, (mask & 262144) != 0 ? null : domains, (mask & 524288) != 0 ? null : ratingCount, (mask & 1048576) != 0 ? null : url, (mask & 2097152) != 0 ? null : commentCount, (mask & 4194304) != 0 ? null : adKeywords, (mask & 8388608) != 0 ? null : meta, (mask & 16777216) != 0 ? null : subtitle, (mask & 33554432) != 0 ? null : name, (mask & 67108864) != 0 ? null : locations, (mask & 134217728) != 0 ? null : updated, (mask & 268435456) != 0 ? null : status, (mask & 536870912) != 0 ? null : authors);
    }

    /**
     * Returns the raw string exactly as stored, with no date parsing; it may be null.
     */
    public final String getCreated() {
        return this.created;
    }

    /**
     * Returns the stored name, which may be null.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the untyped related value as stored: null, a generic value built by Gson, or any
     * object passed to the constructor.
     */
    public final Object getRelated() {
        return this.related;
    }

    /**
     * Returns the stored url string unchecked; no URL parsing or validation happens here.
     */
    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares all thirty fields in constructor order and stops at the first difference. The class
     * is final, so the instanceof check cannot admit a subclass, and equality stays symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof Person)) {
            return false;
        }
        Person person = (Person) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value; lists compare element by element under the List contract.
        if (!Intrinsics.areEqual(this.keywords, person.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, person.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, person.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, person.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, person.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastRated, person.lastRated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.related, person.related)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenced, person.referenced)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, person.contact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, person.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customTitles, person.customTitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, person.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, person.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdPartyData, person.thirdPartyData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.live, person.live)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, person.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, person.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, person.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domains, person.domains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingCount, person.ratingCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, person.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentCount, person.commentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adKeywords, person.adKeywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, person.meta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, person.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, person.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, person.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, person.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, person.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authors, person.authors)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the thirty fields in the same order as equals, using the multiplier 31, with null
     * contributing 0. Objects that are equal under equals therefore always hash alike. Overflow
     * wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = this.keywords == null ? 0 : this.keywords.hashCode();
        // Example: with keywords null and origin "a" ("a".hashCode() is 97), result goes from 0 to
        // 0 * 31 + 97 = 97 before rating is folded in.
        result = result * 31 + (this.origin == null ? 0 : this.origin.hashCode());
        result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.lastRated == null ? 0 : this.lastRated.hashCode());
        result = result * 31 + (this.related == null ? 0 : this.related.hashCode());
        result = result * 31 + (this.referenced == null ? 0 : this.referenced.hashCode());
        result = result * 31 + (this.contact == null ? 0 : this.contact.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.customTitles == null ? 0 : this.customTitles.hashCode());
        result = result * 31 + (this.expiry == null ? 0 : this.expiry.hashCode());
        result = result * 31 + (this.categories == null ? 0 : this.categories.hashCode());
        result = result * 31 + (this.thirdPartyData == null ? 0 : this.thirdPartyData.hashCode());
        result = result * 31 + (this.live == null ? 0 : this.live.hashCode());
        result = result * 31 + (this.slug == null ? 0 : this.slug.hashCode());
        result = result * 31 + (this.created == null ? 0 : this.created.hashCode());
        result = result * 31 + (this.entityType == null ? 0 : this.entityType.hashCode());
        result = result * 31 + (this.domains == null ? 0 : this.domains.hashCode());
        result = result * 31 + (this.ratingCount == null ? 0 : this.ratingCount.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + (this.commentCount == null ? 0 : this.commentCount.hashCode());
        result = result * 31 + (this.adKeywords == null ? 0 : this.adKeywords.hashCode());
        result = result * 31 + (this.meta == null ? 0 : this.meta.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.locations == null ? 0 : this.locations.hashCode());
        result = result * 31 + (this.updated == null ? 0 : this.updated.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.authors == null ? 0 : this.authors.hashCode());
        return result;
    }

    /**
     * Prints every field in constructor order. Nested lists and Contact print through their own
     * toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "Person(keywords=" + this.keywords + ", origin=" + this.origin + ", rating=" + this.rating + ", description=" + this.description + ", title=" + this.title + ", lastRated=" + this.lastRated + ", related=" + this.related + ", referenced=" + this.referenced + ", contact=" + this.contact + ", id=" + this.id + ", customTitles=" + this.customTitles + ", expiry=" + this.expiry + ", categories=" + this.categories + ", thirdPartyData=" + this.thirdPartyData + ", live=" + this.live + ", slug=" + this.slug + ", created=" + this.created + ", entityType=" + this.entityType + ", domains=" + this.domains + ", ratingCount=" + this.ratingCount + ", url=" + this.url + ", commentCount=" + this.commentCount + ", adKeywords=" + this.adKeywords + ", meta=" + this.meta + ", subtitle=" + this.subtitle + ", name=" + this.name + ", locations=" + this.locations + ", updated=" + this.updated + ", status=" + this.status + ", authors=" + this.authors + ')';
    }
}
