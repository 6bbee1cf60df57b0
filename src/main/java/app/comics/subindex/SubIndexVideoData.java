/*
 * Immutable value holder pairing a non-null title with a list of videos. Both constructor
 * arguments are checked for null, and equality, hash and text form are derived from these two
 * fields alone.
 */
package app.comics.subindex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubIndexVideoData {
    private final String title;
    /**
     * Keeps the list reference given to the constructor. Equality goes through the list's own
     * equals, so two holders with equal titles and equal lists compare equal.
     */
    private final List videoList;

    public SubIndexVideoData(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(list, "videoList");
        this.title = str;
        this.videoList = list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getVideoList() {
        return this.videoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubIndexVideoData)) {
            return false;
        }
        SubIndexVideoData subIndexVideoData = (SubIndexVideoData) obj;
        if (!Intrinsics.areEqual(this.title, subIndexVideoData.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoList, subIndexVideoData.videoList);
    }

    @Override
    public int hashCode() {
        // Example: a title hashing to 1 and a list hashing to 2 give 1 * 31 + 2 = 33.
        return (this.title.hashCode() * 31) + this.videoList.hashCode();
    }

    @Override
    public String toString() {
        return "SubIndexVideoData(title=" + this.title + ", videoList=" + this.videoList + ")";
    }
}
