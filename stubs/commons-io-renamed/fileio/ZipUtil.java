// Stand-in for file and stream helpers of Commons IO (FileUtils, FilenameUtils, IOUtils) under the renamed names that
// the reader SDK calls; written here from its callers (commons-io itself is not on the build path).
package fileio;

import filefilter.FileFilter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** File operations of the reader's cache. */
public class ZipUtil {
    /** The files under the folder that the file filter takes, going into the folders that the folder filter takes. */
    public static Collection<File> listFiles(File directory, FileFilter fileFilter, FileFilter dirFilter) {
        List<File> found = new ArrayList<>();
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    if (dirFilter == null || dirFilter.accept(child)) {
                        found.addAll(listFiles(child, fileFilter, dirFilter));
                    }
                } else if (fileFilter == null || fileFilter.accept(child)) {
                    found.add(child);
                }
            }
        }
        return found;
    }

    /** Deletes a file, or a folder with all it holds; false when something stayed. */
    public static boolean deleteFile(File file) {
        try {
            fileutils.ArticleInfo.deleteRecursive(file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void deleteDirectory(File directory) throws IOException {
        fileutils.ArticleInfo.deleteRecursive(directory);
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static File toFile(String path) {
        return new File(path);
    }

    public static File resolveFile(File directory, String name) {
        return new File(directory, name);
    }

    /** Moves the file, replacing the target. */
    public static void moveFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
