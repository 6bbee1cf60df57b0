// Stand-in for FileDownloader's RemitDatabase (com.liulishuo.filedownloader, not served), its default database; no
// member is called.
package com.liulishuo.filedownloader.database;

public class RemitDatabase implements FileDownloadDatabase {
}
