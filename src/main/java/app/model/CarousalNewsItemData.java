/*
 * Describes one carousel news entry: an image URL and a title, which must not be null, plus
 * optional text, comment, video, callback, analytics and story values. A second constructor lets
 * callers omit arguments through a bit mask; it resets each flagged argument to null, 0 or false
 * before delegating to the full constructor. Both constructors accept a KickerData argument but do
 * not keep it. As a result, equals, hashCode and toString treat that slot as permanently null
 * while still covering every stored field.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CarousalNewsItemData {
    public static final int DEFAULT_MASK = 8;

    /**
     * Non-null, enforced in the full constructor; together with title it starts the hash fold.
     */
    private final String imageUrl;

    private final String title;
    private final String standFirst;
    private final String label;
    /**
     * Defaults to 0 when bit 16 is set in the mask constructor; it is stored as is with no range
     * check, so negative counts are kept.
     */
    private final int commentsCount;
    private final String time;
    private final String kickerText;
    /**
     * Opaque value returned unchanged by getCallBackData; it is compared and hashed with its own
     * equals and hashCode.
     */
    private final Object callBackData;
    private final boolean hasVideo;
    private final boolean commentsCountAllowed;
    private final String videoDuration;
    /**
     * Opaque values that no getter here exposes, but that still decide equals and hashCode.
     */
    private final Object analyticData;
    private final Object newsStory;
    private final String videoSnippetUrl;
    /**
     * Not final, yet only the constructor assigns it; it takes part in equals and hashCode though
     * no getter exposes it.
     */
    private boolean isVideoGeoRestricted;
    private boolean isVideoContent;

    /**
     * Only imageUrl and title are null-checked; all other references may be null. No statement
     * reads kickerData, so passing one has no effect on the object.
     */
    public CarousalNewsItemData(String imageUrl, String title, String standFirst, String label, int commentsCount, String time, KickerData kickerData, String kickerText, Object callBackData, boolean hasVideo, boolean commentsCountAllowed, String videoDuration, boolean isVideoGeoRestricted, boolean isVideoContent, Object analyticData, Object newsStory, String videoSnippetUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        this.imageUrl = imageUrl;
        this.title = title;
        this.standFirst = standFirst;
        this.label = label;
        this.commentsCount = commentsCount;
        this.time = time;
        this.kickerText = kickerText;
        this.callBackData = callBackData;
        this.hasVideo = hasVideo;
        this.commentsCountAllowed = commentsCountAllowed;
        this.videoDuration = videoDuration;
        this.isVideoGeoRestricted = isVideoGeoRestricted;
        this.isVideoContent = isVideoContent;
        this.analyticData = analyticData;
        this.newsStory = newsStory;
        this.videoSnippetUrl = videoSnippetUrl;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default: 4 standFirst, 8 label,
     * 16 commentsCount (0), 32 time, 64 kickerData, and so on up to 65536 videoSnippetUrl. Bits 1
     * and 2 have no effect, so imageUrl and title always come from the arguments. Example: mask 20
     * (4 | 16) yields standFirst null and commentsCount 0, with every other argument passing
     * through. The marker argument is never read.
     */
    public CarousalNewsItemData(String imageUrl, String title, String standFirst, String label, int commentsCount, String time, KickerData kickerData, String kickerText, Object callBackData, boolean hasVideo, boolean commentsCountAllowed, String videoDuration, boolean isVideoGeoRestricted, boolean isVideoContent, Object analyticData, Object newsStory, String videoSnippetUrl, int mask, DefaultConstructorMarker marker) {
        this(imageUrl, title,
                (mask & 4) != 0 ? null : standFirst,
                (mask & 8) != 0 ? null : label,
                (mask & 16) != 0 ? 0 : commentsCount,
                (mask & 32) != 0 ? null : time,
                (mask & 64) != 0 ? null : kickerData,
                (mask & 128) != 0 ? null : kickerText,
                (mask & 256) != 0 ? null : callBackData,
                (mask & 512) != 0 ? false : hasVideo,
                (mask & 1024) != 0 ? false : commentsCountAllowed,
                (mask & 2048) != 0 ? null : videoDuration,
                (mask & 4096) != 0 ? false : isVideoGeoRestricted,
                (mask & 8192) != 0 ? false : isVideoContent,
                (mask & 16384) != 0 ? null : analyticData,
                (mask & 32768) != 0 ? null : newsStory,
                (mask & 65536) != 0 ? null : videoSnippetUrl);
    }

    public final Object getCallBackData() {
        return this.callBackData;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getKickerText() {
        return this.kickerText;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStandFirst() {
        return this.standFirst;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference. The kicker
     * step compares two null literals, so it always passes and kickerData never decides equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CarousalNewsItemData)) {
                return false;
            } else {
                CarousalNewsItemData that = (CarousalNewsItemData) other;
                // imageUrl and title are never null, but Intrinsics.areEqual also copes with a
                // null on either side for the optional fields that follow.
                if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.standFirst, that.standFirst)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else if (this.commentsCount != that.commentsCount) {
                    return false;
                } else if (!Intrinsics.areEqual(this.time, that.time)) {
                    return false;
                } else if (!Intrinsics.areEqual((KickerData) null, (KickerData) null)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.kickerText, that.kickerText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.callBackData, that.callBackData)) {
                    return false;
                } else if (this.hasVideo != that.hasVideo) {
                    return false;
                } else if (this.commentsCountAllowed != that.commentsCountAllowed) {
                    return false;
                } else if (!Intrinsics.areEqual(this.videoDuration, that.videoDuration)) {
                    return false;
                } else if (this.isVideoGeoRestricted != that.isVideoGeoRestricted) {
                    return false;
                } else if (this.isVideoContent != that.isVideoContent) {
                    return false;
                } else if (!Intrinsics.areEqual(this.analyticData, that.analyticData)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.newsStory, that.newsStory)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.videoSnippetUrl, that.videoSnippetUrl);
                }
            }
        }
    }

    /**
     * Builds a 31-based fold over every stored field, adding 0 for any null reference and
     * Boolean.hashCode (1231 for true, 1237 for false) for flags. Where kickerData would sit, the
     * running value is multiplied by 961, which is 31 × 31. That single step covers both the empty
     * kicker slot and the multiply for kickerText. Example: with a null time and a running value r
     * already scaled by 31, the next value is r × 961, before kickerText's hash is added.
     */
    public int hashCode() {
        int result = this.imageUrl.hashCode();
        result = result * 31 + this.title.hashCode();
        result *= 31;
        String text = this.standFirst;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.label;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // Integer.hashCode of an int is the int itself, so commentsCount is added unchanged.
        result = (result + fieldHash) * 31 + Integer.hashCode(this.commentsCount);
        result *= 31;
        text = this.time;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // the kicker data slot is always null and adds nothing
        result = (result + fieldHash) * 961;
        text = this.kickerText;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Object value = this.callBackData;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = ((result + fieldHash) * 31 + Boolean.hashCode(this.hasVideo)) * 31 + Boolean.hashCode(this.commentsCountAllowed);
        result *= 31;
        text = this.videoDuration;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // Folds two flags in one expression: isVideoGeoRestricted, then isVideoContent, each after
        // multiplying by 31.
        result = ((result + fieldHash) * 31 + Boolean.hashCode(this.isVideoGeoRestricted)) * 31 + Boolean.hashCode(this.isVideoContent);
        result *= 31;
        value = this.analyticData;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        value = this.newsStory;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.videoSnippetUrl;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // The last field, videoSnippetUrl, is added without a trailing multiply, which ends the
        // fold.
        return result + fieldHash;
    }

    /**
     * Prints every stored field in declaration order, plus a kickerData entry that always reads
     * null.
     */
    public String toString() {
        String imageUrl = this.imageUrl;
        String title = this.title;
        String standFirst = this.standFirst;
        String label = this.label;
        int commentsCount = this.commentsCount;
        String time = this.time;
        String kickerText = this.kickerText;
        Object callBackData = this.callBackData;
        boolean hasVideo = this.hasVideo;
        boolean commentsCountAllowed = this.commentsCountAllowed;
        String videoDuration = this.videoDuration;
        boolean isVideoGeoRestricted = this.isVideoGeoRestricted;
        boolean isVideoContent = this.isVideoContent;
        Object analyticData = this.analyticData;
        Object newsStory = this.newsStory;
        String videoSnippetUrl = this.videoSnippetUrl;
        StringBuilder builder = new StringBuilder();
        builder.append("CarousalNewsItemData(imageUrl=");
        builder.append(imageUrl);
        builder.append(", title=");
        builder.append(title);
        builder.append(", standFirst=");
        builder.append(standFirst);
        builder.append(", label=");
        builder.append(label);
        builder.append(", commentsCount=");
        builder.append(commentsCount);
        builder.append(", time=");
        builder.append(time);
        builder.append(", kickerData=");
        builder.append((Object) null);
        builder.append(", kickerText=");
        builder.append(kickerText);
        builder.append(", callBackData=");
        builder.append(callBackData);
        builder.append(", hasVideo=");
        builder.append(hasVideo);
        builder.append(", commentsCountAllowed=");
        builder.append(commentsCountAllowed);
        builder.append(", videoDuration=");
        builder.append(videoDuration);
        builder.append(", isVideoGeoRestricted=");
        builder.append(isVideoGeoRestricted);
        builder.append(", isVideoContent=");
        builder.append(isVideoContent);
        builder.append(", analyticData=");
        builder.append(analyticData);
        builder.append(", newsStory=");
        builder.append(newsStory);
        builder.append(", videoSnippetUrl=");
        builder.append(videoSnippetUrl);
        builder.append(")");
        return builder.toString();
    }
}
