/*
 * Turns a media URI into an ExoPlayer MediaSource. It infers the streaming format from the URI, or
 * from an extension that overrides it, and builds the matching source on the given data source
 * factory. DASH and SmoothStreaming manifests are parsed through a filter restricted to the given
 * stream keys. HLS uses the default playlist parser, and any other content goes to the progressive
 * extractor source.
 */
package com.sylavel.newskit.ui.video;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class ExoPlayerMediaSourceCreator {

    public static MediaSource buildMediaSource(DataSource.Factory dataSourceFactory, Uri uri,
                                               @Nullable String overrideExtension,
                                               List<StreamKey> streamKeys) {

        // Util.inferContentType decides from the file extension, so a path ending in .mpd picks
        // DASH and one ending in .m3u8 picks HLS; a non-null overrideExtension is used instead of
        // the URI's own extension.
        @C.ContentType int type = Util.inferContentType(uri, overrideExtension);

        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new DashManifestParser(), streamKeys))
                        .createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory)
                        .setManifestParser(
                                new FilteringManifestParser<>(new SsManifestParser(), streamKeys))
                        .createMediaSource(uri);
            // streamKeys play no part in this branch; only the DASH and SmoothStreaming branches
            // filter their manifests with them.
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory())
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            // Any content type outside the four handled ones is rejected with an exception rather
            // than returned as a null source.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

}
