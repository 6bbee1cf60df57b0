/*
 * Extracts every entry of a zip file into a target folder on a new thread. The listener is called
 * from that thread: setTotal and progressBarMax once with the entry count, then finishedEntry,
 * setCurrent and progressBarUpdate for each entry, and finally finishedSuccessfully. The first
 * exception stops the extraction and goes to unZipError, including one thrown by a listener call.
 */
package com.sollario.httputils.filemanager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unzips a zip file into a folder on a thread of its own, telling the listener the number of entries, each entry
 * written and the progress, and then that it finished or why it failed.
 */
public class PS_UnZipper {

    /**
     * Told of an unzip's progress and end.
     */
    public interface PS_UnZipListener {
        void setTotal(int total);

        void setCurrent(int current);

        void finishedEntry(ZipEntry entry, String path, boolean isDirectory);

        void progressBarMax(int max);

        void progressBarUpdate(int progress);

        void finishedSuccessfully();

        void unZipError(Exception e);
    }

    private final String mTag;
    private final String mZipFile;
    private final String mTargetDir;
    private final PS_UnZipListener mListener;

    public PS_UnZipper(String tag, String zipFile, String targetDir, PS_UnZipListener listener) {
        mTag = tag;
        mZipFile = zipFile;
        mTargetDir = targetDir;
        mListener = listener;
    }

    /** Starts the unzip. */
    public void unzip() {
        // Returns at once, and results arrive only through the listener. The thread's name ends
        // with the tag.
        new Thread(this::extract, "PS_UnZipper" + mTag).start();
    }

    private void extract() {
        try (ZipFile zip = new ZipFile(mZipFile)) {
            File target = new File(mTargetDir);
            // The trailing separator keeps a sibling folder from passing the prefix check. For a
            // target of /data/x the prefix is "/data/x/", so "/data/x2/a" fails.
            String targetPath = target.getCanonicalPath() + File.separator;
            int total = zip.size();
            mListener.setTotal(total);
            mListener.progressBarMax(total);
            int current = 0;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                // An entry that resolves outside the folder, such as "../a.txt", aborts the whole
                // unzip with an IOException. Entries already written stay on disk.
                if (!out.getCanonicalPath().startsWith(targetPath)) {
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // Parent folders are created for each file, because a zip may list a file
                    // before its folder entry or omit the folder entry.
                    File parent = out.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            os.write(buffer, 0, read);
                        }
                    }
                }
                // Directory entries count too, so the last update equals the total from
                // zip.size().
                current++;
                mListener.finishedEntry(entry, out.getPath(), entry.isDirectory());
                mListener.setCurrent(current);
                mListener.progressBarUpdate(current);
            }
            mListener.finishedSuccessfully();
        } catch (Exception e) {
            mListener.unZipError(e);
        }
    }
}
