/*
 * Works out the folders where reader content is kept on the device. There is a temporary root
 * taken from the app cache folder and a persistent root taken from the app files folder, and each
 * path adds a publication id and an edition id. The content-based methods choose the root from the
 * content's flags and then call getPathForPage or getPathForEdition, which pass both ids through
 * getPersistentDirFor or getTempDirFor into buildPath. The setters can replace either root, and
 * later calls use the new value.
 */
package com.sollario.reader_sdk.component.content;

import android.text.TextUtils;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

import java.io.IOException;

public class PSPathManager extends BaseManager implements IPathManager {

    private static final String TAG = PSPathManager.class.getSimpleName();

    /**
     * Every built path starts from one of these roots. A root stays null if reading its app folder
     * fails in the constructor, until its setter assigns one.
     */
    private String mTempPath;
    private String mPersistentPath;

    /**
     * Constructor
     *
     * @param manager The IReaderManager
     */
    public PSPathManager(IReaderManager manager) {
        super(manager);
        // Errors here are only printed, not reported, so construction still completes.
        try{
            this.mTempPath = getDefaultCacheDir();
            this.mPersistentPath = getDefaultFilesDir();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Gets a default cache folder for the Application.
     *
     * @return The cache folder as a String.
     * @throws IOException if no path found
     */
    private String getDefaultCacheDir() throws IOException {
        return mApplication.getCacheDir().getCanonicalPath();
    }

    /**
     * Gets a default persistent folder for the Application.
     *
     * @return The files folder as a String.
     * @throws IOException if no path found
     */
    private String getDefaultFilesDir() throws IOException {
        return mApplication.getFilesDir().getCanonicalPath();
    }

    /**
     * builds a path
     *
     * @param parentPath   The parent path to add to
     * @param pathElements The array of path Elements
     * @return the new path
     */
    @Override
    public String buildPath(String parentPath, String... pathElements) {
        // Null or empty elements are skipped and the result always ends in a slash. For example
        // buildPath("/cache", "p1", "", "e2") gives "/cache/p1/e2/", and with no elements it gives
        // "/cache/".
        StringBuilder buffer = new StringBuilder(parentPath);
        for (String element : pathElements) {
            if (!TextUtils.isEmpty(element)) {
                buffer.append("/").append(element);
            }
        }
        buffer.append("/");
        return buffer.toString();
    }

    @Override
    public String getCurrentPathForContent(IContent content){
        String l_path = null;
        try {
            // Content that is bookmarked, downloaded or from a zip gets the persistent root, and
            // all other content the temporary one. Null, and any type other than BaseReaderPage or
            // ReaderEdition, gives null.
            if (content instanceof BaseReaderPage) {
                l_path = getPathForPage((BaseReaderPage) content, content.isBookmarked() ||
                        content.isDownloaded() ||
                        content.isFromZip());
            } else if (content instanceof ReaderEdition) {
                l_path = getPathForEdition((ReaderEdition) content, content.isBookmarked() ||
                        content.isDownloaded() ||
                        content.isFromZip());
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }

        return l_path;
    }

    @Override
    public String getPathForEdition(PageCollection edition, boolean needsPersistent){
        try {
            if (edition != null) {
                if (needsPersistent) {
                    // The result is root/publicationId/editionGuid/. A null edition gives null,
                    // and so does a thrown error after it is reported.
                    return getPersistentDirFor(edition.getPublicationId(), edition.getEditionGuid());
                } else {
                    return getTempDirFor(edition.getPublicationId(), edition.getEditionGuid());
                }
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
        return null;
    }

    @Override
    public String getPathForPage(BaseReaderPage page, boolean mNeedsPersistent){
        try {
            if (page != null) {
                if (mNeedsPersistent) {
                    // A page uses getPubGuid and getEditionGuid as its two path elements, so it
                    // lands in an edition-level folder rather than a folder of its own.
                    return getPersistentDirFor(page.getPubGuid(), page.getEditionGuid());
                } else {
                    return getTempDirFor(page.getPubGuid(), page.getEditionGuid());
                }
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
        return null;
    }

    @Override
    public String getPersistentCacheDir() {
        return mPersistentPath;
    }

    @Override
    public String getPersistentDirFor(String... pathElements) {
        return buildPath(getPersistentCacheDir(), pathElements);
    }

    @Override
    public String getTempCacheDir() {
        return mTempPath;
    }

    @Override
    public String getTempDirFor(String... pathElements) {
        return buildPath(getTempCacheDir(), pathElements);
    }

    @Override
    public String getUpdatedPathForContent(IContent content){
        String l_path = null;
        try {
            // Here the flags map differently. A page gets the persistent root unless it is both
            // bookmarked and downloaded, while a PageCollection gets it only when it is neither,
            // and isFromZip is not consulted. For example, an item that is bookmarked but not
            // downloaded gets the persistent root as a page and the temporary root as a
            // collection.
            if (content instanceof BaseReaderPage) {
                l_path = getPathForPage((BaseReaderPage) content, !(content.isBookmarked() &&
                        content.isDownloaded()));
            } else if (content instanceof PageCollection) {
                l_path = getPathForEdition((PageCollection) content, !(content.isBookmarked() ||
                        content.isDownloaded()));
            }
        } catch (Throwable t) {
            ContentException l_exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            l_exception.setInternalException(t);
            ReaderManager.reportError(l_exception);
        }
        return l_path;
    }

    @Override
    public void setPersistentPath(String persistentPath){
        // No check is made, so later buildPath calls use the value exactly as given.
        mPersistentPath = persistentPath;
    }

    @Override
    public void setTempPath(String tempPath){
        mTempPath = tempPath;
    }
}
