/*
 * Holds one item of a JSON API response as an immutable value object whose fields Gson fills by
 * the keys named in the @SerializedName annotations. Construction goes through one full
 * constructor that stores all 41 arguments in order. A second constructor takes two bit masks and
 * nulls the arguments they select before calling the full one, and the no-argument constructor
 * uses it to make an item with every field null. Only ten fields have getters. equals, hashCode
 * and toString cover every field, so anything added to the class must be added to each of them.
 */
package com.fenbevik.fapi.model.video;

import com.google.gson.annotations.SerializedName;

import com.fenbevik.fapi.model.recipe.models.Nutrition;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and there are no setters, so once built an item can only be read, through
 * the getters or through equals, hashCode and toString.
 */
public final class FapiItem {
    /**
     * itemCount is a boxed Integer, so a JSON key that is absent or null leaves it null rather
     * than 0, and callers must check for null before unboxing.
     */
    @SerializedName("itemCount")
    private final Integer itemCount;
    @SerializedName("adKeywords")
    private final List<String> adKeywords;
    @SerializedName("authors")
    private final List<String> authors;
    @SerializedName("categories")
    private final List<String> categories;
    @SerializedName("codecAudio")
    private final String codecAudio;
    @SerializedName("codecVideo")
    private final String codecVideo;
    /**
     * commentCount is text, not a number, even though ratingCount and duration are Integer, so any
     * arithmetic on it needs parsing first.
     */
    @SerializedName("commentCount")
    private final String commentCount;
    /**
     * Declared as List<Object>, so Gson fills the elements with its generic forms: maps for JSON
     * objects, lists for arrays, strings, booleans and Double for every number.
     */
    @SerializedName("contextualData")
    private final List<Object> contextualData;
    @SerializedName("created")
    private final String created;
    /**
     * customTitles has a getter, but thirdPartyData, which uses the same CustomTitle element type,
     * has none.
     */
    @SerializedName("customTitles")
    private final List<CustomTitle> customTitles;
    @SerializedName("description")
    private final String description;
    @SerializedName("domains")
    private final List<Object> domains;
    /**
     * duration is an Integer, while height, width and size below are strings and keep whatever
     * text the JSON holds.
     */
    @SerializedName("duration")
    private final Integer duration;
    @SerializedName("entityType")
    private final String entityType;
    @SerializedName("expiry")
    private final String expiry;
    @SerializedName("format")
    private final String format;
    @SerializedName("height")
    private final String height;
    @SerializedName("id")
    private final String id;
    @SerializedName("keywords")
    private final List<String> keywords;
    @SerializedName("lastRated")
    private final String lastRated;
    /**
     * live is held as text, not as a Boolean, so comparing it with a boolean requires converting
     * it first.
     */
    @SerializedName("live")
    private final String live;
    @SerializedName("locations")
    private final List<Object> locations;
    @SerializedName("origin")
    private final String origin;
    @SerializedName("provider")
    private final String provider;
    @SerializedName("rating")
    private final String rating;
    @SerializedName("ratingCount")
    private final Integer ratingCount;
    /**
     * referenced and related are plain Object, so their runtime type depends on the JSON shape: a
     * map, a list, a string, a boolean or a Double.
     */
    @SerializedName("referenced")
    private final Object referenced;
    @SerializedName("related")
    private final Object related;
    @SerializedName("size")
    private final String size;
    @SerializedName("slug")
    private final String slug;
    @SerializedName("status")
    private final Integer status;
    @SerializedName("subtitle")
    private final String subtitle;
    /**
     * thirdPartyData is parsed with CustomTitle elements, the same element type as customTitles.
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
    /**
     * cookingInfo, recipeSections and nutrition carry recipe data on this item; Nutrition comes
     * from the recipe models package, not the video package.
     */
    @SerializedName("cookingInfo")
    private final CookingInfo cookingInfo;
    @SerializedName("recipeSections")
    private final List<Object> recipeSections;
    @SerializedName("publication")
    private final Publication publication;
    @SerializedName("nutrition")
    private final Nutrition nutrition;

    public FapiItem() {
        // Sets every field to null. The mask -1 has all 32 bits set, which covers itemCount
        // through subtitle, and 511 is binary 111111111, which covers the nine fields
        // thirdPartyData through nutrition, so all 41 arguments become null. Gson can call this
        // constructor and then write the final fields by reflection.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 511, null);
    }

