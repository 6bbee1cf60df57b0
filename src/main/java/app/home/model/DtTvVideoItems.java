/*
 * Immutable value grouping a section name, a route, two story lists, an order and a column count.
 * Every reference field may be null. Equality and hashing cover all six fields: nulls match each
 * other in equals and count as 0 in the hash.
 */
package app.home.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DtTvVideoItems {
    private final List carouselNewsStory;
    private final List mosaicNewsStory;
    private final int numberOfColumn;
    private final int order;
    private final String route;
    private final String section;

    /**
     * No argument is checked, so any of the four references may be null. The lists are stored as
     * the same references the caller passed in.
     */
    public DtTvVideoItems(String section, String route, List mosaicNewsStory, List carouselNewsStory, int order, int numberOfColumn) {
        this.section = section;
        this.route = route;
        this.mosaicNewsStory = mosaicNewsStory;
        this.carouselNewsStory = carouselNewsStory;
        this.order = order;
        this.numberOfColumn = numberOfColumn;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DtTvVideoItems)) {
            return false;
        }
        DtTvVideoItems dtTvVideoItems = (DtTvVideoItems) obj;
        // The lists compare through their own equals, so two distinct lists with the same elements
        // in the same order match. The two ints must be exactly equal.
        if (!Intrinsics.areEqual(this.section, dtTvVideoItems.section) || !Intrinsics.areEqual(this.route, dtTvVideoItems.route) || !Intrinsics.areEqual(this.mosaicNewsStory, dtTvVideoItems.mosaicNewsStory) || !Intrinsics.areEqual(this.carouselNewsStory, dtTvVideoItems.carouselNewsStory) || this.order != dtTvVideoItems.order || this.numberOfColumn != dtTvVideoItems.numberOfColumn) {
            return false;
        }
        return true;
    }

    public final List getCarouselNewsStory() {
        return this.carouselNewsStory;
    }

    public final List getMosaicNewsStory() {
        return this.mosaicNewsStory;
    }

    public final int getNumberOfColumn() {
        return this.numberOfColumn;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getSection() {
        return this.section;
    }

    public int hashCode() {
        String section = this.section;
        // i holds the carousel list hash and stays 0 when that list is null, matching how the
        // other null fields contribute 0.
        int i = 0;
        int hashCode = (section == null ? 0 : section.hashCode()) * 31;
        String route = this.route;
        int hashCode2 = (hashCode + (route == null ? 0 : route.hashCode())) * 31;
        List mosaic = this.mosaicNewsStory;
        int hashCode3 = (hashCode2 + (mosaic == null ? 0 : mosaic.hashCode())) * 31;
        List carousel = this.carouselNewsStory;
        if (carousel != null) {
            i = carousel.hashCode();
        }
        // For example, with every reference null, order 1 and 2 columns, the earlier terms are all
        // 0, so the result is (0*31+1)*31+2 = 33.
        return ((((hashCode3 + i) * 31) + Integer.hashCode(this.order)) * 31) + Integer.hashCode(this.numberOfColumn);
    }

    public String toString() {
        String section = this.section;
        String route = this.route;
        List mosaic = this.mosaicNewsStory;
        List carousel = this.carouselNewsStory;
        int order = this.order;
        int columns = this.numberOfColumn;
        return "DtTvVideoItems(section=" + section + ", route=" + route + ", mosaicNewsStory=" + mosaic + ", carouselNewsStory=" + carousel + ", order=" + order + ", numberOfColumn=" + columns + ")";
    }
}
