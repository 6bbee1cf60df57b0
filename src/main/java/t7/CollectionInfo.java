package t7;

import android.content.Context;
import android.util.Log;

import ch.nth.simpleplist.parser.PlistParseException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Simple DiskCache implementation that reads
 * and writes files to the given context's
 * cache directory. The directory contents are
 * managed by the OS and cache entries may be
 * removed at any time!
 */

class CollectionInfo {

    private final File cacheDir;

    CollectionInfo(Context context) {
        this(context, "hurl_cache");
    }

    CollectionInfo(Context context, String dirName) {
        // A null context leaves cacheDir null, and isAvailable then reports false for the life of
        // this object.
        if (context != null) {
            cacheDir = new File(context.getCacheDir(), dirName);

            // A failed mkdirs is only logged. isAvailable keeps returning false while the
            // directory is missing.
            if (!cacheDir.exists()) {
                if (cacheDir.mkdirs()) {
                    AspectRatio.verbose("disk cache directory '%s' successfully created", dirName);
                } else {
                    AspectRatio.verbose("failed to create disk cache directory '%s'", dirName);
                }
            }
        } else {
            cacheDir = null;
        }
    }

    /*
     * Convert the cache entry 'key' to a filename.
     * First half is hashed and prepended to second half
     * hashed by concatenating the hashes together.
     */
    private String keyToFileName(String key) {
        // For odd lengths the second half is one character longer. For example, a 5-character key
        // is split 2 and 3. Two different keys can still map to the same file name.
        int halfKeyLength = key.length() / 2;
        return String.valueOf(key.substring(0, halfKeyLength).hashCode()) +
                String.valueOf(key.substring(halfKeyLength).hashCode());
    }

    /*
     * Simple wrapper that opens a stream on the given file
     * and parses it with the given parser
     */
    private Object readFile(File cacheFile, Parser parser)
            throws PlistParseException, IOException {
        if (parser == null) {
            throw new IllegalArgumentException("parser == null");
        }

        // A missing entry is reported as an IOException instead of null, so callers treat it as a
        // failed read.
        if (cacheFile == null || !cacheFile.exists()) {
            throw new IOException("file not found");
        }

        AspectRatio.verbose("reading cache file: %s", cacheFile.getName());

        // read the file
        Object data = null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(cacheFile);
            data = parser.parse(input);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
        return data;
    }

    /*
     * Goes to disk cache for the data with key 'key'
     * and parses the cache entry with 'parser'.
     * Returns null if the cache itself is not available;
     * a missing entry throws an IOException.
     * Synchronized so that reads of the cache
     * happen one at a time.
     */
    public synchronized Object get(String key, Parser parser)
            throws PlistParseException, IOException {

        // if we don't have an available cache,
        // then just return null
        if (!isAvailable()) {
            return null;
        }

        // generate the cache file
        File cacheFile = fileFor(key);

        // read the cache file and return
        return readFile(cacheFile, parser);
    }

    /*
     * Get a pointer to the file corresponding to 'key',
     * regardless of whether it exists or not.
     */
    public File fileFor(String key) {
        // This returns null rather than a path when there is no usable cache directory.
        if (!isAvailable()) {
            return null;
        }

        return new File(this.cacheDir, keyToFileName(key));
    }

    // checks if the cache is available
    // to call writes/reads against
    boolean isAvailable() {
        // Existence is checked on every call, because the OS may delete the cache directory at any
        // time.
        return this.cacheDir != null && this.cacheDir.exists();
    }

    /*
     * Create a cache save editor for caching entries
     */
    CustomInfo newEditor(InputStream input, String key) {
        return new DiskCacheEditor(input, key);
    }

    /*
     * DiskCacheEditor - manages the output stream that
     * writes to a temporary file and that is read as
     * input at the same time. When commit is called, the
     * temporary file is renamed into the
     * main cache file
     */

    class DiskCacheEditor extends CustomInfo {

        private final File cacheFile;
        private final File tempFile;
        private final TeeInputStream output;
        private final InputStream source;

