// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package filefilter;

import java.io.File;

/** Chooses files (and folders) in a listing. */
public interface FileFilter extends java.io.FileFilter {
    boolean accept(File file);
}
