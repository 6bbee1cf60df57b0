// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package filefilter;

/** The filter that takes every file. */
public class GalleryInfo {
    public static final FileFilter DEFAULT = file -> true;
}
