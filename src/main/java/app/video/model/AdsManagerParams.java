/*
 * Immutable holder for four optional ad descriptor strings, any of which may be null. Equality,
 * hashing and the text form are all built from the same four fields, so two instances made from
 * equal strings behave the same as set members or map keys.
 */
package app.video.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for Brightcove Ads Manager Parameters.
 */
public final class AdsManagerParams {

    private final String adDescription;
    private final String adTitle;
    private final String adId;
    private final String adDuration;

    public AdsManagerParams(String adDescription, String adTitle, String adId, String adDuration) {
        this.adDescription = adDescription;
        this.adTitle = adTitle;
        this.adId = adId;
        this.adDuration = adDuration;
    }

    public final String getAdDescription() {
        return adDescription;
    }

    public final String getAdDuration() {
        return adDuration;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getAdTitle() {
        return adTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsManagerParams)) {
            return false;
        }
        AdsManagerParams that = (AdsManagerParams) other;
        // Fields are compared in declaration order, each with a null-aware check, so two nulls
        // count as equal and the first mismatch ends the comparison.
        if (!Intrinsics.areEqual(adDescription, that.adDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(adTitle, that.adTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(adId, that.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adDuration, that.adDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds description, title, id and duration in that order with multiplier 31, counting
        // null as 0, and adds duration last without multiplying. With only duration set to "a",
        // every earlier term is 0, so the result is 97.
        int $dirtyHashCode = 0;
        String str = adDescription;
        int result = 31 * (str == null ? 0 : str.hashCode()) + (adTitle == null ? 0 : adTitle.hashCode());
        String str2 = adId;
        int result2 = 31 * (31 * result + (str2 == null ? 0 : str2.hashCode()));
        String str3 = adDuration;
        if (str3 != null) {
            $dirtyHashCode = str3.hashCode();
        }
        return result2 + $dirtyHashCode;
    }

    @Override
    public String toString() {
        return "AdsManagerParams(adDescription=" + adDescription + ", adTitle=" + adTitle + ", adId=" + adId + ", adDuration=" + adDuration + ')';
    }

}
