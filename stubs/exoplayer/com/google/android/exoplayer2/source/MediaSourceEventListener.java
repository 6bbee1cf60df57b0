// Stand-in for ExoPlayer 2's MediaSourceEventListener data: what a load of a media source reads (its URI) and loads.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
        public final Uri uri;

        public LoadEventInfo(Uri uri) {
            this.uri = uri;
        }
    }

    final class MediaLoadData {
        public final int dataType;

        public MediaLoadData(int dataType) {
            this.dataType = dataType;
        }
    }
}
