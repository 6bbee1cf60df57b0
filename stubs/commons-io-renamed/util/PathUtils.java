// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package util;

/** The name and the folder of a file path. */
public class PathUtils {
    public static String getFileName(String path) {
        return fileutils.BreachInfo.getName(path);
    }

    /** The folder, with the prefix, ending in a separator. */
    public static String getDirectory(String path) {
        return path == null ? null : fileutils.BreachInfo.getPrefix(path) + fileutils.BreachInfo.getPath(path);
    }
}
