// Stand-in for ExoPlayer 2's MediaItem: a media URI with an optional tag.
// Renamed members as the tree calls them: e = localConfiguration, b() = buildUpon(), Builder.j = setTag, Builder.a = build.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final LocalConfiguration localConfiguration;
    public final LocalConfiguration e;

    private MediaItem(LocalConfiguration configuration) {
        this.localConfiguration = configuration;
        this.e = configuration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).a();
    }

    public Builder b() {
        Builder builder = new Builder();
        if (localConfiguration != null) {
            builder.uri = localConfiguration.uri;
            builder.tag = localConfiguration.tag;
        }
        return builder;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final Object tag;

        LocalConfiguration(Uri uri, Object tag) {
            this.uri = uri;
            this.tag = tag;
        }
    }

    public static final class Builder {
        private Uri uri;
        private Object tag;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder j(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem a() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri, tag));
        }
    }
}
