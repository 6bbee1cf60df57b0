/*
 * Holds one image record read from JSON with Gson, where each annotated field takes the JSON key
 * named in its annotation and any missing key leaves the field null. Every field is final and set
 * only through the constructors. The no-argument constructor passes all-ones masks to the
 * synthetic constructor, which nulls every slot before delegating to the full constructor. Code
 * outside reads the record through four getters or through value-based equals, hashCode and
 * toString, which all cover the same 35 fields in the same order.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder with no validation: any field may be null, and numeric-looking values
 * such as counts and sizes stay as the text received.
 */
public final class Image {
    @SerializedName("adKeywords")
    private final List<String> adKeywords;
    @SerializedName("authors")
    private final List<String> authors;
    @SerializedName("categories")
    private final List<String> categories;
    /**
     * Kept as a String, so callers must parse it themselves before any numeric use.
     */
    @SerializedName("commentCount")
    private final String commentCount;
    /**
     * Declared with Object elements, so Gson builds plain JSON shapes here, such as maps, lists,
     * strings, booleans or doubles, rather than typed objects.
     */
    @SerializedName("contextualData")
    private final List<Object> contextualData;
    @SerializedName("created")
    private final String created;
    @SerializedName("customTitles")
    private final List<CustomTitle> customTitles;
    @SerializedName("description")
    private final String description;
    @SerializedName("domains")
    private final List<Object> domains;
    /**
     * Has no annotation, so under Gson's default naming policy it binds to the JSON key spelled
     * exactly like the field.
     */
    private final String entityType;
    @SerializedName("expiry")
    private final String expiry;
    @SerializedName("format")
    private final String format;
    /**
     * Height and width are strings, like commentCount, so a value such as "720" is compared and
     * hashed as text, not as a number.
     */
    @SerializedName("height")
    private final String height;
    @SerializedName("id")
    private final String id;
    @SerializedName("keywords")
    private final List<String> keywords;
    @SerializedName("lastRated")
    private final String lastRated;
    @SerializedName("live")
    private final String live;
    @SerializedName("locations")
    private final List<Object> locations;
    @SerializedName("meta")
    private final List<String> meta;
    @SerializedName("")
    private final String name;
    @SerializedName("origin")
    private final String origin;
    /**
     * Rating, ratingCount and status use boxed Integer so that an absent JSON key stays null
     * instead of becoming 0.
     */
    @SerializedName("rating")
    private final Integer rating;
    @SerializedName("ratingCount")
    private final Integer ratingCount;
    /**
     * Related and referenced are typed Object, so Gson fills them with whatever generic structure
     * the JSON holds, and equality compares those structures through their own equals.
     */
    @SerializedName("related")
    private final Object related;
    @SerializedName("referenced")
    private final Object referenced;
    @SerializedName("slug")
    private final String slug;
    @SerializedName("sourceId")
    private final String sourceId;
    @SerializedName("status")
    private final Integer status;
    @SerializedName("subtitle")
    private final String subtitle;
    /**
     * Same element type as customTitles, so both lists deserialize the same way.
     */
    @SerializedName("thirdPartyData")
    private final List<CustomTitle> thirdPartyData;
    @SerializedName("title")
    private final String title;
    @SerializedName("updated")
    private final String updated;
    @SerializedName("url")
    private final String url;
    @SerializedName("width")
    private final String width;
    @SerializedName("type")
    private final String type;

    /**
     * Stores each argument by reference without copying, so a list the caller changes afterwards
     * is changed inside this record too; nulls are accepted for every parameter.
     */
    public Image(List<String> adKeywords, List<String> authors, List<String> categories, String commentCount, List<Object> contextualData, String created, List<CustomTitle> customTitles, String description, List<Object> domains, String entityType, String expiry, String format, String height, String id, List<String> keywords, String lastRated, String live, List<Object> locations, List<String> meta, String name, String origin, Integer rating, Integer ratingCount, Object related, Object referenced, String slug, String sourceId, Integer status, String subtitle, List<CustomTitle> thirdPartyData, String title, String updated, String url, String width, String type) {
        this.adKeywords = adKeywords;
        this.authors = authors;
        this.categories = categories;
        this.commentCount = commentCount;
        this.contextualData = contextualData;
        this.created = created;
        this.customTitles = customTitles;
        this.description = description;
        this.domains = domains;
        this.entityType = entityType;
        this.expiry = expiry;
        this.format = format;
        this.height = height;
        this.id = id;
        this.keywords = keywords;
        this.lastRated = lastRated;
        this.live = live;
        this.locations = locations;
        this.meta = meta;
        this.name = name;
        this.origin = origin;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.related = related;
        this.referenced = referenced;
        this.slug = slug;
        this.sourceId = sourceId;
        this.status = status;
        this.subtitle = subtitle;
        this.thirdPartyData = thirdPartyData;
        this.title = title;
        this.updated = updated;
        this.url = url;
        this.width = width;
        this.type = type;
    }

