/*
 * Persists string or serialized entries on disk, one folder per key under the base folder. Each
 * folder holds a data file plus expires (epoch millis as text) and etag files. Writes go to a temp
 * file in the key folder that is then renamed over the target, and expiry and etag are written
 * only after the data succeeds. Reads check existence and expiry before loading, and serialized
 * reads admit only whitelisted class-name prefixes. The write, read, exists and remove methods
 * lock the instance; the bulk removals list the base folder and treat each child name as a key.
 */
package com.news.screens.repository.persistence;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class LocalFileStorageProvider implements StorageProvider {

    private static final String ETAG = "etag";
    private static final String DATA = "data";
    private static final String EXPIRES = "expires";

    /**
     * A per-thread 1024-char scratch buffer that read reuses, so each call does not allocate its
     * own.
     */
    private static final ThreadLocal<char[]> ioBuffer = new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() {
            return new char[1024];
        }
    };

    /**
     * Prefixes are matched with startsWith, so "java.util.ArrayList" is accepted through "java".
     */
    private Set<String> whitelist = new HashSet<>(
            Arrays.asList("java", "com.news.screens", "com.sylavel.newskit"));

    private final File baseFolder;
    private DomainKeyProvider domainKeyProvider;
    /**
     * Starts at the current time in millis and is incremented once per temp file. It only changes
     * inside the locked write paths, so temp names from one instance do not repeat.
     */
    private long tempFileNameBase = System.currentTimeMillis();

    public LocalFileStorageProvider(File baseFolder, DomainKeyProvider domainKeyProvider) {
        this.baseFolder = baseFolder;
        this.domainKeyProvider = domainKeyProvider;
    }

    public LocalFileStorageProvider(final File baseFolder,
                                    final Set<String> whitelist,
                                    DomainKeyProvider domainKeyProvider) {
        this.baseFolder = baseFolder;
        this.whitelist = whitelist;
        this.domainKeyProvider = domainKeyProvider;
    }

    @Override
    public synchronized void write(String key, String obj, Long expires, String etag) throws IOException {
        if (Util.isEmpty(key)) {
            throw new IllegalArgumentException("Key is empty");
        }

        // The old entry is deleted first, so its expiry and etag never outlive it. A null or empty
        // value therefore acts as a delete.
        remove(key);

        if (obj == null || Util.isEmpty(obj)) {
            return;
        }

        // folderForKey recreates the folder that remove just deleted, which the temp file needs.
        final File datafile = dataFileForKey(key);
        boolean success = safeWrite(datafile, obj);

        if (success) {
            // A null expiry writes an empty file. isExpired then parses null, catches the
            // NumberFormatException and reports false, so the entry never expires.
            safeWrite(expiresFileForKey(key), expires == null ? "" : Long.toString(expires));
            safeWrite(etagFileForKey(key), etag == null ? "" : etag);
        }
    }

    @Override
    public void write(final String key, final Serializable object, final Long expires, final String etag) throws IOException {
        synchronized (this) {
            if (Util.isEmpty(key)) {
                throw new IllegalArgumentException("Key is empty");
            }

            remove(key);

            // A null object deletes the entry and writes nothing.
            if (object == null) {
                return;
            }

            final File datafile = dataFileForKey(key);
            boolean success = safeWrite(datafile, object);

            if (success) {
                safeWrite(expiresFileForKey(key), expires == null ? "" : Long.toString(expires));
                safeWrite(etagFileForKey(key), etag == null ? "" : etag);
            }
        }
    }

    private boolean safeWrite(File file, String toWrite) throws IOException {
        // The temp file sits in the same folder as the target, so the rename stays on the same
        // filesystem.
        final File safeFile = new File(file.getParentFile(), "temp" + (tempFileNameBase++));
        boolean success = false;
        FileWriter writer = new FileWriter(safeFile);
        try {
            try {
                writer.write(toWrite);
                success = true;
            } catch (Exception e) {
                Timber.e(e, "error writing");
            }
        } finally {
            writer.close();
        }
        // don't handle the case where this rename fails, this write will just be lost.
        if (success) {
            safeFile.renameTo(file);
        } else {
            safeFile.delete();
        }
        return success;
    }

    private boolean safeWrite(File file, Serializable object) throws IOException {
        final File safeFile = new File(file.getParentFile(), "temp" + (tempFileNameBase++));
        boolean success = false;
        final ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(safeFile));
        try {
            try {
                output.writeObject(object);
                success = true;
            } catch (IOException e) {
                Timber.e(e, "error writing");
                // The exception is rethrown after the temp file is deleted, so reaching the rename
                // below means the object was fully written.
                throw e;
            }
        } finally {
            output.close();
            if (!success) {
                safeFile.delete();
            }
        }
        // don't handle the case where this rename fails, this write will just be lost.
        safeFile.renameTo(file);
        return success;
    }

    @Override
    public synchronized String read(String key, boolean ignoreExpiry) throws IOException {

        // This reads as !exists || (!ignoreExpiry && isExpired). An entry with no expires file
        // counts as expired unless ignoreExpiry is set.
        if (!exists(key) || !ignoreExpiry && isExpired(key)) {
            return null;
        }

        final File datafile = dataFileForKey(key);
        if (!datafile.exists()) {
            return null;
        }

        final FileReader reader = new FileReader(datafile);
        // The file length in bytes only sets the initial capacity; the writer grows if needed.
        final StringWriter writer = new StringWriter((int) datafile.length());

        try {
            final BufferedReader reader2 = new BufferedReader(reader);
            final char[] buffer = ioBuffer.get();
            int n;
            // read returns -1 at end of file, which ends the loop.
            while ((n = reader2.read(buffer)) > 0) {
                writer.write(buffer, 0, n);
            }
            writer.close();
        } finally {
            reader.close();
        }

        return writer.toString();
    }

    @Override
    public synchronized Serializable readSerializable(final String key, boolean ignoreExpiry) throws IOException {
        if (!exists(key) || !ignoreExpiry && isExpired(key)) {
            return null;
        }

        final File datafile = dataFileForKey(key);
        if (!datafile.exists()) {
            return null;
        }

        // Both streams are closed on exit. A class outside the whitelist raises
        // InvalidClassException, an IOException that propagates to the caller. Only
        // ClassNotFoundException maps to null.
        try (final FileInputStream input = new FileInputStream(datafile);
             final WhitelistedObjectInputStream objectInput = new WhitelistedObjectInputStream(input, whitelist)) {
            return (Serializable) objectInput.readObject();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public void remove(String key) {
        synchronized (this) {
            // folderForKey creates the folder if it is absent. removeRecursive empties a directory
            // but leaves it in place, so the folder is deleted separately afterwards.
            final File file = folderForKey(key);
            if (file.exists()) {
                removeRecursive(file);
                if (file.isDirectory() && file.exists()) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public synchronized boolean exists(String key) {
        // Builds the path directly instead of through folderForKey, so checking a key never
        // creates its folder.
        final File folder = new File(baseFolder, key);
        final File datafile = new File(folder, DATA);
        return datafile.exists();
    }

    private File dataFileForKey(final String key) {
        return new File(folderForKey(key), DATA);
    }

    private File expiresFileForKey(String key) {
        return new File(folderForKey(key), EXPIRES);
    }

    private File etagFileForKey(String key) {
        return new File(folderForKey(key), ETAG);
    }

    @Override
    public boolean isExpired(String key) throws IOException {
        File expiresFile = expiresFileForKey(key);
        // Calling folderForKey here creates the key folder if it is missing.
        return (!expiresFile.exists() || isExpired(expiresFile));
    }

    @Override
    public String getEtag(String key) throws IOException {
        File file = etagFileForKey(key);
        String etag = null;
        if (file.exists()) {
            final BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                // Only the first line is returned. An empty etag file yields null.
                etag = reader.readLine();
            } catch (NumberFormatException e) {
                Timber.e(e);
            } finally {
                reader.close();
            }
        }
        return etag;
    }

    private boolean isExpired(File file) throws IOException {
        if (!file.exists()) {
            return false;
        }
        boolean expired = false;
        final BufferedReader reader = new BufferedReader(new FileReader(file));

        try {
            final long expiresAt = Long.parseLong(reader.readLine());
            // For example, expiresAt 1000 with a current time of 1001 is expired, while 1000
            // exactly is not.
            if (System.currentTimeMillis() > expiresAt) {
                expired = true;
            }
        } catch (NumberFormatException e) {
            Timber.e(e);
        } finally {
            reader.close();
        }
        return expired;
    }

    @Override
    public void removeAllPersistedContent() {
        synchronized (this) {
            // The base folder itself survives; only its contents are deleted.
            removeRecursive(baseFolder);
        }
    }

    @Override
    public void removeDomainContent(final String domain) {
        final File[] domainFiles = baseFolder.listFiles();
        for (final File file : domainFiles) {
            final String key = file.getName();
            // Each child name of the base folder is a key, and the provider maps it to its domain.
            // This method holds no lock itself, so each remove locks separately.
            final String keyDomain = domainKeyProvider.getDomainFromKey(key);
            if (keyDomain.equals(domain)) {
                remove(key);
            }
        }
    }

    @Override
    public void removeAllExpiredContent() {
        final File[] files = baseFolder.listFiles();
        for (final File file : files) {
            try {
                final String key = file.getName();
                // Key folders without an expires file count as expired and are removed. An
                // IOException on one entry is logged and the loop moves on.
                if (isExpired(key)) {
                    remove(key);
                }
            } catch (IOException e) {
                Timber.e(e, "Failed deleting file: %s", file.getPath());
            }
        }
    }

    /**
     * A plain file is deleted directly. For a directory, subdirectories are emptied first, then
     * every child is deleted, but the directory itself is kept. Failed deletes are logged, not
     * thrown.
     */
    private void removeRecursive(File file) {
        if (!file.isDirectory()) {
            if (!file.delete()) {
                Timber.w("Failed to delete the file %s", file);
            }
            return;
        }

        for (final File child : file.listFiles()) {
            if (child.isDirectory()) {
                removeRecursive(child);
            }

            if (!child.delete()) {
                Timber.w("Failed to delete the file %s", child);
            }
        }
    }

    private File folderForKey(final String key) {
        final File folder = new File(baseFolder, key);
        // mkdirs also returns false when the folder already exists, so this warning is logged for
        // existing keys too.
        if (!folder.mkdirs()) {
            Timber.w("Failed to create the folder %s", folder);
        }
        return folder;
    }

    @Override
    public int getEntryCount() {
        // Counts every direct child of the base folder, that is, each key folder.
        return baseFolder.listFiles().length;
    }
}
