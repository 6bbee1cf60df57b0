// Stand-in for a file helper of Commons IO (FileUtils.readFileToByteArray) under the renamed name article.ArticleInfo
// that the reader SDK calls; written here from its caller.
package article;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class ArticleInfo {
    /** The file's bytes. */
    public static byte[] read(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
