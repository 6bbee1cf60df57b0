/*
 * Holds the data for a recipe's method section: the step list, a media map, titles, lead media
 * links, identifiers and keywords, all fixed at construction. A defaulting constructor fills
 * skipped arguments from a bit mask and then delegates to the full constructor. The full
 * constructor rejects a null site or slug and stores every value. equals, hashCode and toString
 * cover all eleven fields, including url and site, which have no getter and show only through
 * these three methods.
 */
package app.recipe;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeMethodsSectionModel extends RecipeSectionBase {

    private final String keywords;

    private final String leadImageUrl;

    private final String leadVideoUrl;

    /**
     * Raw map with unchecked key and value types. getMediaItems returns this same instance, so a
     * caller that mutates it also changes what equals and hashCode see.
     */
    private final HashMap mediaItems;

    /**
     * Raw list that may be null. getMethodSteps returns the stored reference itself, so changes to
     * its contents show up in equals and hashCode.
     */
    private final List methodSteps;

    private final String recipeCollectionTitle;

    private final String recipeId;

    /**
     * Never null after construction, and the same holds for slug. hashCode relies on this and
     * calls hashCode on both without a null check.
     */
    private final String site;

    private final String slug;

    private final String title;

    private final String url;

    public final List getMethodSteps() {
        return this.methodSteps;
    }

    public final HashMap getMediaItems() {
        return this.mediaItems;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLeadImageUrl() {
        return this.leadImageUrl;
    }

    public final String getLeadVideoUrl() {
        return this.leadVideoUrl;
    }

    public final String getRecipeCollectionTitle() {
        return this.recipeCollectionTitle;
    }

    public final String getRecipeId() {
        return this.recipeId;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RecipeMethodsSectionModel(List methodSteps, HashMap mediaItems, String title, String leadImageUrl, String leadVideoUrl, String recipeCollectionTitle, String recipeId, String url, String site, String slug, String keywords, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to methodSteps, 2 to mediaItems, 8 to leadImageUrl and so on up to 1024 for
        // keywords. Bit 4 is not consulted, so title always passes through. With mask 768 (256 +
        // 512), site and slug become empty strings, which satisfies the non-null checks in the
        // full constructor, and every other argument is kept.
        this((mask & 1) != 0 ? null : methodSteps, (mask & 2) != 0 ? null : mediaItems, title, (mask & 8) != 0 ? null : leadImageUrl, (mask & 16) != 0 ? null : leadVideoUrl, (mask & 32) != 0 ? null : recipeCollectionTitle, (mask & 64) != 0 ? null : recipeId, (mask & 128) != 0 ? null : url, (mask & 256) != 0 ? "" : site, (mask & 512) != 0 ? "" : slug, (mask & 1024) != 0 ? null : keywords);
    }

    public RecipeMethodsSectionModel(List methodSteps, HashMap mediaItems, String title, String leadImageUrl, String leadVideoUrl, String recipeCollectionTitle, String recipeId, String url, String site, String slug, String keywords) {
        // Passes null for the marker that RecipeSectionBase's public constructor takes; that
        // constructor does not read the marker.
        super(null);
        // These checks run before any field is stored, so a null site or slug stops construction
        // instead of leaving a half-filled object.
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.methodSteps = methodSteps;
        this.mediaItems = mediaItems;
        this.title = title;
        this.leadImageUrl = leadImageUrl;
        this.leadVideoUrl = leadVideoUrl;
        this.recipeCollectionTitle = recipeCollectionTitle;
        this.recipeId = recipeId;
        this.url = url;
        this.site = site;
        this.slug = slug;
        this.keywords = keywords;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeMethodsSectionModel)) {
            return false;
        }
        RecipeMethodsSectionModel recipeMethodsSectionModel = (RecipeMethodsSectionModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields compare without a null check. The list and the map compare by content through
        // their own equals.
        return Intrinsics.areEqual(this.methodSteps, recipeMethodsSectionModel.methodSteps) && Intrinsics.areEqual(this.mediaItems, recipeMethodsSectionModel.mediaItems) && Intrinsics.areEqual(this.title, recipeMethodsSectionModel.title) && Intrinsics.areEqual(this.leadImageUrl, recipeMethodsSectionModel.leadImageUrl) && Intrinsics.areEqual(this.leadVideoUrl, recipeMethodsSectionModel.leadVideoUrl) && Intrinsics.areEqual(this.recipeCollectionTitle, recipeMethodsSectionModel.recipeCollectionTitle) && Intrinsics.areEqual(this.recipeId, recipeMethodsSectionModel.recipeId) && Intrinsics.areEqual(this.url, recipeMethodsSectionModel.url) && Intrinsics.areEqual(this.site, recipeMethodsSectionModel.site) && Intrinsics.areEqual(this.slug, recipeMethodsSectionModel.slug) && Intrinsics.areEqual(this.keywords, recipeMethodsSectionModel.keywords);
    }

    public int hashCode() {
        // Stays 0 and is added after the slug term, so it never changes the result.
        int hashCode = 0;
        // Uses a 31-multiplier chain: each step adds the next field's hash, with 0 for null, then
        // multiplies by 31. For example, if only methodSteps is set and hashes to 1, hashCode2 is
        // (1*31 + 0)*31 = 961.
        int hashCode2 = (((this.methodSteps == null ? 0 : this.methodSteps.hashCode()) * 31) + (this.mediaItems == null ? 0 : this.mediaItems.hashCode())) * 31;
        String title = this.title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        String leadImageUrl = this.leadImageUrl;
        int hashCode4 = (hashCode3 + (leadImageUrl == null ? 0 : leadImageUrl.hashCode())) * 31;
        String leadVideoUrl = this.leadVideoUrl;
        int hashCode5 = (hashCode4 + (leadVideoUrl == null ? 0 : leadVideoUrl.hashCode())) * 31;
        String recipeCollectionTitle = this.recipeCollectionTitle;
        int hashCode6 = (hashCode5 + (recipeCollectionTitle == null ? 0 : recipeCollectionTitle.hashCode())) * 31;
        String recipeId = this.recipeId;
        int hashCode7 = (hashCode6 + (recipeId == null ? 0 : recipeId.hashCode())) * 31;
        String url = this.url;
        // site and slug are hashed directly because the constructor guarantees they are non-null.
        // The keywords hash that follows is added without another multiply by 31.
        int hashCode8 = (((((((hashCode7 + (url == null ? 0 : url.hashCode())) * 31) + this.site.hashCode()) * 31) + this.slug.hashCode()) * 31) + hashCode);
        String keywords = this.keywords;
        return hashCode8 + (keywords != null ? keywords.hashCode() : 0);
    }

    public String toString() {
        List methodSteps = this.methodSteps;
        HashMap mediaItems = this.mediaItems;
        String title = this.title;
        String leadImageUrl = this.leadImageUrl;
        String leadVideoUrl = this.leadVideoUrl;
        String recipeCollectionTitle = this.recipeCollectionTitle;
        String recipeId = this.recipeId;
        String url = this.url;
        String site = this.site;
        String slug = this.slug;
        String keywords = this.keywords;
        // Lists every field, including url and site, which have no accessor here; null fields
        // print as "null".
        return "RecipeMethodsSectionModel(methodSteps=" + methodSteps + ", mediaItems=" + mediaItems + ", title=" + title + ", leadImageUrl=" + leadImageUrl + ", leadVideoUrl=" + leadVideoUrl + ", recipeCollectionTitle=" + recipeCollectionTitle + ", recipeId=" + recipeId + ", url=" + url + ", site=" + site + ", slug=" + slug + ", keywords=" + keywords + ")";
    }
}