    /**
     * Default-argument bridge: the two int masks choose which parameters are replaced by their
     * default, which is null for all 35, and the marker argument only makes this signature
     * distinct and is never read.
     */
    public /* synthetic */ Image(List adKeywords, List authors, List categories, String commentCount, List contextualData, String created, List customTitles, String description, List domains, String entityType, String expiry, String format, String height, String id, List keywords, String lastRated, String live, List locations, List meta, String name, String origin, Integer rating, Integer ratingCount, Object related, Object referenced, String slug, String sourceId, Integer status, String subtitle, List thirdPartyData, String title, String updated, String url, String width, String type, int mask0, int mask1, DefaultConstructorMarker marker) {
        // Bits 0 to 31 of mask0 map, in order, to the first 32 parameters from adKeywords through
        // updated, with Integer.MIN_VALUE being bit 31 for updated; bits 0 to 2 of mask1 map to
        // url, width and type. For example, mask0 = 8 with mask1 = 0 nulls only commentCount and
        // passes the other 34 through. Because every default is null, a set bit and a null
        // argument have the same result.
        this((mask0 & 1) != 0 ? null : adKeywords, (mask0 & 2) != 0 ? null : authors, (mask0 & 4) != 0 ? null : categories, (mask0 & 8) != 0 ? null : commentCount, (mask0 & 16) != 0 ? null : contextualData, (mask0 & 32) != 0 ? null : created, (mask0 & 64) != 0 ? null : customTitles, (mask0 & 128) != 0 ? null : description, (mask0 & 256) != 0 ? null : domains, (mask0 & 512) != 0 ? null : entityType, (mask0 & 1024) != 0 ? null : expiry, (mask0 & 2048) != 0 ? null : format, (mask0 & 4096) != 0 ? null : height, (mask0 & 8192) != 0 ? null : id, (mask0 & 16384) != 0 ? null : keywords, (mask0 & 32768) != 0 ? null : lastRated, (mask0 & 65536) != 0 ? null : live, (mask0 & 131072) != 0 ? null : locations, (mask0 & 262144) != 0 ? null : meta, (mask0 & 524288) != 0 ? null : name, (mask0 & 1048576) != 0 ? null : origin, (mask0 & 2097152) != 0 ? null : rating, (mask0 & 4194304) != 0 ? null : ratingCount, (mask0 & 8388608) != 0 ? null : related, (mask0 & 16777216) != 0 ? null : referenced, (mask0 & 33554432) != 0 ? null : slug, (mask0 & 67108864) != 0 ? null : sourceId, (mask0 & 134217728) != 0 ? null : status, (mask0 & 268435456) != 0 ? null : subtitle, (mask0 & 536870912) != 0 ? null : thirdPartyData, (mask0 & 1073741824) != 0 ? null : title, (mask0 & Integer.MIN_VALUE) != 0 ? null : updated, (mask1 & 1) != 0 ? null : url, (mask1 & 2) != 0 ? null : width, (mask1 & 4) != 0 ? null : type);
    }

