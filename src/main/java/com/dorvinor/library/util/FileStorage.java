package com.dorvinor.library.util;

import java.io.File;

/**
 * Removes an issue's downloaded files.
 */
public class FileStorage {
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** Deletes a folder with all it holds. */
    public static boolean deleteFolder(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        return file.delete();
    }
}
