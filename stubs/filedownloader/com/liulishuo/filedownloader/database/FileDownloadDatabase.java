// Stand-in for FileDownloader's FileDownloadDatabase (com.liulishuo.filedownloader, not served); no member is called.
package com.liulishuo.filedownloader.database;

public interface FileDownloadDatabase {
}
