// Stand-in for ExoPlayer 2's SsMediaSource: a SmoothStreaming stream (the stand-in player reads no manifest).
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;

import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource extends BaseMediaSource {
    private SsMediaSource(Uri uri) {
        super(uri);
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        /**
         * Ignores the parser, which ExoPlayer's factory uses to read the manifest.
         */
        public Factory setManifestParser(FilteringManifestParser<?> manifestParser) {
            return this;
        }

        public SsMediaSource createMediaSource(Uri uri) {
            return new SsMediaSource(uri);
        }
    }
}
