/*
 * Mutable holder for the list of EventDetails shown in a video section's news carousel. The list
 * can be passed in, defaulted to an empty list, or replaced later through setCarouselNews.
 * Equality and hash follow whatever list is current.
 */
package com.sylavel.handset.ui.states;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.EventDetails;

import kotlin.collections.CollectionsKt;

public final class VideoSectionNewsData {
    /**
     * Not final: replacing the list through the setter changes equals and hashCode, so an instance
     * should not be changed while it sits in a hash-based collection.
     */
    private List<EventDetails> carouselNews;

    public VideoSectionNewsData(List<EventDetails> carouselNews) {
        this.carouselNews = carouselNews;
    }

    // The no-argument form (WatchScreenViewModel's): an empty list.
    public VideoSectionNewsData() {
        this(null, 1, null);
    }

    // Bit 0 of mask means no list was given, so an empty one is used.
    public VideoSectionNewsData(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSectionNewsData)) {
            return false;
        }
        return Intrinsics.areEqual(this.carouselNews, ((VideoSectionNewsData) obj).carouselNews);
    }

    public final List<EventDetails> getCarouselNews() {
        return this.carouselNews;
    }

    public int hashCode() {
        List<EventDetails> list = this.carouselNews;
        // A null list, possible through the public constructor or the setter, hashes to 0.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final void setCarouselNews(List<EventDetails> list) {
        this.carouselNews = list;
    }

    public String toString() {
        return "VideoSectionNewsData(carouselNews=" + this.carouselNews + ")";
    }
}
