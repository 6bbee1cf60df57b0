// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package streams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ArticleInfo {
    /** Copies the stream into the file (made with its folders), and closes the stream. */
    public static void copyToFile(InputStream input, File file) throws IOException {
        try (InputStream in = input) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
