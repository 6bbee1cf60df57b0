// Stand-in for ExoPlayer 2's Download: a request with its state and progress, as DownloadManager reports it.
package com.google.android.exoplayer2.offline;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;

    public final DownloadRequest request;
    public final int state;
    private final long bytesDownloaded;
    private final long contentLength;

    Download(DownloadRequest request, int state, long bytesDownloaded, long contentLength) {
        this.request = request;
        this.state = state;
        this.bytesDownloaded = bytesDownloaded;
        this.contentLength = contentLength;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    /** 0-100, or -1 (the library's C.PERCENTAGE_UNSET) while the length is unknown. */
    public float getPercentDownloaded() {
        if (state == STATE_COMPLETED) {
            return 100f;
        }
        return contentLength > 0 ? bytesDownloaded * 100f / contentLength : -1f;
    }
}
