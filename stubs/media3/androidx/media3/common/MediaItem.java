// Stand-in for AndroidX Media3's androidx.media3.common.MediaItem: the uri that a player is given.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    private final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }

    public Uri getUri() {
        return uri;
    }
}
