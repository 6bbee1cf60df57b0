package com.sollario.downloads.cache;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The downloader's disk cache (Volley's DiskBasedCache), able to tell whether a key has a file and to name the
 * file that a key is kept in. An entry can also be kept as its plain bytes in a folder of the caller's (put with a
 * folder), and read back from such a file.
 */
public class BufferedDiskBasedCache extends DiskBasedCache {

    public BufferedDiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }

    /** Whether a file is kept for the key. */
    public boolean hasEntry(String key) {
        return getFileForKey(key).exists();
    }

    /** The file name a key is kept under: the hashes of its two halves. */
    public static String getFilenameForKey(String key) {
        int firstHalfLength = key.length() / 2;
        String localFilename = String.valueOf(key.substring(0, firstHalfLength).hashCode());
        localFilename += String.valueOf(key.substring(firstHalfLength).hashCode());
        return localFilename;
    }

    /** Keeps the entry's bytes in the folder, under the key's file name. */
    public synchronized void put(String key, File directory, Cache.Entry entry) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(directory, getFilenameForKey(key)))) {
            out.write(entry.data);
        } catch (IOException e) {
            e.printStackTrace();
            new File(directory, getFilenameForKey(key)).delete();
        }
    }

    /** The entry kept as plain bytes in the file, or null when there is none. */
    public Cache.Entry get(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            Cache.Entry entry = new Cache.Entry();
            entry.data = Files.readAllBytes(file.toPath());
            entry.serverDate = file.lastModified();
            entry.lastModified = file.lastModified();
            return entry;
        } catch (IOException e) {
            return null;
        }
    }
}
