// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package fileutils;

/** Parts of a file path: its prefix (the root, "/" or ""), its folder path and its name. */
public class BreachInfo {
    private static int lastSeparator(String path) {
        return Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    }

    /** The root of an absolute path ("/"), or "" for a relative one. */
    public static String getPrefix(String path) {
        if (path == null) {
            return null;
        }
        return path.startsWith("/") || path.startsWith("\\") ? path.substring(0, 1) : "";
    }

    /** The folder path without the prefix, ending in a separator. */
    public static String getPath(String path) {
        if (path == null) {
            return null;
        }
        String prefix = getPrefix(path);
        int end = lastSeparator(path);
        return end < prefix.length() ? "" : path.substring(prefix.length(), end + 1);
    }

    /** The whole path without the prefix. */
    public static String getPathWithoutPrefix(String path) {
        return path == null ? null : path.substring(getPrefix(path).length());
    }

    /** The file name after the last separator. */
    public static String getName(String path) {
        return path == null ? null : path.substring(lastSeparator(path) + 1);
    }
}
