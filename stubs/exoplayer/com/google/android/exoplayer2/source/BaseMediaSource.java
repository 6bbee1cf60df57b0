// Stand-in for ExoPlayer 2's BaseMediaSource: a media source of one stream, played by the stand-in player as one item.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.Collections;
import java.util.List;

public abstract class BaseMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    protected BaseMediaSource(Uri uri) {
        this.mediaItem = MediaItem.fromUri(uri);
    }

    protected BaseMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public List<MediaItem> getMediaItems() {
        return Collections.singletonList(mediaItem);
    }
}
