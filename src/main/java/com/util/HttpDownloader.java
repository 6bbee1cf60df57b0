/*
 * Each start launches a fresh worker thread and records it in mWorker. A worker keeps writing only
 * while it is the recorded one and the state is DOWNLOADING, so resume can start a new worker and
 * the old one stops at its next chunk. Progress is bytes written over total size, pushed to
 * observers after each chunk. A run ends as COMPLETE, or as ERROR with a storage or network code.
 */
package com.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a folder over HTTP on one connection, starting at once; a paused or queued download goes on
 * from the bytes already written (a Range request).
 */
public class HttpDownloader extends Downloader {
    private static final int BUFFER_SIZE = 8192;
    private final URL mUrl;
    private final File mFile;
    private long mDownloaded;
    /**
     * Stays -1 until a response gives a length; progress is reported only once it is positive.
     */
    private long mSize = -1;
    private volatile Thread mWorker;

    public HttpDownloader(URL url, String folder, int numConn, String id) {
        super(id);
        mUrl = url;
        String path = url.getPath();
        // The file takes the URL path's last segment: /issues/a/12.pdf becomes 12.pdf in the
        // folder.
        mFile = new File(folder, path.substring(path.lastIndexOf('/') + 1));
        start();
    }

    @Override
    public void resume() {
        setState(DOWNLOADING);
        start();
    }

    private void start() {
        Thread worker = new Thread(this::download);
        synchronized (this) {
            mWorker = worker;
        }
        worker.start();
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) mUrl.openConnection();
            // On a resume, asks only for the bytes after those already written.
            if (mDownloaded > 0)
                connection.setRequestProperty("Range", "bytes=" + mDownloaded + "-");
            connection.connect();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(ERROR_NETWORK);
                return;
            }
            // Any 2xx other than 206 means the server sent the whole file, so writing restarts at
            // byte 0.
            if (code != HttpURLConnection.HTTP_PARTIAL)
                mDownloaded = 0;
            long length = connection.getContentLengthLong();
            // Content-Length counts only the bytes sent, so the total adds what is already on
            // disk: 4000 kept plus 6000 sent gives 10000.
            if (length >= 0)
                mSize = mDownloaded + length;
            File parent = mFile.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                fail(ERROR_STORAGE);
                return;
            }
            try (RandomAccessFile out = new RandomAccessFile(mFile, "rw");
                 InputStream in = connection.getInputStream()) {
                // Cuts off anything past the resume point, such as old bytes left when a restart
                // begins again at 0.
                out.setLength(mDownloaded);
                out.seek(mDownloaded);
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while (mState == DOWNLOADING && (read = in.read(buffer)) != -1) {
                    // The ownership check and the write share the lock that start takes, so once a
                    // newer worker is recorded, the replaced one writes no further chunk.
                    synchronized (this) {
                        if (mWorker != Thread.currentThread())
                            break;
                        out.write(buffer, 0, read);
                        mDownloaded += read;
                    }
                    if (mSize > 0) {
                        mProgress = mDownloaded * 100f / mSize;
                        stateChanged();
                    }
                }
            }
            // Completes only when the loop reached the end of the stream, not when it stopped for
            // a pause, a queue or a newer worker.
            if (mState == DOWNLOADING && mWorker == Thread.currentThread()) {
                mProgress = 100;
                setState(COMPLETE);
            }
        } catch (IOException e) {
            // A replaced worker's errors are dropped. An unwritable folder counts as a storage
            // error; anything else counts as a network error.
            if (mWorker == Thread.currentThread())
                fail(mFile.getParentFile() != null && !mFile.getParentFile().canWrite() ? ERROR_STORAGE : ERROR_NETWORK);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }

    private void fail(int errorCode) {
        mErrorCode = errorCode;
        setState(ERROR);
    }
}
