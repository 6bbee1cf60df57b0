/*
 * Immutable value holding an icon id, a title and a description, with equality, hashing and text
 * form all derived from these three fields.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppFeature {
    private final String description;
    private final int iconId;
    private final String title;

    /**
     * Title and description must be non-null, and a null for either throws here, which lets
     * hashCode call their hashCode without null checks.
     */
    public AppFeature(int iconId, String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.iconId = iconId;
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppFeature)) {
            return false;
        }
        AppFeature appFeature = (AppFeature) obj;
        // Two features are equal only when the icon ids match and both strings match by value, not
        // by identity.
        if (this.iconId != appFeature.iconId || !Intrinsics.areEqual(this.title, appFeature.title) || !Intrinsics.areEqual(this.description, appFeature.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are mixed with multiplier 31; for example, icon id 1 with title and description
        // both hashing to 0 gives (1*31+0)*31+0 = 961.
        return (((Integer.hashCode(this.iconId) * 31) + this.title.hashCode()) * 31) + this.description.hashCode();
    }

    public String toString() {
        int iconId = this.iconId;
        String title = this.title;
        String description = this.description;
        return "AppFeature(iconId=" + iconId + ", title=" + title + ", description=" + description + ")";
    }
}
