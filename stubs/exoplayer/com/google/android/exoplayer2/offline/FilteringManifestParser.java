// Stand-in for ExoPlayer 2's FilteringManifestParser: a manifest parser with the stream keys that its manifests keep. The
// stand-in player reads no manifest (see StandInPlayer), so it only holds them.
package com.google.android.exoplayer2.offline;

import java.util.List;

public final class FilteringManifestParser<T> {
    public final T parser;
    public final List<StreamKey> streamKeys;

    public FilteringManifestParser(T parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