        /* construct an editor, given the input stream that the
         * Editor becomes a tee for, and the key that the resulting
         * cache entry will be written into
         */
        public DiskCacheEditor(InputStream source, String key) {
            this.source = source;

            OutputStream cacheOutput = null;
            // When the cache is unavailable or the temp file cannot be opened, output stays null
            // and the editor only passes bytes through.
            if (isAvailable()) {
                // create the temporary files and prepare for writing
                String cacheFileName = keyToFileName(key);
                cacheFile = new File(cacheDir, cacheFileName);
                // Bytes go to a separate temp file first, so a partly read response never replaces
                // an existing entry.
                tempFile = new File(cacheDir, cacheFileName + "_temp");

                try {
                    cacheOutput = new BufferedOutputStream(new FileOutputStream(tempFile));
                } catch (Exception e) {
                    Log.v("DiskCache", "disk cache editor failed to create stream");
                }

            } else {
                cacheFile = null;
                tempFile = null;
            }

            // become the tee for the input stream
            output = cacheOutput != null ? new TeeInputStream(source, cacheOutput) : null;
        }

        // delete all cached information
        @Override
        boolean discard() {
            // The output is closed before the delete, so the temp file is not held open.
            if (output != null) {
                output.finish();
            }

            if (tempFile != null) {
                return tempFile.delete();
            }

            return false;
        }

        // rename the file into the main cache file
        @Override
        boolean commit() {
            if (output != null) {
                output.finish();
            }

            // The rename only happens when the temp file exists. Its boolean result is the commit
            // status, and false means the old entry is kept.
            if (tempFile != null && tempFile.exists()) {
                return tempFile.renameTo(cacheFile);
            }

            return false;
        }

        // return the input stream associated with the cache save
        @Override
        public InputStream getInputStream() {
            return output != null ? output : source;
        }
    }

    /*
     * DelegatingInputStream - simple helper class
     * that just pass all read operations through
     * to the delegate.
     */
    private abstract static class DelegatingInputStream extends InputStream {

        protected DelegatingInputStream(InputStream stream) {
            this.delegate = stream;
        }

        /**
         * This is volatile, so a delegate set on one thread is seen by the readers on another.
         */
        protected volatile InputStream delegate;

        @Override
        public int available() throws IOException {
            return this.delegate.available();
        }

        @Override
        public void close() throws IOException {
            this.delegate.close();
        }

        @Override
        public synchronized void mark(int readLimit) {
            this.delegate.mark(readLimit);
        }

        @Override
        public int read() throws IOException {
            return this.delegate.read();
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            return this.delegate.read(buffer);
        }

        @Override
        public int read(byte[] byteBuffer, int byteOffset, int byteCount) throws IOException {
            return this.delegate.read(byteBuffer, byteOffset, byteCount);
        }

        @Override
        public synchronized void reset() throws IOException {
            this.delegate.reset();
        }

        @Override
        public long skip(long byteCount) throws IOException {
            return super.skip(byteCount);
        }
    }

    /*
     * Not only an InputStream, but a TEE that writes
     * all bytes to the given OutputStream as they are read
     */
    static class TeeInputStream extends DelegatingInputStream {

        private final OutputStream output;

        protected TeeInputStream(InputStream inputStream, OutputStream outputStream) {
            super(inputStream);
            this.output = outputStream;
        }

        // flush and close output stream
        synchronized void finish() {
            // Flush and close are attempted separately, so a failed flush still lets the close
            // run.
            if (this.output != null) {
                try {
                    this.output.flush();
                } catch (IOException ignored) {
                }

                try {
                    this.output.close();
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public boolean markSupported() {
            // mark/reset is not offered, since every byte
            // read is copied to the output
            return false;
        }

        @Override
        public synchronized int read() throws IOException {
            int data = super.read();
            // End of stream (-1) is never written. The int is written as its low byte, as
            // OutputStream.write specifies.
            if (data != -1) {
                this.output.write(data);
            }
            return data;
        }

        @Override
        public synchronized int read(byte[] buffer) throws IOException {
            int bytesRead = super.read(buffer);
            // A read of zero or -1 copies nothing.
            if (bytesRead > 0) {
                this.output.write(buffer, 0, bytesRead);
            }
            return bytesRead;
        }

        @Override
        public synchronized int read(byte[] byteBuffer, int byteOffset, int byteCount)
                throws IOException {
            int bytesRead = super.read(byteBuffer, byteOffset, byteCount);
            if (bytesRead > 0) {
                // The same offset is passed to the write, so only the bytes just filled are
                // copied.
                this.output.write(byteBuffer, byteOffset, bytesRead);
            }
            return bytesRead;
        }
    }

}
