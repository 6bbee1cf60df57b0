// Stand-in for ExoPlayer 2's ProgressiveMediaSource (renamed z_2; z_2.b_2 = Factory, a = createMediaSource).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.List;

public class z_2 implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;

    z_2(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public List<MediaItem> getMediaItems() {
        return Collections.singletonList(mediaItem);
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public static final class b_2 {
        private final DataSource.Factory dataSourceFactory;

        public b_2(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public z_2 a(MediaItem mediaItem) {
            return new z_2(mediaItem, dataSourceFactory);
        }
    }
}
