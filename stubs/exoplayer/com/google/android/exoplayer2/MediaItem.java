// Stand-in for ExoPlayer 2's MediaItem: a media URI with an optional tag.
package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * No equals or hashCode is defined here, so two items built alike compare unequal, unlike the
 * library's MediaItem, which compares them field by field.
 */
public final class MediaItem {
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    private MediaItem(LocalConfiguration configuration, MediaMetadata mediaMetadata) {
        this.localConfiguration = configuration;
        this.mediaMetadata = mediaMetadata;
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        if (localConfiguration != null) {
            builder.uri = localConfiguration.uri;
            builder.tag = localConfiguration.tag;
            builder.mimeType = localConfiguration.mimeType;
        }
        builder.mediaMetadata = mediaMetadata;
        return builder;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final Object tag;

        LocalConfiguration(Uri uri, String mimeType, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.tag = tag;
        }
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;
        private Object tag;
        private MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri, mimeType, tag), mediaMetadata);
        }
    }
}
