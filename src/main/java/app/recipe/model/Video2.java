/*
 * Describes a video by id, URL, title and a Double duration, all optional. The mask constructor
 * nulls any chosen argument. equals, hashCode and toString compare, hash and print all four fields
 * in the same order.
 */
package app.recipe.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Video2 {

    private final String id;

    private final String url;

    private final String title;

    private final Double duration;

    public Video2(String id, String url, String title, Double duration) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.duration = duration;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Video2(String id, String url, String title, Double duration, int mask, DefaultConstructorMarker marker) {
        // Every default is null. Mask 8 keeps id, url and title and drops duration, and mask 15
        // builds an all-null video. The marker argument is not read.
        this((mask & 1) != 0 ? (String) null : id, (mask & 2) != 0 ? (String) null : url, (mask & 4) != 0 ? (String) null : title, (mask & 8) != 0 ? (Double) null : duration);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Video2)) {
            return false;
        } else {
            fieldsMatch:
            {
                Video2 that = (Video2) other;
                if (Intrinsics.areEqual(this.id, that.id)) {
                    if (Intrinsics.areEqual(this.url, that.url)) {
                        if (Intrinsics.areEqual(this.title, that.title)) {
                            // The duration is compared as an object, so Double.equals rules apply:
                            // NaN matches NaN, and 0.0 does not match -0.0.
                            if (Intrinsics.areEqual((Object) this.duration, that.duration)) {
                                break fieldsMatch;
                            }
                        }
                    }
                }

                return false;
            }

            return true;
        }
    }

    /**
     * Null fields count as 0 and fold as ((id * 31 + url) * 31 + title) * 31 + duration, so an
     * all-null video hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.id;
        int durationHash = 0;
        int idHash;
        if (str == null) {
            idHash = 0;
        } else {
            idHash = str.hashCode();
        }

        str = this.url;
        int urlHash;
        if (str == null) {
            urlHash = 0;
        } else {
            urlHash = str.hashCode();
        }

        str = this.title;
        int titleHash;
        if (str == null) {
            titleHash = 0;
        } else {
            titleHash = str.hashCode();
        }

        Double durationValue = this.duration;
        if (durationValue != null) {
            durationHash = durationValue.hashCode();
        }

        return ((idHash * 31 + urlHash) * 31 + titleHash) * 31 + durationHash;
    }

    @Override
    public String toString() {
        String id = this.id;
        String url = this.url;
        String title = this.title;
        Double duration = this.duration;
        // The printed label reads "Video", not the class name.
        return "Video(id=" + id + ", url=" + url + ", title=" + title + ", duration=" + duration + ")";
    }
}
