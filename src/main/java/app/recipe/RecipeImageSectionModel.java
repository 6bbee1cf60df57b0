/*
 * Describes an image section: optional title, description, subtitle and image link, an optional
 * LeadMedia, and two flags about a lead image and a lead video. A bitmask constructor fills in
 * defaults, with null for the selected references and true for the selected flags, then delegates
 * to the full constructor. Equality and hashing cover all seven fields and compare the LeadMedia
 * deeply through its own equals.
 */
package app.recipe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeImageSectionModel extends RecipeSectionBase {
    private final String description;
    private final String imageUrl;
    private final boolean hasLeadImage;
    private final boolean hasLeadVideo;
    private final LeadMedia leadMedia;
    private final String subtitle;
    private final String title;

    /**
     * Stores every argument unchecked, so any reference may be null.
     */
    public RecipeImageSectionModel(String title, String description, LeadMedia leadMedia, String imageUrl, boolean hasLeadImage, boolean hasLeadVideo, String subtitle) {
        super(null);
        this.title = title;
        this.description = description;
        this.leadMedia = leadMedia;
        this.imageUrl = imageUrl;
        this.hasLeadImage = hasLeadImage;
        this.hasLeadVideo = hasLeadVideo;
        this.subtitle = subtitle;
    }

    /**
     * Bit 1 nulls title, 2 description, 4 leadMedia, 16 forces hasLeadImage to true, 32 forces
     * hasLeadVideo to true and 64 nulls subtitle; imageUrl has no bit and is always passed through
     * as given. For example i = 48 keeps the texts and media but sets both flags to true whatever
     * was passed.
     */
    public RecipeImageSectionModel(String title, String description, LeadMedia leadMedia, String imageUrl, boolean hasLeadImage, boolean hasLeadVideo, String subtitle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : title, (i & 2) != 0 ? null : description, (i & 4) != 0 ? null : leadMedia, imageUrl, (i & 16) != 0 ? true : hasLeadImage, (i & 32) != 0 ? true : hasLeadVideo, (i & 64) != 0 ? null : subtitle);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final LeadMedia getLeadMedia() {
        return this.leadMedia;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeImageSectionModel)) {
            return false;
        }
        RecipeImageSectionModel other = (RecipeImageSectionModel) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadMedia, other.leadMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        // The flags are primitives and are compared directly, after the reference fields.
        if (this.hasLeadImage != other.hasLeadImage) {
            return false;
        }
        if (this.hasLeadVideo != other.hasLeadVideo) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31;
        int i = this.description == null ? 0 : this.description.hashCode();
        result = (result + i) * 31;
        i = this.leadMedia == null ? 0 : this.leadMedia.hashCode();
        result = (result + i) * 31;
        i = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        // Booleans contribute through Boolean.hashCode, 1231 for true and 1237 for false, so
        // flipping either flag changes the hash even when every other field is null.
        result = ((((((result + i) * 31) + Boolean.hashCode(this.hasLeadImage)) * 31) + Boolean.hashCode(this.hasLeadVideo))) * 31;
        i = this.subtitle == null ? 0 : this.subtitle.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        String title = this.title;
        String description = this.description;
        LeadMedia leadMedia = this.leadMedia;
        String imageUrl = this.imageUrl;
        boolean hasLeadImage = this.hasLeadImage;
        boolean hasLeadVideo = this.hasLeadVideo;
        String subtitle = this.subtitle;
        return "RecipeImageSectionModel(title=" + title + ", description=" + description + ", leadMedia=" + leadMedia + ", imageUrl=" + imageUrl + ", hasLeadImage=" + hasLeadImage + ", hasLeadVideo=" + hasLeadVideo + ", subtitle=" + subtitle + ')';
    }
}
