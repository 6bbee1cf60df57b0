// Stand-in for ExoPlayer 2's ConcatenatingMediaSource (renamed d_2): plays its sources one after another.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class d_2 implements MediaSource {
    private final MediaSource[] sources;

    public d_2(MediaSource... sources) {
        this.sources = sources.clone();
    }

    @Override
    public List<MediaItem> getMediaItems() {
        List<MediaItem> items = new ArrayList<>();
        for (MediaSource source : sources) {
            items.addAll(source.getMediaItems());
        }
        return items;
    }
}
