// Stand-in for FileDownloader's FileDownloadHelper (com.liulishuo.filedownloader, not served): its helper interfaces, the
// types that the tree's init params (storage.ServiceFactory) hand out. IdGenerator makes a download's id from its url
// and path (storage.DirectoryKeyHasher is one); OutputStreamCreator opens the output a download writes to
// (randomfile.FileRandomWriter.Factory is one).
package com.liulishuo.filedownloader.util;

import java.io.File;
import java.io.IOException;

import randomfile.RandomWriter;

public final class FileDownloadHelper {
    private FileDownloadHelper() {
    }

    /** Decides how many connections a download uses (no member is called). */
    public interface ConnectionCountAdapter {
    }

    /** Opens a download's connection (no member is called). */
    public interface ConnectionCreator {
    }

    /** Makes a download's id. */
    public interface IdGenerator {
        int generateId(String url, String path, boolean pathAsDirectory);

        int transOldId(int oldId, String url, String path, boolean pathAsDirectory);
    }

    /** Opens a download's output. */
    public interface OutputStreamCreator {
        boolean supportSeek();

        RandomWriter create(File file) throws IOException;
    }
}
