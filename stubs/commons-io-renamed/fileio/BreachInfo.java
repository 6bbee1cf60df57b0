// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package fileio;

/** The same path helper as fileutils.BreachInfo. */
public class BreachInfo extends fileutils.BreachInfo {
}