    /**
     * Stores each argument unchanged, with no null checks and no copies, so lists passed in stay
     * shared with the caller. The parameter order defines the bit order that the mask constructor
     * relies on.
     */
    public FapiItem(Integer itemCount, List<String> adKeywords, List<String> authors, List<String> categories, String codecAudio, String codecVideo, String commentCount, List<Object> contextualData, String created, List<CustomTitle> customTitles, String description, List<Object> domains, Integer duration, String entityType, String expiry, String format, String height, String id, List<String> keywords, String lastRated, String live, List<Object> locations, String origin, String provider, String rating, Integer ratingCount, Object referenced, Object related, String size, String slug, Integer status, String subtitle, List<CustomTitle> thirdPartyData, String title, String updated, String url, String width, CookingInfo cookingInfo, List<Object> recipeSections, Publication publication, Nutrition nutrition) {
        this.itemCount = itemCount;
        this.adKeywords = adKeywords;
        this.authors = authors;
        this.categories = categories;
        this.codecAudio = codecAudio;
        this.codecVideo = codecVideo;
        this.commentCount = commentCount;
        this.contextualData = contextualData;
        this.created = created;
        this.customTitles = customTitles;
        this.description = description;
        this.domains = domains;
        this.duration = duration;
        this.entityType = entityType;
        this.expiry = expiry;
        this.format = format;
        this.height = height;
        this.id = id;
        this.keywords = keywords;
        this.lastRated = lastRated;
        this.live = live;
        this.locations = locations;
        this.origin = origin;
        this.provider = provider;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.referenced = referenced;
        this.related = related;
        this.size = size;
        this.slug = slug;
        this.status = status;
        this.subtitle = subtitle;
        this.thirdPartyData = thirdPartyData;
        this.title = title;
        this.updated = updated;
        this.url = url;
        this.width = width;
        this.cookingInfo = cookingInfo;
        this.recipeSections = recipeSections;
        this.publication = publication;
        this.nutrition = nutrition;
    }

    // Each set bit in the two masks replaces the matching argument with null.
    public FapiItem(Integer itemCount, List adKeywords, List authors, List categories, String codecAudio, String codecVideo, String commentCount, List contextualData, String created, List customTitles, String description, List domains, Integer duration, String entityType, String expiry, String format, String height, String id, List keywords, String lastRated, String live, List locations, String origin, String provider, String rating, Integer ratingCount, Object referenced, Object related, String size, String slug, Integer status, String subtitle, List thirdPartyData, String title, String updated, String url, String width, CookingInfo cookingInfo, List recipeSections, Publication publication, Nutrition nutrition, int defaultsMask, int defaultsMask2, DefaultConstructorMarker marker) {
        // In defaultsMask, bit n selects the n-th parameter from itemCount onward, and
        // Integer.MIN_VALUE is bit 31, which selects subtitle. In defaultsMask2, bits 0 to 8
        // select thirdPartyData through nutrition. For example, defaultsMask 6 (bits 1 and 2)
        // nulls adKeywords and authors and keeps the other arguments. The marker argument is never
        // read.
        this((defaultsMask & 1) != 0 ? null : itemCount, (defaultsMask & 2) != 0 ? null : adKeywords, (defaultsMask & 4) != 0 ? null : authors, (defaultsMask & 8) != 0 ? null : categories, (defaultsMask & 16) != 0 ? null : codecAudio, (defaultsMask & 32) != 0 ? null : codecVideo, (defaultsMask & 64) != 0 ? null : commentCount, (defaultsMask & 128) != 0 ? null : contextualData, (defaultsMask & 256) != 0 ? null : created, (defaultsMask & 512) != 0 ? null : customTitles, (defaultsMask & 1024) != 0 ? null : description, (defaultsMask & 2048) != 0 ? null : domains, (defaultsMask & 4096) != 0 ? null : duration, (defaultsMask & 8192) != 0 ? null : entityType, (defaultsMask & 16384) != 0 ? null : expiry, (defaultsMask & 32768) != 0 ? null : format, (defaultsMask & 65536) != 0 ? null : height, (defaultsMask & 131072) != 0 ? null : id, (defaultsMask & 262144) != 0 ? null : keywords, (defaultsMask & 524288) != 0 ? null : lastRated, (defaultsMask & 1048576) != 0 ? null : live, (defaultsMask & 2097152) != 0 ? null : locations, (defaultsMask & 4194304) != 0 ? null : origin, (defaultsMask & 8388608) != 0 ? null : provider, (defaultsMask & 16777216) != 0 ? null : rating, (defaultsMask & 33554432) != 0 ? null : ratingCount, (defaultsMask & 67108864) != 0 ? null : referenced, (defaultsMask & 134217728) != 0 ? null : related, (defaultsMask & 268435456) != 0 ? null : size, (defaultsMask & 536870912) != 0 ? null : slug, (defaultsMask & 1073741824) != 0 ? null : status, (defaultsMask & Integer.MIN_VALUE) != 0 ? null : subtitle, (defaultsMask2 & 1) != 0 ? null : thirdPartyData, (defaultsMask2 & 2) != 0 ? null : title, (defaultsMask2 & 4) != 0 ? null : updated, (defaultsMask2 & 8) != 0 ? null : url, (defaultsMask2 & 16) != 0 ? null : width, (defaultsMask2 & 32) != 0 ? null : cookingInfo, (defaultsMask2 & 64) != 0 ? null : recipeSections, (defaultsMask2 & 128) != 0 ? null : publication, (defaultsMask2 & 256) != 0 ? null : nutrition);
    }