    /**
     * Only meta, subtitle, title and url have getters; the other fields are reachable only through
     * equals, hashCode, toString or reflection.
     */
    public final List<String> getMeta() {
        return this.meta;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares all 35 fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal, and
     * otherwise calls equals, so lists match element by element.
     */
    public boolean equals(Object obj) {
        // Identity shortcut: a record always equals itself, so the field checks are skipped.
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts only Image instances and rejects null.
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        if (!Intrinsics.areEqual(this.adKeywords, image.adKeywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authors, image.authors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, image.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentCount, image.commentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextualData, image.contextualData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, image.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customTitles, image.customTitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, image.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domains, image.domains)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, image.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiry, image.expiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, image.format)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, image.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, image.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, image.keywords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastRated, image.lastRated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.live, image.live)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locations, image.locations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, image.meta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, image.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, image.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, image.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingCount, image.ratingCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.related, image.related)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenced, image.referenced)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, image.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, image.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, image.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, image.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdPartyData, image.thirdPartyData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, image.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, image.updated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, image.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, image.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, image.type)) {
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash over the same fields equals uses, seeded with the first field, where each
     * null field counts as 0. This keeps equal records hashing equally. Int overflow wraps
     * silently, which is normal for this scheme.
     */
    public int hashCode() {
        int typeHash = 0;
        // The first field starts the running total and is multiplied by 31 before the next field
        // is added.
        int result = (this.adKeywords == null ? 0 : this.adKeywords.hashCode()) * 31;
        int fieldHash;
        if (this.authors == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.authors.hashCode();
        }
        // Each step adds the current field's hash and then multiplies by 31, so field order
        // changes the result. For example, if only width is "a" (hash 97) and everything else is
        // null, the total reaches (0 + 97) * 31 = 3007 and the final result is 3007.
        result = (result + fieldHash) * 31;
        if (this.categories == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.categories.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.commentCount == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.commentCount.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.contextualData == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.contextualData.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.created == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.created.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.customTitles == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.customTitles.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.description == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.description.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.domains == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.domains.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.entityType == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.entityType.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.expiry == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.expiry.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.format == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.format.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.height == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.height.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.id == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.id.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.keywords == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.keywords.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.lastRated == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.lastRated.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.live == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.live.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.locations == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.locations.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.meta == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.meta.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.name == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.name.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.origin == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.origin.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.rating == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.rating.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.ratingCount == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.ratingCount.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.related == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.related.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.referenced == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.referenced.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.slug == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.slug.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.sourceId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.sourceId.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.status == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.status.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.subtitle == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subtitle.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.thirdPartyData == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.thirdPartyData.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.title == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.title.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.updated == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.updated.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.url == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.url.hashCode();
        }
        result = (result + fieldHash) * 31;
        if (this.width == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.width.hashCode();
        }
        // After this line every field except type has been folded in and multiplied by 31.
        result = (result + fieldHash) * 31;
        // Type is the last field, so its hash is added without a trailing multiply; typeHash stays
        // 0 when type is null. If only type is set, the result equals type's own hash.
        String type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return result + typeHash;
    }

    /**
     * Lists all 35 fields in declaration order as name=value pairs; null fields print as "null",
     * and lists and Object values use their own toString.
     */
    public String toString() {
        return "Image(adKeywords=" + this.adKeywords + ", authors=" + this.authors + ", categories=" + this.categories + ", commentCount=" + this.commentCount + ", contextualData=" + this.contextualData + ", created=" + this.created + ", customTitles=" + this.customTitles + ", description=" + this.description + ", domains=" + this.domains + ", entityType=" + this.entityType + ", expiry=" + this.expiry + ", format=" + this.format + ", height=" + this.height + ", id=" + this.id + ", keywords=" + this.keywords + ", lastRated=" + this.lastRated + ", live=" + this.live + ", locations=" + this.locations + ", meta=" + this.meta + ", name=" + this.name + ", origin=" + this.origin + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", related=" + this.related + ", referenced=" + this.referenced + ", slug=" + this.slug + ", sourceId=" + this.sourceId + ", status=" + this.status + ", subtitle=" + this.subtitle + ", thirdPartyData=" + this.thirdPartyData + ", title=" + this.title + ", updated=" + this.updated + ", url=" + this.url + ", width=" + this.width + ", type=" + this.type + ")";
    }

    /**
     * Gson calls this constructor when present and then sets the fields by reflection, so a key
     * absent from the JSON leaves its field null. The -1 mask sets all 32 bits of mask0 and 7 sets
     * the three low bits of mask1, so all 35 slots become null whatever is passed. The casts pick
     * the parameter types that match the synthetic constructor.
     */
    public Image() {
        this((List) null, (List) null, (List) null, (String) null, (List) null, (String) null, (List) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, (String) null, (List) null, (List) null, (String) null, (String) null, (Integer) null, (Integer) null, (Object) null, (Object) null, (String) null, (String) null, (Integer) null, (String) null, (List) null, (String) null, (String) null, (String) null, (String) null, (String) null, -1, 7, (DefaultConstructorMarker) null);
    }
}
