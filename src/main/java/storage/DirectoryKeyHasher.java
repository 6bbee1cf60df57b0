/*
 * Derives an int id from FileDownloadUtils.md5 of a formatted namespace-and-key string, then takes
 * its hashCode; transOldId ignores its seed and recomputes the id.
 */
package storage;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class DirectoryKeyHasher implements com.liulishuo.filedownloader.util.FileDownloadHelper.IdGenerator {
    @Override
    public int generateId(String namespace, String key, boolean isDirectory) {
        if (isDirectory) {
            // Example: namespace a and key b give apb@dir here and apb below, so a directory and a
            // file never share the same input string.
            return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", namespace, key)).hashCode();
        }
        return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s", namespace, key)).hashCode();
    }

    @Override
    public int transOldId(int seed, String namespace, String key, boolean isDirectory) {
        return generateId(namespace, key, isDirectory);
    }
}
