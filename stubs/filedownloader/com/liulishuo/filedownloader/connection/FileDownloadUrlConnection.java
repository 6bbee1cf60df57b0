// Stand-in for FileDownloader's FileDownloadUrlConnection (com.liulishuo.filedownloader, not served): only its Creator
// is made; no member is called.
package com.liulishuo.filedownloader.connection;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public final class FileDownloadUrlConnection {
    private FileDownloadUrlConnection() {
    }

    public static class Creator implements FileDownloadHelper.ConnectionCreator {
    }
}
