// Stand-in for ExoPlayer 2's DownloadRequest: what to download (id, uri) and the caller's own data bytes.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public final class DownloadRequest {
    public final String id;
    public final Uri uri;
    public final byte[] data;

    private DownloadRequest(String id, Uri uri, byte[] data) {
        this.id = id;
        this.uri = uri;
        // Keeps the caller's array itself, where ExoPlayer's DownloadRequest stores a copy.
        this.data = data;
    }

    public static final class Builder {
        private final String id;
        private final Uri uri;
        private byte[] data = new byte[0];

        public Builder(String id, Uri uri) {
            this.id = id;
            this.uri = uri;
        }

        public Builder setData(byte[] data) {
            this.data = data == null ? new byte[0] : data;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(id, uri, data);
        }
    }
}
