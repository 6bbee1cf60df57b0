/*
 * Immutable value holder for a feature's title, description and optional icon URL, with equals,
 * hashCode and toString over all three fields. Title and description are checked non-null on
 * construction; iconImageUrl may be null, and each method accepts a null there.
 */
package feature.data;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureData {
    private final String title;
    private final String description;
    private final String iconImageUrl;

    /**
     * A null title or description throws at once from checkNotNullParameter; a null iconImageUrl
     * is kept as is.
     */
    public FeatureData(String title, String description, String iconImageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.iconImageUrl = iconImageUrl;
    }

    public final String getDescription() {
        return description;
    }

    public final String getIconImageUrl() {
        return iconImageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureData)) {
            return false;
        }

        FeatureData feature_data = (FeatureData) other;
        if (!Intrinsics.areEqual(title, feature_data.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, feature_data.description)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two instances with null iconImageUrl compare equal.
        if (!Intrinsics.areEqual(iconImageUrl, feature_data.iconImageUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = title.hashCode();
        // Combines with multiplier 31 and lets int overflow wrap; for title "a" (97), description
        // "b" (98) and a null URL, (97*31+98)*31 = 96255 plus 0.
        result = (result * 31 + description.hashCode()) * 31;
        String string = iconImageUrl;
        return result + (string == null ? 0 : string.hashCode());
    }

    public String toString() {
        return "FeatureData(title="
                + title + ", description=" + description + ", iconImageUrl=" + iconImageUrl + ")";
    }
}
