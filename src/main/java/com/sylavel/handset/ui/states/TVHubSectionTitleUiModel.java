/*
 * Immutable value for one section heading in the TV hub list: a display id, the heading text and a
 * route string. The id is exposed through DisplayItem's getUiId. Equality, hash and text form all
 * use the three fields, so two headings match only when id, title and route all match. The mask
 * constructor lets callers omit the id and get a fresh random UUID instead.
 */
package com.sylavel.handset.ui.states;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TVHubSectionTitleUiModel implements DisplayItem {

    private final String titleOfSection;
    private final String routeOfSection;
    private final String uiId;

    public TVHubSectionTitleUiModel(
            String uiId,
            String titleOfSection,
            String routeOfSection
    ) {
        this.uiId = uiId;
        this.titleOfSection = titleOfSection;
        this.routeOfSection = routeOfSection;
    }

    // Bit 0 of mask means no uiId was given, so a random one is generated.
    public TVHubSectionTitleUiModel(String uiId, String titleOfSection, String routeOfSection, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : uiId, titleOfSection, routeOfSection);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TVHubSectionTitleUiModel)) {
            return false;
        }
        TVHubSectionTitleUiModel other = (TVHubSectionTitleUiModel) obj;
        // The id is compared first, so two headings with the same title and route but separately
        // generated ids are not equal.
        if (!Intrinsics.areEqual(this.uiId, other.uiId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleOfSection, other.titleOfSection)) {
            return false;
        }
        return Intrinsics.areEqual(this.routeOfSection, other.routeOfSection);
    }

    public final String getRouteOfSection() {
        return this.routeOfSection;
    }

    public final String getTitleOfSection() {
        return this.titleOfSection;
    }

    public String getUiId() {
        return this.uiId;
    }

    public int hashCode() {
        // Combines the three fields in declaration order with multiplier 31, matching the fields
        // equals compares, so equal objects hash alike.
        return (((this.uiId.hashCode() * 31) + this.titleOfSection.hashCode()) * 31) + this.routeOfSection.hashCode();
    }

    public String toString() {
        return "TVHubSectionTitleUiModel(uiId=" + this.uiId + ", titleOfSection=" + this.titleOfSection + ", routeOfSection=" + this.routeOfSection + ")";
    }
}
