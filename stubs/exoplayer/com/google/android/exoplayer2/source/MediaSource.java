// Stand-in for ExoPlayer 2's MediaSource: here it only lists the media items it plays.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

public interface MediaSource {
    List<MediaItem> getMediaItems();
}
