// Stand-in for FileDownloader's FileDownloadProperties (com.liulishuo.filedownloader, not served): getImpl() = the one
// instance; downloadMaxNetworkThreadCount = how many downloads run at once (the library's default, 3).
package com.liulishuo.filedownloader.util;

public final class FileDownloadProperties {
    private static final FileDownloadProperties INSTANCE = new FileDownloadProperties();

    public final int downloadMaxNetworkThreadCount = 3;

    private FileDownloadProperties() {
    }

    public static FileDownloadProperties getImpl() {
        return INSTANCE;
    }
}
