/*
 * Holds a fixed menu entry: an int icon, a required title and id, and an optional opaque extra
 * value. equals, hashCode and toString are value-based over all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MenuData {
    public static final int DEFAULT_MASK =  8;
    private final int icon;

    private final String title;

    private final String id;

    private final Object additionalData;

    public MenuData(int icon, String title, String id, Object additionalData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        this.icon = icon;
        this.title = title;
        this.id = id;
        this.additionalData = additionalData;
    }

    public final Object getAdditionalData() {
        return this.additionalData;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
    /**
     * Compares icon first, then title, id and additionalData, returning false at the first
     * mismatch; a null additionalData equals only another null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MenuData) {
                MenuData that = (MenuData)other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.additionalData, that.additionalData);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Uses the same 31-based fold as the other models. Example: icon 0, title "a" and id "b" with
     * no extra value give ((0 × 31 + 97) × 31 + 98) × 31 = 96,255.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.icon);
        result = (result * 31 + this.title.hashCode()) * 31 + this.id.hashCode();
        int scaled = result * 31;
        Object data = this.additionalData;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }

        return scaled + dataHash;
    }
    /**
     * Builds the text by string concatenation; a null additionalData shows as "null".
     */
    public String toString() {
        int icon = this.icon;
        String title = this.title;
        String id = this.id;
        Object additionalData = this.additionalData;
        return "MenuData(icon=" + icon + ", title=" + title + ", id=" + id + ", additionalData=" + additionalData + ")";
    }

}
