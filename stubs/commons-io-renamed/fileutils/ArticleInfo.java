// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package fileutils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ArticleInfo {
    public static File fileFromPath(String path) {
        return new File(path);
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteRecursive(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    /** Copies the stream into the file, and closes the stream. */
    public static void copyStreamToFile(InputStream input, File file) throws IOException {
        streams.ArticleInfo.copyToFile(input, file);
    }

    /** Whether the folder holds the file (the file exists under it). */
    public static boolean isCurrent(File directory, File child) throws IOException {
        if (!directory.isDirectory() || !child.exists()) {
            return false;
        }
        String dir = directory.getCanonicalPath() + File.separator;
        return child.getCanonicalPath().startsWith(dir);
    }
}