    /**
     * Returns the stored list reference itself, so a change made through it shows in this item
     * whenever the list is mutable.
     */
    public final List<String> getCategories() {
        return this.categories;
    }

    /**
     * May return null, either when the JSON has no cookingInfo or when the item came from the
     * no-argument constructor.
     */
    public final CookingInfo getCookingInfo() {
        return this.cookingInfo;
    }

    public final String getCreated() {
        return this.created;
    }

    /**
     * Returns the same list reference that was stored, with no copy made.
     */
    public final List<CustomTitle> getCustomTitles() {
        return this.customTitles;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        // A reference match is true at once, which skips the 41 field comparisons.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type, since instanceof is false for null.
        if (!(other instanceof FapiItem)) {
            return false;
        }
        FapiItem fapiItem = (FapiItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
        // compare element by element. The chain stops at the first field that differs. Two items
        // built by the no-argument constructor compare equal.
        if (!Intrinsics.areEqual(this.itemCount, fapiItem.itemCount) || !Intrinsics.areEqual(this.adKeywords, fapiItem.adKeywords) || !Intrinsics.areEqual(this.authors, fapiItem.authors) || !Intrinsics.areEqual(this.categories, fapiItem.categories) || !Intrinsics.areEqual(this.codecAudio, fapiItem.codecAudio) || !Intrinsics.areEqual(this.codecVideo, fapiItem.codecVideo) || !Intrinsics.areEqual(this.commentCount, fapiItem.commentCount) || !Intrinsics.areEqual(this.contextualData, fapiItem.contextualData) || !Intrinsics.areEqual(this.created, fapiItem.created) || !Intrinsics.areEqual(this.customTitles, fapiItem.customTitles) || !Intrinsics.areEqual(this.description, fapiItem.description) || !Intrinsics.areEqual(this.domains, fapiItem.domains) || !Intrinsics.areEqual(this.duration, fapiItem.duration) || !Intrinsics.areEqual(this.entityType, fapiItem.entityType) || !Intrinsics.areEqual(this.expiry, fapiItem.expiry) || !Intrinsics.areEqual(this.format, fapiItem.format) || !Intrinsics.areEqual(this.height, fapiItem.height) || !Intrinsics.areEqual(this.id, fapiItem.id) || !Intrinsics.areEqual(this.keywords, fapiItem.keywords) || !Intrinsics.areEqual(this.lastRated, fapiItem.lastRated) || !Intrinsics.areEqual(this.live, fapiItem.live) || !Intrinsics.areEqual(this.locations, fapiItem.locations) || !Intrinsics.areEqual(this.origin, fapiItem.origin) || !Intrinsics.areEqual(this.provider, fapiItem.provider) || !Intrinsics.areEqual(this.rating, fapiItem.rating) || !Intrinsics.areEqual(this.ratingCount, fapiItem.ratingCount) || !Intrinsics.areEqual(this.referenced, fapiItem.referenced) || !Intrinsics.areEqual(this.related, fapiItem.related) || !Intrinsics.areEqual(this.size, fapiItem.size) || !Intrinsics.areEqual(this.slug, fapiItem.slug) || !Intrinsics.areEqual(this.status, fapiItem.status) || !Intrinsics.areEqual(this.subtitle, fapiItem.subtitle) || !Intrinsics.areEqual(this.thirdPartyData, fapiItem.thirdPartyData) || !Intrinsics.areEqual(this.title, fapiItem.title) || !Intrinsics.areEqual(this.updated, fapiItem.updated) || !Intrinsics.areEqual(this.url, fapiItem.url) || !Intrinsics.areEqual(this.width, fapiItem.width) || !Intrinsics.areEqual(this.cookingInfo, fapiItem.cookingInfo) || !Intrinsics.areEqual(this.recipeSections, fapiItem.recipeSections) || !Intrinsics.areEqual(this.publication, fapiItem.publication) || !Intrinsics.areEqual(this.nutrition, fapiItem.nutrition)) {
            return false;
        }
        return true;
    }

    /**
     * id is a string that Gson copies unchanged from the JSON.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * rating comes back as text, so any numeric use has to parse it and cope with null.
     */
    public final String getRating() {
        return this.rating;
    }

    /**
     * ratingCount is boxed and may be null, which fails with a NullPointerException if it is
     * auto-unboxed.
     */
    public final Integer getRatingCount() {
        return this.ratingCount;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 scheme, and a null field
     * adds 0. It hashes exactly the fields that equals compares, which keeps equal items at equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int nutritionHash = 0;
        Integer itemCount = this.itemCount;
        // The first two fields are folded in one expression: itemCount's hash times 31, plus
        // adKeywords' hash, all times 31 again.
        int hashCode = (((itemCount == null ? 0 : itemCount.hashCode()) * 31) + (this.adKeywords == null ? 0 : this.adKeywords.hashCode())) * 31;
        List<String> authors = this.authors;
        // Each step adds the next field's hash and multiplies by 31. int overflow wraps silently,
        // which only mixes the bits.
        int hashCode2 = (hashCode + (authors == null ? 0 : authors.hashCode())) * 31;
        List<String> categories = this.categories;
        int hashCode3 = (hashCode2 + (categories == null ? 0 : categories.hashCode())) * 31;
        String codecAudio = this.codecAudio;
        int hashCode4 = (hashCode3 + (codecAudio == null ? 0 : codecAudio.hashCode())) * 31;
        String codecVideo = this.codecVideo;
        int hashCode5 = (hashCode4 + (codecVideo == null ? 0 : codecVideo.hashCode())) * 31;
        String commentCount = this.commentCount;
        int hashCode6 = (hashCode5 + (commentCount == null ? 0 : commentCount.hashCode())) * 31;
        List<Object> contextualData = this.contextualData;
        int hashCode7 = (hashCode6 + (contextualData == null ? 0 : contextualData.hashCode())) * 31;
        String created = this.created;
        int hashCode8 = (hashCode7 + (created == null ? 0 : created.hashCode())) * 31;
        List<CustomTitle> customTitles = this.customTitles;
        int hashCode9 = (hashCode8 + (customTitles == null ? 0 : customTitles.hashCode())) * 31;
        String description = this.description;
        int hashCode10 = (hashCode9 + (description == null ? 0 : description.hashCode())) * 31;
        List<Object> domains = this.domains;
        int hashCode11 = (hashCode10 + (domains == null ? 0 : domains.hashCode())) * 31;
        Integer duration = this.duration;
        int hashCode12 = (hashCode11 + (duration == null ? 0 : duration.hashCode())) * 31;
        String entityType = this.entityType;
        int hashCode13 = (hashCode12 + (entityType == null ? 0 : entityType.hashCode())) * 31;
        String expiry = this.expiry;
        int hashCode14 = (hashCode13 + (expiry == null ? 0 : expiry.hashCode())) * 31;
        String format = this.format;
        int hashCode15 = (hashCode14 + (format == null ? 0 : format.hashCode())) * 31;
        String height = this.height;
        int hashCode16 = (hashCode15 + (height == null ? 0 : height.hashCode())) * 31;
        String id = this.id;
        int hashCode17 = (hashCode16 + (id == null ? 0 : id.hashCode())) * 31;
        List<String> keywords = this.keywords;
        int hashCode18 = (hashCode17 + (keywords == null ? 0 : keywords.hashCode())) * 31;
        String lastRated = this.lastRated;
        int hashCode19 = (hashCode18 + (lastRated == null ? 0 : lastRated.hashCode())) * 31;
        String live = this.live;
        int hashCode20 = (hashCode19 + (live == null ? 0 : live.hashCode())) * 31;
        List<Object> locations = this.locations;
        int hashCode21 = (hashCode20 + (locations == null ? 0 : locations.hashCode())) * 31;
        String origin = this.origin;
        int hashCode22 = (hashCode21 + (origin == null ? 0 : origin.hashCode())) * 31;
        String provider = this.provider;
        int hashCode23 = (hashCode22 + (provider == null ? 0 : provider.hashCode())) * 31;
        String rating = this.rating;
        int hashCode24 = (hashCode23 + (rating == null ? 0 : rating.hashCode())) * 31;
        Integer ratingCount = this.ratingCount;
        int hashCode25 = (hashCode24 + (ratingCount == null ? 0 : ratingCount.hashCode())) * 31;
        Object referenced = this.referenced;
        // referenced and related hash by whatever runtime type Gson produced, such as a map or a
        // list, so their content affects the result.
        int hashCode26 = (hashCode25 + (referenced == null ? 0 : referenced.hashCode())) * 31;
        Object related = this.related;
        int hashCode27 = (hashCode26 + (related == null ? 0 : related.hashCode())) * 31;
        String size = this.size;
        int hashCode28 = (hashCode27 + (size == null ? 0 : size.hashCode())) * 31;
        String slug = this.slug;
        int hashCode29 = (hashCode28 + (slug == null ? 0 : slug.hashCode())) * 31;
        Integer status = this.status;
        int hashCode30 = (hashCode29 + (status == null ? 0 : status.hashCode())) * 31;
        String subtitle = this.subtitle;
        int hashCode31 = (hashCode30 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        List<CustomTitle> thirdPartyData = this.thirdPartyData;
        int hashCode32 = (hashCode31 + (thirdPartyData == null ? 0 : thirdPartyData.hashCode())) * 31;
        String title = this.title;
        int hashCode33 = (hashCode32 + (title == null ? 0 : title.hashCode())) * 31;
        String updated = this.updated;
        int hashCode34 = (hashCode33 + (updated == null ? 0 : updated.hashCode())) * 31;
        String url = this.url;
        int hashCode35 = (hashCode34 + (url == null ? 0 : url.hashCode())) * 31;
        String width = this.width;
        int hashCode36 = (hashCode35 + (width == null ? 0 : width.hashCode())) * 31;
        CookingInfo cookingInfo = this.cookingInfo;
        int hashCode37 = (hashCode36 + (cookingInfo == null ? 0 : cookingInfo.hashCode())) * 31;
        List<Object> recipeSections = this.recipeSections;
        int hashCode38 = (hashCode37 + (recipeSections == null ? 0 : recipeSections.hashCode())) * 31;
        Publication publication = this.publication;
        int hashCode39 = (hashCode38 + (publication == null ? 0 : publication.hashCode())) * 31;
        Nutrition nutrition = this.nutrition;
        // nutrition is the last field, so its hash is added without a further multiplication by
        // 31. For an item whose fields are all null, every step adds 0 and the result is 0.
        if (nutrition != null) {
            nutritionHash = nutrition.hashCode();
        }
        // Returns the sum of the accumulated hash of the first forty fields and the hash of
        // nutrition.
        return hashCode39 + nutritionHash;
    }

    /**
     * Returns an Object, so callers must check its runtime type before casting.
     */
    public final Object getRelated() {
        return this.related;
    }

    /**
     * May be null when the JSON has no title key.
     */
    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        // Lists all 41 fields in declaration order. A null field prints as "null" and a list
        // prints in square brackets through its own toString, so nested types show whatever their
        // toString gives. The string can be long, since it includes descriptions and nested
        // objects.
        return "FapiItem(itemCount=" + this.itemCount + ", adKeywords=" + this.adKeywords + ", authors=" + this.authors + ", categories=" + this.categories + ", codecAudio=" + this.codecAudio + ", codecVideo=" + this.codecVideo + ", commentCount=" + this.commentCount + ", contextualData=" + this.contextualData + ", created=" + this.created + ", customTitles=" + this.customTitles + ", description=" + this.description + ", domains=" + this.domains + ", duration=" + this.duration + ", entityType=" + this.entityType + ", expiry=" + this.expiry + ", format=" + this.format + ", height=" + this.height + ", id=" + this.id + ", keywords=" + this.keywords + ", lastRated=" + this.lastRated + ", live=" + this.live + ", locations=" + this.locations + ", origin=" + this.origin + ", provider=" + this.provider + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", referenced=" + this.referenced + ", related=" + this.related + ", size=" + this.size + ", slug=" + this.slug + ", status=" + this.status + ", subtitle=" + this.subtitle + ", thirdPartyData=" + this.thirdPartyData + ", title=" + this.title + ", updated=" + this.updated + ", url=" + this.url + ", width=" + this.width + ", cookingInfo=" + this.cookingInfo + ", recipeSections=" + this.recipeSections + ", publication=" + this.publication + ", nutrition=" + this.nutrition + ')';
    }
}
