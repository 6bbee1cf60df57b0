// Stand-in for ExoPlayer 2's ConcatenatingMediaSource: media sources played one after another; the player plays the items
// that it holds when it is prepared.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... sources) {
        for (MediaSource source : sources) {
            this.sources.add(source);
        }
    }

    public synchronized int getSize() {
        return sources.size();
    }

    public synchronized void addMediaSource(int index, MediaSource source) {
        sources.add(index, source);
    }

    public synchronized void removeMediaSource(int index) {
        sources.remove(index);
    }

    @Override
    public synchronized List<MediaItem> getMediaItems() {
        List<MediaItem> items = new ArrayList<>();
        for (MediaSource source : sources) {
            items.addAll(source.getMediaItems());
        }
        return items;
    }
}
