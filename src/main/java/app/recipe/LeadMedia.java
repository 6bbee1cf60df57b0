/*
 * Describes one media item as a MediaType2 plus ten further optional text, number and link values,
 * all nullable and fixed once built. One constructor takes every value directly and the other
 * takes a bitmask that nulls selected arguments before delegating to it. Equality, hashing and
 * toString walk the same eleven fields, so a field added to one of them must be added to all three
 * to keep equal objects hashing alike.
 */
package app.recipe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import torvitec.utils.MediaType2;

public final class LeadMedia {
    private final String customParams;
    private final Double duration;
    private final String keyword;
    private final MediaType2 mediaType;
    private final String origin;
    private final String provider;
    private final String subtitle;
    private final String title;
    private final String url;
    private final String videoId;
    private final String videoTitle;

    /**
     * Arguments are stored unchecked, so any of them may be null and stays null.
     */
    public LeadMedia(MediaType2 _mediaType, String url, String title, String videoId, String videoTitle, String customParams, String keyword, String origin, Double duration, String provider, String subtitle) {
        this.mediaType = _mediaType;
        this.url = url;
        this.title = title;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.customParams = customParams;
        this.subtitle = subtitle;
        this.keyword = keyword;
        this.origin = origin;
        this.provider = provider;
        this.duration = duration;
    }

    /**
     * Each bit of i, from 1 up to 1024, stands for one parameter in declaration order, and a set
     * bit replaces that argument with null. For example i = 5 (bits 1 and 4) builds the object
     * with mediaType and title null and keeps the other nine arguments. The marker parameter is
     * never read.
     */
    public LeadMedia(MediaType2 _mediaType, String url, String title, String videoId, String videoTitle, String customParams, String keyword, String origin, Double duration, String provider, String subtitle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : _mediaType, (i & 2) != 0 ? null : url, (i & 4) != 0 ? null : title, (i & 8) != 0 ? null : videoId, (i & 16) != 0 ? null : videoTitle, (i & 32) != 0 ? null : customParams, (i & 64) != 0 ? null : keyword, (i & 128) != 0 ? null : origin, (i & 256) != 0 ? null : duration, (i & 512) != 0 ? null : provider, (i & 1024) != 0 ? null : subtitle);
    }

    public final Double getDuration() {
        return this.duration;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final MediaType2 getMediaType() {
        return this.mediaType;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getProvider() {
        return this.provider;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; every
     * comparison after mediaType is null-safe through Intrinsics.areEqual, so two absent values
     * count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadMedia)) {
            return false;
        }
        LeadMedia other = (LeadMedia) obj;
        // The media type is compared by reference, which is exact only while MediaType2 values are
        // singletons such as enum constants.
        if (this.mediaType != other.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, other.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTitle, other.videoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customParams, other.customParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, other.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        // duration is a boxed Double, so Double.equals applies: NaN equals NaN, while 0.0 and -0.0
        // differ.
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, other.provider)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitle, other.subtitle);
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Builds the 31-based polynomial over the same eleven fields in the same order as equals,
        // with null as 0, and int overflow simply wraps. With only url set, the result is
        // url.hashCode() multiplied by 31 nine times.
        int result = this.mediaType == null ? 0 : this.mediaType.hashCode();
        result *= 31;
        int i = this.url == null ? 0 : this.url.hashCode();
        result = (result + i) * 31;
        i = this.title == null ? 0 : this.title.hashCode();
        result = (result + i) * 31;
        i = this.videoId == null ? 0 : this.videoId.hashCode();
        result = (result + i) * 31;
        i = this.videoTitle == null ? 0 : this.videoTitle.hashCode();
        result = (result + i) * 31;
        i = this.customParams == null ? 0 : this.customParams.hashCode();
        result = (result + i) * 31;
        i = this.keyword == null ? 0 : this.keyword.hashCode();
        // origin here and provider two lines down are added inline without going through i, but
        // the arithmetic is the same as for the other fields.
        result = (((result + i) * 31) + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
        i = this.duration == null ? 0 : this.duration.hashCode();
        result = (((result + i) * 31) + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
        i = this.subtitle == null ? 0 : this.subtitle.hashCode();
        return result + i;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and it includes fields that
        // have no getter.
        return "LeadMedia(mediaType=" + this.mediaType + ", url=" + this.url + ", title=" + this.title + ", videoId=" + this.videoId + ", videoTitle=" + this.videoTitle + ", customParams=" + this.customParams + ", keyword=" + this.keyword + ", origin=" + this.origin + ", duration=" + this.duration + ", provider=" + this.provider + ", subtitle=" + this.subtitle + ')';
    }
}
