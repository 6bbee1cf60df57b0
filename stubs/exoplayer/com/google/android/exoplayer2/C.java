// Stand-in for ExoPlayer 2's C: the content types that Util.inferContentType returns, audio usage and content types.
package com.google.android.exoplayer2;

public final class C {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;
    public static final int CONTENT_TYPE_MUSIC = 2;
    public static final int USAGE_MEDIA = 1;
    public static final int DATA_TYPE_MEDIA = 1;
    /** A time or position that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public @interface ContentType {
    }

    private C() {
    }
}
