/*
 * Models one menu entry that can be checked and expanded, holding its own list of child entries so
 * that a tree of menus can be built. The icon, title, id, child list and opaque extra value are
 * fixed; the checked and expanded flags change through their setters. A mask constructor fills
 * omitted arguments with defaults, and copy$default fills them with the source entry's values.
 * Both end in a constructor that rejects a null title, id or child list.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CheckableMenuData {
    private final int icon;
    private final String title;
    private final String id;
    /**
     * Mutable and part of equals and hashCode, so toggling it on an entry held in a hash-based set
     * or used as a map key changes its hash while it is stored.
     */
    private boolean isChecked;
    private boolean isExpanded;
    /**
     * Held by reference; copy$default with bit 32 set hands the same list to the new entry, so the
     * original and the copy share child entries and their mutable flags.
     */
    private final List<CheckableMenuData> subMenu;
    private final Object additionalData;

    public CheckableMenuData(int icon, String title, String id, boolean isChecked, boolean isExpanded, List<CheckableMenuData> subMenu, Object additionalData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subMenu, "subMenu");
        this.icon = icon;
        this.title = title;
        this.id = id;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.subMenu = subMenu;
        this.additionalData = additionalData;
    }

    /**
     * Bits 1, 8, 16, 32 and 64 default icon to 0, both flags to false, subMenu to an empty list
     * and additionalData to null. Title and id have no default bits here and still must be
     * non-null. Example: mask 48 gives isExpanded false and an empty subMenu.
     */
    public CheckableMenuData(int icon, String title, String id, boolean isChecked, boolean isExpanded, List subMenu, Object additionalData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : icon,
                title,
                id,
                (mask & 8) != 0 ? false : isChecked,
                (mask & 16) != 0 ? false : isExpanded,
                (mask & 32) != 0 ? CollectionsKt.emptyList() : subMenu,
                (mask & 64) != 0 ? null : additionalData);
    }

    /**
     * A set bit keeps the value from data; a clear bit takes the argument. Example: mask 119
     * (every bit from 1 to 64 except 8) yields a copy identical to data except for isChecked,
     * which comes from the argument. The trailing Object is never read.
     */
    public static CheckableMenuData copy$default(CheckableMenuData data, int icon, String title, String id, boolean isChecked, boolean isExpanded, List subMenu, Object additionalData, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            icon = data.icon;
        }

        if ((mask & 2) != 0) {
            title = data.title;
        }

        if ((mask & 4) != 0) {
            id = data.id;
        }

        if ((mask & 8) != 0) {
            isChecked = data.isChecked;
        }

        if ((mask & 16) != 0) {
            isExpanded = data.isExpanded;
        }

        if ((mask & 32) != 0) {
            subMenu = data.subMenu;
        }

        if ((mask & 64) != 0) {
            additionalData = data.additionalData;
        }

        return data.copy(icon, title, id, isChecked, isExpanded, subMenu, additionalData);
    }

    public final CheckableMenuData copy(int icon, String title, String id, boolean isChecked, boolean isExpanded, List<CheckableMenuData> subMenu, Object additionalData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subMenu, "subMenu");
        return new CheckableMenuData(icon, title, id, isChecked, isExpanded, subMenu, additionalData);
    }

    public final Object getAdditionalData() {
        return this.additionalData;
    }

    public final String getId() {
        return this.id;
    }

    public final List<CheckableMenuData> getSubMenu() {
        return this.subMenu;
    }

    /**
     * Compares icon, title, id, both flags, the child list and the extra value in that order. The
     * child list comparison recurses through every nested entry.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckableMenuData) {
                CheckableMenuData that = (CheckableMenuData) other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if (this.isChecked != that.isChecked) {
                    return false;
                } else if (this.isExpanded != that.isExpanded) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subMenu, that.subMenu)) {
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

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so checking or expanding an entry
     * shifts its hash. The child list's hash recurses into each child.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.icon);
        result = (result * 31 + this.title.hashCode()) * 31 + this.id.hashCode();
        result = (result * 31 + Boolean.hashCode(this.isChecked)) * 31 + Boolean.hashCode(this.isExpanded);
        result = result * 31 + this.subMenu.hashCode();
        Object data = this.additionalData;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }
        return result * 31 + dataHash;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public String toString() {
        int icon = this.icon;
        String title = this.title;
        String id = this.id;
        boolean isChecked = this.isChecked;
        boolean isExpanded = this.isExpanded;
        List subMenu = this.subMenu;
        Object additionalData = this.additionalData;

        StringBuilder builder = new StringBuilder();
        builder.append("CheckableMenuData(icon=");
        builder.append(icon);
        builder.append(", title=");
        builder.append(title);
        builder.append(", id=");
        builder.append(id);
        builder.append(", isChecked=");
        builder.append(isChecked);
        builder.append(", isExpanded=");
        builder.append(isExpanded);
        builder.append(", subMenu=");
        builder.append(subMenu);
        builder.append(", additionalData=");
        builder.append(additionalData);
        builder.append(")");
        return builder.toString();
    }
}
