// Stand-in for FileDownloader's DefaultConnectionCountAdapter (com.liulishuo.filedownloader, not served); no member is
// called.
package com.liulishuo.filedownloader.connection;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class DefaultConnectionCountAdapter implements FileDownloadHelper.ConnectionCountAdapter {
}
