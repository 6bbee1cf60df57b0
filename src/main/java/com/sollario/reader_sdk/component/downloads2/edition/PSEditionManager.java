/*
 * Drives each edition's offline download through a state machine kept in an edition database.
 * Callers and callbacks write a DownloadEntry with a new PSDownloadState through addEntry. The
 * database observer passes each emission to updateDownloadsMap, and any changed state loads the
 * edition and dispatches onDownloadStateChanged to start the next step. The steps run from QUEUED
 * through the zip download, copy, one-at-a-time extraction and per-file cache registration to
 * SUCCESS and COMPLETED, with 0-100 progress reported to per-edition listeners. Removal moves the
 * edition record, deletes its files and records DELETED; callback counters decide when
 * multi-request runs are finished.
 */
package com.sollario.reader_sdk.component.downloads2.edition;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.downloads.components.DownloadStub;
import com.sollario.httputils.filemanager.PS_UnZipper;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListListener;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListener;
import com.sollario.reader_sdk.component.content.IContentManager.IContentProgressListener;
import com.sollario.reader_sdk.component.content.IPathManager;
import com.sollario.reader_sdk.component.downloads2.IDownloadsManager;
import com.sollario.reader_sdk.component.downloads2.IEndpointManager;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager.CacheDaoListener;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ZipContent;
import com.sollario.reader_sdk.component.object.db.EditionDatabase;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.Listeners;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;

import org.apache.commons.io.FileUtils;

/**
 * Most entry points wrap their work in catch blocks for Throwable that report through
 * ReaderManager.reportError instead of rethrowing. Problems therefore reach callers as reported
 * errors, failure callbacks or a FAILURE state rather than as exceptions. State changes are
 * asynchronous: addEntry only writes to the database, and in-memory state catches up when the
 * observer fires.
 */
public class PSEditionManager extends BaseManager implements IEditionManager {

    private static final String TAG = "PS_" + PSEditionManager.class.getSimpleName();
    /**
     * Holds unzippers that wait while another extraction runs, and doubles as the lock for
     * isExtractionInProgress. New unzippers go in at index 0 and pop takes the last index, so
     * queued extractions start in arrival order. With A queued and then B, the stack is [B, A] and
     * A runs first.
     */
    private final Stack<PS_UnZipper> mExtractionQueue = new Stack<>();
    /**
     * Number of callbacks the latest processPagesArticles run expects. onContentReceived divides
     * by it to place file-registration progress in the 75-100% band. It is a single field, so it
     * always holds the value of the most recent run.
     */
    private int totalSemaphoreCtn = 0;
    /**
     * Editions loaded by getEdition, cached so later state dispatches reuse the full edition with
     * its pages and articles. updateDownloadsMap creates it lazily, so it is null until the
     * database observer first delivers entries. removeEntry drops an edition from it together with
     * its entry.
     */
    private ConcurrentHashMap<String, PageCollection> mEditions;
    /**
     * In-memory mirror of the database entries, keyed by edition GUID, that getEntry, getState and
     * getOptions read. Within this class only updateDownloadsMap and removeEntry write it. A state
     * passed to addEntry therefore shows up here only after the observer has re-emitted the rows.
     */
    private ConcurrentHashMap<String, DownloadEntry> mDownloads;
    /**
     * Caller progress listeners per edition GUID. The map is created the first time the database
     * observer fires; before that, addDownloadListener stores nothing and the notify methods reach
     * no one. A GUID that is present with an empty list still counts in hasDownloadsInProgress.
     */
    private ConcurrentHashMap<String, ArrayList<IContentManager.IContentProgressListener>> mDownloadListeners;
    /**
     * Holds one internal zip download listener per edition GUID, which getZipDownloadListener
     * reuses so repeated dispatches of the same edition do not build extra listeners.
     * onDownloadFailure and a download with an empty zip URL remove the entry, so the next attempt
     * builds a fresh listener.
     */
    private ConcurrentHashMap<String, IContentManager.IContentProgressListener> mZipListeners;
    /**
     * Persistent store of DownloadEntry rows. addEntry and removeEntry write to it through
     * single-thread tasks. Its distinct-entries query, observed from the constructor, is what
     * drives the state transitions of this class.
     */
    private EditionDatabase mEditionDatabase;
    /**
     * Counts outstanding async callbacks for the current processPagesArticles or remove run. Each
     * of those calls replaces it with a new counter; runs are also tracked per edition GUID.
     */
    private volatile AtomicInteger mSemaphoreCount;
    /**
     * Per-edition counters of the processPagesArticles and remove runs, keyed by edition GUID.
     */
    private final ConcurrentHashMap<String, AtomicInteger> mProcessingCounts = new ConcurrentHashMap<>();
    /**
     * Counters of remove runs, read by onEditionContentRemoved through counterFor. They are kept
     * apart from mProcessingCounts, so a removal and a processing run for the same GUID never
     * share a count.
     */
    private final ConcurrentHashMap<String, AtomicInteger> mRemovalCounts = new ConcurrentHashMap<>();
    private IPathManager mPathManager;
    private IEndpointManager mEndpointManager;
    private ICacheManager mCacheManager;
    private IContentManager mContentManager;
    private IActionManager mActionManager;
    private IDownloadsManager mDownloadsManager;

    //progress update tracking
    private int totalFiles;
    /**
     * totalFiles and oldProgress hold extraction progress for the unzip listener: setTotal sets
     * totalFiles and oldProgress suppresses repeated updates. deleteEditionZip resets both to -1.
     * Extractions run one at a time, so a single pair of fields serves every edition.
     */
    private int oldProgress;
    /**
     * True while an unzipper is running. It is read and written only inside blocks synchronized on
     * mExtractionQueue: extractZipFile sets it when starting directly, and finishedExtraction
     * clears it once the queue is empty.
     */
    private boolean isExtractionInProgress = false;


    /**
     * Takes the sibling managers from readerManager, opens the edition database and then registers
     * the database observer on the UI thread. The listener reports complete as soon as the
     * observer is registered, not when the first entries arrive. mDownloads, mEditions and
     * mDownloadListeners can therefore still be null right after complete(). An exception thrown
     * before the UI task is submitted is reported but never reaches the listener.
     */
    public PSEditionManager(final IReaderManager readerManager, final Listeners.CompleteFailedListener listener) {
        super(readerManager);

        try {
            mPathManager = readerManager.getPathManager();
            mEndpointManager = readerManager.getEndpointManager();
            mCacheManager = readerManager.getCacheManager();
            mContentManager = readerManager.getContentManager();
            mActionManager = readerManager.getActionManager();
            mDownloadsManager = readerManager.getDownloadsManager();
            mZipListeners = new ConcurrentHashMap<>();
            mEditionDatabase = EditionDatabase.create(mApplication);

            // LiveData.observeForever has to be called on the main thread, hence the
            // submitOnUiThread wrapper. The observer lambda is not kept anywhere, so it stays
            // registered for as long as the database lives.
            PSThreadManager.getInstance().submitOnUiThread(() -> {
                    try {
                        // Each emission carries the full list of distinct entries.
                        // updateDownloadsMap compares each entry with mDownloads, so rows whose
                        // state has not changed cause no further work.
                        mEditionDatabase.editionDao().getDistinctEntries().observeForever(entries -> {
                                //This is called on the UI thread, move the work back to a background thread
                                if (mDownloadListeners == null) {
                                    // Created here on first emission; listeners passed to
                                    // addDownloadListener before this point are not stored.
                                    mDownloadListeners = new ConcurrentHashMap<>();
                                }
                                // The comparison moves to a background thread because a changed
                                // state leads to getEdition, content loading and file work.
                                PSThreadManager.getInstance().submit(() -> {
                                        try {
                                            updateDownloadsMap(entries);
                                        } catch (Throwable ex) {
                                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                            contentException.setInternalException(ex);
                                            ReaderManager.reportError(contentException);
                                        }
                                });
                        });

                        if (listener != null) {
                            listener.complete();
                        }
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                        if (listener != null) {
                            listener.failed();
                        }
                    }
            });

        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void addDownloadListener(String editionGuid, IContentManager.IContentProgressListener listener) {
        try {
            if (mDownloadListeners != null) {
                if (!TextUtils.isEmpty(editionGuid)) {
                    ArrayList<IContentManager.IContentProgressListener> listeners = mDownloadListeners.get(editionGuid);
                    if (listeners == null) {
                        listeners = new ArrayList<>();
                    }
                    if (listener != null && !listeners.contains(listener)) {
                        listeners.add(listener);
                        listeners.trimToSize();
                    }

                    //Note: Even in the instance that the listener is null we still want the Concurrent HashMap to contain the EditionGuid.
                    mDownloadListeners.put(editionGuid, listeners);
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    //entry should NOT be null
    public void addEntry(final DownloadEntry entry) {

        // Upserts the entry on the single-thread task named addEntry and changes nothing in
        // memory. The new state reaches mDownloads and triggers the next pipeline step only when
        // the database observer re-emits and updateDownloadsMap runs. A null entry is ignored.
        try {
            if (entry != null) {
                PSThreadManager.getInstance().submitSingleThreadTask(() -> {
                        try {
                            mEditionDatabase.editionDao().upsert(entry);
                        } catch (Throwable ex) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(ex);
                            ReaderManager.reportError(contentException);
                        }
                }, "addEntry");
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    public void addEntry(final String editionGuid, final PSDownloadState state) {
        // Keeps the stored ContentOptions, or fresh defaults when there is no entry, and passes a
        // null zip location. Any stored zip location is therefore cleared.
        try {
            addEntry(editionGuid, state, null, getOptions(editionGuid));
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    public void addEntry(final String editionGuid, final PSDownloadState state, final ContentOptions options) {
        // Uses the caller's options and, like the overload above, resets the zip location to null.
        try {
            addEntry(editionGuid, state, null, options);
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    public void addEntry(final String editionGuid, final PSDownloadState state, final String zipLocation) {
        // Records a state together with a zip location while keeping the stored options.
        try {
            addEntry(editionGuid, state, zipLocation, getOptions(editionGuid));
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Builds the row from a clone of the cached entry, or from a new entry when none is cached, so
     * fields not set here carry over from the stored row. zipLocation and options are written
     * exactly as given, even when null. The timestamp is taken from options.lastModified, so null
     * options throw here and the error is only reported.
     */
    public void addEntry(final String editionGuid, final PSDownloadState state, final String zipLocation, final ContentOptions options) {
        try {
            DownloadEntry dbEntry = getEntry(editionGuid);
            DownloadEntry entry;
            if (dbEntry == null) {
                entry = new DownloadEntry();
            } else {
                entry = (DownloadEntry) dbEntry.clone();
            }
            entry.setZipLocation(zipLocation);
            entry.setEditionGuid(editionGuid);
            entry.setState(state);
            entry.setContentOptions(options);
            entry.setTimestamp(options.lastModified);
            addEntry(entry);
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void cancelDownload(String editionGuid) {
        try {
            if (!TextUtils.isEmpty(editionGuid)) {
                PageCollection edition = mEditions.get(editionGuid);
                if (edition != null && edition.getLastModified() > 0) {
                    Uri uri = Uri.parse(edition.getZipUrl());
                    String timestamp = uri.getQueryParameter("lm");
                    if (timestamp == null) {
                        uri = uri.buildUpon().appendQueryParameter("lm", PSUtils.convertTimeStampToDate(edition.getLastModified())).build();
                    }
                    cancelDownload(uri.toString(), editionGuid);
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Runs the cancellation on a background thread. It deletes the row from the database, then
     * removeEntry drops it from mDownloads and mEditions and queues a second delete. The edition's
     * listeners are removed without being notified, and the downloads manager is asked to cancel
     * the URL. A null entry does nothing.
     */
    protected void cancelDownload(final String url, final DownloadEntry dbEntry) {
        if (dbEntry != null) {
            try {
                PSThreadManager.getInstance().submit(() -> {

                        try {
                            //remove the edition from the database and cancel the running download
                            mEditionDatabase.editionDao().delete(dbEntry);
                            removeEntry(dbEntry);
                            removeDownloadListener(dbEntry.getEditionGuid());
                            mDownloadsManager.cancelDownload(url, true);
                        } catch (Throwable ex) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(ex);
                            ReaderManager.reportError(contentException);
                        }
                }, "cancelDownloadZip");
            } catch (Throwable ex) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(ex);
                ReaderManager.reportError(contentException);
            }
        }
    }

    @Override
    public void cancelDownload(String url, String editionGuid) {
        try {
            if (url != null && editionGuid != null) {
                DownloadEntry dbEntry = getEntry(editionGuid);
                ContentOptions options = getOptions(editionGuid);
                DownloadEntry entry;
                if (dbEntry == null) {
                    entry = new DownloadEntry();
                } else {
                    entry = (DownloadEntry) dbEntry.clone();
                }
                entry.setZipLocation(null);
                entry.setEditionGuid(editionGuid);
                entry.setState(PSDownloadState.CANCELLED);
                entry.setContentOptions(options);
                Uri uri = Uri.parse(url);
                if (uri.getQueryParameter("lm") == null) {
                    PageCollection edition = mEditions.get(editionGuid);
                    if (edition != null && edition.getLastModified() > 0) {
                        uri = uri.buildUpon().appendQueryParameter("lm", PSUtils.convertTimeStampToDate(edition.getLastModified())).build();
                        url = uri.toString();
                    }
                }
                cancelDownload(url, entry);
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void deleteEditionZip(IContent content) {
        try {
            //reset the extraction listener variables
            totalFiles = -1;
            oldProgress = -1;
            if (content != null) {
                File file = FileUtils.getFile(content.getFullPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void download(final PageCollection edition, final ContentOptions requestedOptions, final IContentProgressListener progressListener) {

        try {
            String zipUrl = edition.getZipUrl();
            if (!TextUtils.isEmpty(zipUrl)) {

                //build the edition download started action
                Action action = new Action(Action.ActionName.DOWNLOAD_EDITION_STARTED, TAG);
                action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.ACTIVE);
                action.addParam(Action.ActionParam.EDITION_GUID, edition.getEditionGuid());
                action.addParam(Action.ActionParam.EDITION_NAME, edition.getName());
                action.addParam(Action.ActionParam.PUBLICATION_GUID, edition.getPublicationId());
                if (edition instanceof ReaderEdition) {
                    ReaderEdition readerEdition = (ReaderEdition) edition;
                    action.addParam(Action.ActionParam.PUBLICATION_NAME, readerEdition.getPublicationName());
                }
                action.addParam(Action.ActionParam.EDITION, edition);
                mActionManager.notify(action);

                // Only the copy gets the temp dir as requestedPath; the options passed in keep
                // their own requestedPath.
                ContentOptions contentOptions = new ContentOptions(requestedOptions);
                if (requestedOptions.lastModified == 0) {
                    requestedOptions.lastModified = edition.getLastModified();
                }
                contentOptions.requestedPath = mPathManager.getTempDirFor(edition.getPublicationId(), edition.getId());

                if (progressListener != null) {
                    progressListener.progressUpdate(zipUrl, 0, getState(edition.getEditionGuid()));
                }

                //kick off extra downloads
                downloadExtras(edition, requestedOptions);

                mContentManager.getZip(zipUrl, contentOptions, progressListener);
            } else if (progressListener != null) {
                progressListener.failed(new ContentException(ContentException.Reason.INVALID_URL, TAG));
                mZipListeners.remove(edition.getEditionGuid());
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    //Override this method if you need to kick off other downloads in parallel (ie videos or other media files)
    @Override
    public void downloadExtras(PageCollection edition, ContentOptions requestedOptions) {
    }

    /**
     * Unzips a downloaded edition into the content's directory, reporting progress in the 50-75%
     * band. Only one extraction runs at a time. While another is active the unzipper waits in
     * mExtractionQueue until finishedExtraction starts it. Both the success and the error
     * callbacks call finishedExtraction, so the queue keeps moving. Success records EXTRACTED. An
     * error is reported and then runs onExtractionFailure, which leads to the FAILURE path.
     */
    protected void extractZipFile(final PageCollection edition, final IContent content) {
        try {
            PS_UnZipper.PS_UnZipListener unZipListener = new PS_UnZipper.PS_UnZipListener() {
                @Override
                public void finishedSuccessfully() {
                    try {
                        // EXTRACTED goes through the database; the observer then dispatches it,
                        // and onDownloadStateChanged calls onExtractionSuccess.
                        addEntry(edition.getEditionGuid(), PSDownloadState.EXTRACTED);
                        finishedExtraction();
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void setCurrent(int i) {
                    try {
                        if (oldProgress != i) {
                            String editionGuid = edition.getEditionGuid();
                            PSDownloadState state = getState(editionGuid);
                            // Maps the number of files done to overall progress. With totalFiles
                            // at 120 and i at 30, progress is 25, and convertedProgress is 25 / 4
                            // + 50 = 56.
                            int progress = (int) (((double) i / (double) totalFiles) * 100);
                            //extraction covers the 50-75% range of the overall progress
                            int convertedProgress = progress / 4 + 50;
                            notifyDownloadProgressUpdate(editionGuid, edition.getZipUrl(), convertedProgress, state);
                            oldProgress = progress;
                        }
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void finishedEntry(ZipEntry zipEntry, String s, boolean b) {
                    //this method is not needed
                }

                @Override
                public void setTotal(int i) {
                    try {
                        // Set before the first setCurrent call, and used as the divisor above.
                        totalFiles = i;
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void progressBarMax(int max) {
                    //this method is not needed
                }

                @Override
                public void progressBarUpdate(int progress) {
                    //this method is not needed
                }

                @Override
                public void unZipError(Exception e) {
                    // The unzip error is reported on its own before the failure path runs, so it
                    // appears even if onExtractionFailure throws.
                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(e);
                    ReaderManager.reportError(contentException);
                    try {
                        onExtractionFailure(content, edition, e);
                        finishedExtraction();
                    } catch (Throwable ex) {
                        ContentException reportException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        reportException.setInternalException(ex);
                        ReaderManager.reportError(reportException);
                    }
                }
            };
            // Extracts the zip found at the content's full path into the content's directory.
            final PS_UnZipper unZipper = new PS_UnZipper("", content.getFullPath(), content.getContentDir(), unZipListener);
            boolean startNow;
            // The flag check and the flag update happen under the queue lock, so two callers
            // cannot both start an extraction. unzip itself is called after the lock is released.
            synchronized (mExtractionQueue){
                startNow = !isExtractionInProgress;
                if (startNow) {
                    isExtractionInProgress = true;
                } else {
                    mExtractionQueue.add(0, unZipper);
                }
            }
            if (startNow) {
                unZipper.unzip();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }

    }

    /**
     * Hands the extraction slot to the next queued unzipper, or clears isExtractionInProgress when
     * none is waiting. It must run once for each finished extraction. If it were skipped, the flag
     * would stay set and every later extraction would stay queued.
     */
    protected void finishedExtraction(){
        try {
            synchronized (mExtractionQueue){
                if(mExtractionQueue.size() > 0){
                    PS_UnZipper unzipper = mExtractionQueue.pop();
                    unzipper.unzip();
                }else{
                    isExtractionInProgress = false;
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void get(final PageCollection edition, final ContentOptions options, final IContentProgressListener progressListener) {
        try {
            if (edition != null && !TextUtils.isEmpty(edition.getId())) {
                addDownloadListener(edition.getEditionGuid(), progressListener);
                PSDownloadState state = getState(edition.getEditionGuid());
                if (matchesState(state, PSDownloadState.COMPLETED)) {
                    onDownloadStateChanged(edition);
                } else if (state == null) {
                    if (TextUtils.isEmpty(options.requestedPath)) {
                        // An empty requested path is replaced by the path manager's updated
                        // location for the edition.
                        options.requestedPath = mPathManager.getUpdatedPathForContent(edition);
                    }
                    if (options.bookmarked == null) {
                        // bookmarked and downloaded default to the opposite of the edition's
                        // current flags; values the caller set are kept.
                        options.bookmarked = !edition.isBookmarked();
                    }
                    if (options.downloaded == null) {
                        options.downloaded = !edition.isDownloaded();
                    }
                    // addEntry turns lastModified into the entry's timestamp, and getEdition later
                    // passes that timestamp back as lastModified when it loads the edition.
                    options.lastModified = edition.getLastModified();
                    addEntry(edition.getEditionGuid(), PSDownloadState.QUEUED, options);
                }
            } else {
                if (progressListener != null) {
                    progressListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Uses default options, so the full get fills in the path, the flags and lastModified.
     */
    @Override
    public void get(final PageCollection edition, final IContentProgressListener progressListener) {
        try {
            get(edition, new ContentOptions(), progressListener);
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Wraps the GUIDs in a bare PageCollection that has no zip URL and no pages. It is not cached,
     * so once the QUEUED row is dispatched, getEdition loads the full edition by GUID and the
     * download runs with that edition.
     */
    public void get(final String editionGuid, final String pubGuid, final ContentOptions options, final IContentProgressListener listener) {
        try {
            PageCollection edition = new PageCollection();
            edition.setEditionGuid(editionGuid);
            edition.setPublicationId(pubGuid);
            get(edition, options, listener);
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void get(String editionGuid, String pubGuid, IContentProgressListener listener) {
        try {
            get(editionGuid, pubGuid, new ContentOptions(), listener);
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Returns the stored list itself, the same list that addDownloadListener appends to. It
     * returns null for an empty or unknown GUID and before the listener map exists.
     */
    protected ArrayList<IContentManager.IContentProgressListener> getDownloadListeners(String editionGuid) {
        try {
            if (mDownloadListeners != null) {
                if (!TextUtils.isEmpty(editionGuid)) {
                    return mDownloadListeners.get(editionGuid);
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @Override
    public ConcurrentHashMap<String, DownloadEntry> getDownloads() {
        return mDownloads;
    }

    /**
     * Delivers the cached edition, or loads it with its normal pages from the persistent dir of
     * its publication. It then requests the edition's articles, caches the result and delivers it.
     * The entry's timestamp, when there is one, is passed as lastModified. If the article request
     * fails, the edition is still cached and delivered without articles, so only the page load can
     * fail the listener. A null mEditions or an empty GUID fails with INVALID_EDITION.
     */
    protected void getEdition(final String editionGuid, final IContentListener<PageCollection> listener) {
        try {

            if (mEditions != null && !TextUtils.isEmpty(editionGuid)) {
                PageCollection edition = mEditions.get(editionGuid);
                if (edition == null) {
                    //fill the edition with articles as well, so we have all the IDs we need to resolve the zip
                    ContentOptions requestedOptions = new ContentOptions();
                    String pubId = mContentManager.getPubGuidForEditionGuid(editionGuid);
                    requestedOptions.requestedPath = mPathManager.getPersistentDirFor(pubId, editionGuid);
                    requestedOptions.pageType = "normal";
                    requestedOptions.bookmarked = requestedOptions.downloaded = true;
                    DownloadEntry entry = mDownloads.get(editionGuid);
                    if (entry != null) {
                        requestedOptions.lastModified = entry.getTimestamp();
                    }
                    mContentManager.getEdition(editionGuid, requestedOptions, new IContentManager.IContentListener<PageCollection>() {
                        @Override
                        public void deliverContent(final PageCollection editionWithPages) {
                            try {
                                IContentListener<PageCollection> articleListener = new IContentListener<PageCollection>() {
                                    @Override
                                    public void deliverContent(PageCollection articlesEdition) {
                                        try {
                                            //cache the edition into memory
                                            if (editionWithPages instanceof ReaderEdition && articlesEdition instanceof ReaderEdition) {
                                                // The articles are copied onto the page edition, so
                                                // the listener receives editionWithPages carrying
                                                // both pages and articles.
                                                ReaderEdition edition = (ReaderEdition) editionWithPages;
                                                edition.setArticles(((ReaderEdition) articlesEdition).getArticles());
                                                mEditions.put(edition.getId(), edition);
                                            } else {
                                                mEditions.put(editionWithPages.getId(), editionWithPages);
                                            }
                                            if (listener != null) {
                                                listener.deliverContent(editionWithPages);
                                            }
                                        } catch (Throwable ex) {
                                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                                        }
                                    }

                                    @Override
                                    public void failed(ContentException e) {
                                        try {
                                            e.printStackTrace();
                                            //cache the edition into memory
                                            mEditions.put(editionWithPages.getId(), editionWithPages);
                                            if (listener != null) {
                                                //if the articles failed to download, we're fine
                                                listener.deliverContent(editionWithPages);
                                            }
                                        } catch (Throwable ex) {
                                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                                        }
                                    }
                                };
                                ContentOptions order = new ContentOptions(requestedOptions);
                                order.pageType = "popup";
                                mContentManager.getEditionArticlesOnly(editionWithPages, requestedOptions, articleListener);
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }

                        @Override
                        public void failed(ContentException e) {
                            try {
                                if (listener != null) {
                                    listener.failed(e);
                                }
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG));
                            }
                        }
                    });
                } else if (listener != null) {
                    listener.deliverContent(edition);
                }
            } else if (listener != null) {
                listener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
            }
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Reads only the in-memory map, so it returns null both for an unknown edition and before the
     * first database emission.
     */
    protected DownloadEntry getEntry(String editionGuid) {
        try {
            if (mDownloads != null && editionGuid != null) {
                return mDownloads.get(editionGuid);
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Falls back to fresh default options when there is no entry or the lookup throws, instead of
     * returning null.
     */
    protected ContentOptions getOptions(String editionGuid) {
        try {
            DownloadEntry entry = getEntry(editionGuid);
            if (entry != null) {
                return entry.getContentOptions();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return new ContentOptions();
    }

    @Override
    public PSDownloadState getState(String editionGuid) {
        try {
            DownloadEntry entry = getEntry(editionGuid);
            if (entry != null) {
                return entry.getState();
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Returns the cached zip listener for the edition, or builds and caches a new one. The
     * listener turns zip download events into pipeline states. A state that differs from the
     * stored one is written with addEntry, and progress is halved into the 0-50% band. A delivered
     * zip becomes DOWNLOADED with its location, and its unique id, URL and path are stored in the
     * options. A failure runs onDownloadFailure.
     */
    protected IContentManager.IContentProgressListener getZipDownloadListener(final PageCollection edition) {
        try {
            if (mZipListeners.containsKey(edition.getEditionGuid())) {
                return mZipListeners.get(edition.getEditionGuid());
            }

            IContentManager.IContentProgressListener progressListener = new IContentManager.IContentProgressListener() {
                @Override
                public void progressUpdate(final String url, final int percentage, final PSDownloadState state) {
                    try {
                        final String editionGuid = edition.getEditionGuid();

                        PSDownloadState currentState = getState(editionGuid);

                        if (currentState != state) {
                            addEntry(edition.getEditionGuid(), state, getOptions(editionGuid));
                        }

                        //the zip download covers the first half of the overall progress
                        int convertedPercentage = (int) (percentage / 2);
                        notifyDownloadProgressUpdate(editionGuid, url, convertedPercentage, state);

                    } catch (Throwable ex) {
                        ex.printStackTrace();
                        failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                    }
                }

                @Override
                public void deliverContent(IContent content) {
                    try {
                        //we downloaded a zip, the next step is to update the databases and extract it
                        final ContentOptions opts = getOptions(edition.getEditionGuid());
                        // uniqueId is later parsed as a long to delete the temporary zip.
                        // additionalUrl is the key that the EXTRACTING, EXTRACTED, PROCESSING and
                        // SUCCESS steps use to look the zip up in the cache.
                        opts.uniqueId = content.getId();
                        opts.additionalUrl = content.getUrl();
                        opts.requestedPath = content.getFullPath();
                        // The cast assumes getZip delivers a ZipContent; any other type throws
                        // here and is routed to failed.
                        addEntry(edition.getEditionGuid(), PSDownloadState.DOWNLOADED, ((ZipContent) content).getZipLocation(), opts);
                    } catch (Throwable ex) {
                        failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                    }
                }

                @Override
                public void failed(ContentException e) {
                    try {
                        onDownloadFailure(null, edition, e);
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }
            };
            mZipListeners.put(edition.getEditionGuid(), progressListener);
            return progressListener;
        } catch (Throwable ex) {
            Log.e(TAG, "Something went wrong when updating the download entry map", ex);
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    @Override
    public boolean hasDownloadsInProgress() {
        return mDownloadListeners != null && mDownloadListeners.size() > 0;
    }

    @Override
    public boolean isDownloaded(PageCollection edition) {
        // Counts both SUCCESS and COMPLETED as downloaded. SUCCESS is written once all files are
        // registered, and COMPLETED only after onDownloadSuccess has stored the edition.
        if (edition == null) {
            return false;
        }
        PSDownloadState state = getState(edition.getEditionGuid());
        return matchesState(state, PSDownloadState.COMPLETED) || matchesState(state, PSDownloadState.SUCCESS);
    }

    @Override
    public boolean isDownloadedOrDownloading(PageCollection edition) {
        if (edition == null) {
            return false;
        }
        return isDownloaded(edition) || isInProgress(edition);
    }

    @Override
    public boolean isDownloadedOrDownloadingOrQueued(PageCollection edition) {
        if (edition == null) {
            return false;
        }
        return isDownloadedOrDownloading(edition) || isQueued(edition);
    }

    @Override
    public boolean isInProgress(PageCollection edition) {
        if (edition == null) {
            return false;
        }
        return isInProgress(edition.getEditionGuid());
    }

    @Override
    public boolean isInProgress(String editionGuid) {
        PSDownloadState currentState = getState(editionGuid);
        return matchesState(currentState, PSDownloadState.DOWNLOADING) |
                matchesState(currentState, PSDownloadState.DOWNLOADED) |
                matchesState(currentState, PSDownloadState.EXTRACTING) |
                matchesState(currentState, PSDownloadState.EXTRACTED) |
                matchesState(currentState, PSDownloadState.PROCESSING);
    }

    @Override
    public boolean isQueued(PageCollection edition) {
        if (edition == null) {
            return false;
        }
        PSDownloadState state = getState(edition.getEditionGuid());
        return matchesState(state, PSDownloadState.QUEUED);
    }

    @Override
    public boolean matchesState(final PSDownloadState state, final PSDownloadState desiredResult) {
        return (desiredResult != null && (state != null && desiredResult == state));
    }

    /**
     * Sends the failure to each registered listener and leaves the list in place;
     * onDownloadFailure removes it afterwards.
     */
    protected void notifyDownloadFailure(final String editionGuid, ContentException ex) {
        try {
            ArrayList<IContentManager.IContentProgressListener> listeners = getDownloadListeners(editionGuid);
            if (listeners != null && listeners.size() > 0) {
                for (IContentManager.IContentProgressListener listener : listeners) {
                    if (listener != null) {
                        listener.failed(ex);
                    }
                }
            }
        } catch (Throwable ex2) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex2));
        }
    }

    /**
     * Reports overall progress to each registered listener. Callers pass values already mapped
     * into 0-100: 0-50 for the zip download, 50-75 for extraction, 75-100 for file registration,
     * and 100 together with SUCCESS.
     */
    protected void notifyDownloadProgressUpdate(final String editionGuid, final String url, final int percentage, final PSDownloadState state) {
        try {
            ArrayList<IContentManager.IContentProgressListener> listeners = getDownloadListeners(editionGuid);
            if (listeners != null && listeners.size() > 0) {
                for (IContentManager.IContentProgressListener listener : listeners) {
                    if (listener != null) {
                        listener.progressUpdate(url, percentage, state);
                    }
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Delivers the stored edition to the listeners. onDownloadSuccess calls this after
     * insertEditionIfNeeded succeeds and before it removes the listeners.
     */
    protected void notifyDownloadSuccess(final String editionGuid, final PageCollection content) {
        try {
            ArrayList<IContentManager.IContentProgressListener> listeners = getDownloadListeners(editionGuid);
            if (listeners != null && listeners.size() > 0) {
                for (IContentManager.IContentProgressListener listener : listeners) {
                    if (listener != null) {
                        listener.deliverContent(content);
                    }
                }
            }
        } catch (Throwable ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Picks the counter of the edition's own run. It falls back to the latest run's shared counter
     * when the GUID is null or has no counter. The maps are never cleared, so a GUID keeps
     * pointing at the counter of its latest run.
     */
    private static AtomicInteger counterFor(ConcurrentHashMap<String, AtomicInteger> counters, String editionGuid, AtomicInteger fallback) {
        AtomicInteger counter = editionGuid != null ? counters.get(editionGuid) : null;
        return counter != null ? counter : fallback;
    }

    /**
     * Counts down one expected callback of a processPagesArticles run. At zero it reports the
     * edition at 100% and records SUCCESS, which the observer turns into onDownloadSuccess;
     * otherwise it maps the progress into the 75-100% band. Example: with 35 callbacks expected
     * and 21 left, 14 are done, which is 40%, and 40 / 4 + 75 = 85%. An exception here becomes a
     * download failure.
     */
    public void onContentReceived(IContent content, PageCollection edition) {
        try {
            String editionGuid = edition.getEditionGuid();
            int sem = counterFor(mProcessingCounts, editionGuid, mSemaphoreCount).decrementAndGet();
            if (sem == 0) {
                notifyDownloadProgressUpdate(editionGuid, edition.getZipUrl(), 100, PSDownloadState.SUCCESS);
                addEntry(editionGuid, PSDownloadState.SUCCESS);
            } else {
                PSDownloadState state = getState(editionGuid);
                int total = totalSemaphoreCtn;
                int completed = total - sem;
                double percent = ((double) completed / (double) total) * 100;
                int newPercent = (int) (percent / 4 + 75);
                notifyDownloadProgressUpdate(editionGuid, edition.getZipUrl(), newPercent, state);
            }
        } catch (Throwable ex) {
            try {
                onDownloadFailure(content, edition, ex);
            } catch (Throwable ex2) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex2));
            }
        }
    }

    public void onDownloadFailure(IContent content, PageCollection edition, ContentException ex) {
        onDownloadFailure(content, edition.getId(), ex);
    }

    public void onDownloadFailure(IContent content, PageCollection edition, Throwable ex) {
        onDownloadFailure(content, edition.getId(), ex);
    }

    /**
     * Central failure path. It writes FAILURE, and the observer then drops the entry from the
     * database and the maps. It forgets the zip listener so a retry builds a new one, and fills in
     * ZIP_ERROR when no exception was given. It notifies and then removes the edition's listeners,
     * deletes the zip and its temp cache record when the content is known, and announces
     * DOWNLOAD_EDITION_FAILED.
     */
    public void onDownloadFailure(IContent content, String editionGuid, ContentException ex) {
        try {
            addEntry(editionGuid, PSDownloadState.FAILURE);
            mZipListeners.remove(editionGuid);
            if (ex == null) {
                ex = new ContentException(ContentException.Reason.ZIP_ERROR, TAG);
            }
            ex.printStackTrace();
            notifyDownloadFailure(editionGuid, ex);
            // Removed only after the listeners are notified, so listeners registered for this
            // attempt are not carried into a later one.
            removeDownloadListener(editionGuid);
            if (content != null) {
                deleteEditionZip(content);
                removeTempZipCacheEntry(content.getKey(), null);
            }

            //build the edition download failed action
            Action action = new Action(Action.ActionName.DOWNLOAD_EDITION_FAILED, TAG);
            action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.DEFAULT);
            action.addParam(Action.ActionParam.EDITION_GUID, editionGuid);
            mActionManager.notify(action);
        } catch (Throwable ex2) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex2));
        }
    }

    public void onDownloadFailure(IContent content, String editionGuid, Throwable ex) {
        // Wraps any throwable in an EXCEPTION-reason ContentException before taking the common
        // failure path.
        onDownloadFailure(content, editionGuid, new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
    }

    //Called when the download state of an edition changes
    synchronized protected void onDownloadStateChanged(final PageCollection edition) {

        // The synchronized modifier covers only submitting this task. The state handling runs
        // later on a background thread and reads the entry stored at that moment, not the state
        // that triggered the call. Each branch starts one pipeline step, and that step's
        // completion writes the next state, which the observer dispatches back here. No branch
        // handles SUCCESS-followed states beyond SUCCESS itself, COMPLETED, or the ending states.
        PSThreadManager.getInstance().submit(() -> {
                try {
                    String editionGuid = edition.getEditionGuid();
                    DownloadEntry entry = getEntry(edition.getEditionGuid());
                    if (entry != null) {
                        PSDownloadState state = entry.getState();

                        Log.d(TAG, "[" + editionGuid + "] State: " + state.name());
                        Log.w("PS_Debug", "[" + editionGuid + "] State: " + state.name());
                        ContentOptions options = getOptions(editionGuid);
                        if (matchesState(state, PSDownloadState.DOWNLOADING)) {
                            ArrayList<IContentManager.IContentProgressListener> progressListeners = mDownloadListeners.get(edition.getEditionGuid());
                            boolean addedTempListener = false;
                            // No caller listener is registered, as happens when a DOWNLOADING
                            // entry is restored from the database at start-up. A null placeholder
                            // is registered so that hasDownloadsInProgress counts the edition and
                            // later notifications have a key.
                            if (progressListeners == null || progressListeners.isEmpty()) {
                                addDownloadListener(editionGuid, null);
                                addedTempListener = true;
                            }
                            // Asks the downloads manager for a large download tied to this GUID;
                            // when it returns null, the download is started again from the
                            // beginning.
                            DownloadStub queryResult = mDownloadsManager.queryBigDownloads(editionGuid);
                            boolean isDownloadMgrRunning = queryResult != null;
                            if (addedTempListener) {
                                if (!isDownloadMgrRunning) {
                                    download(edition, options, getZipDownloadListener(edition));
                                } else {
                                    // Only the two statuses handled below lead to action: 2
                                    // restarts the download, as the retry comment says, and 8
                                    // records the file's local URI as DOWNLOADED. Any other status
                                    // leaves the state unchanged.
                                    if (queryResult.status == 2) {
                                        //retry
                                        download(edition, getOptions(editionGuid), getZipDownloadListener(edition));
                                        Log.d(TAG, "recovering download: " + edition.getDisplayName() + ", " + edition.getUrl());
                                    } else if (queryResult.status == 8) {
                                        //store the edition and start the extraction process
                                        addEntry(editionGuid, PSDownloadState.DOWNLOADED, queryResult.localUri, options);
                                    }
                                }
                            } else {
                                // With listeners present, the zip listener is already driving the
                                // download, so only status 8 is acted on, moving straight to
                                // DOWNLOADED with the local URI.
                                if (queryResult != null) {
                                    if (queryResult.status == 8) {
                                        //store the edition and start the extraction process
                                        addEntry(editionGuid, PSDownloadState.DOWNLOADED, queryResult.localUri, options);
                                    }
                                }
                            }
                        } else if (matchesState(state, PSDownloadState.QUEUED)) {
                            // The toast uses the bundled string unless a translated downloading
                            // message is set and not empty.
                            String displayText = mApplication.getString(R.string.downloadManager_downloadingEdition);
                            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
                            if (languageTranslations != null) {
                                if (languageTranslations.editionDownloadingMessage != null && !TextUtils.isEmpty(languageTranslations.editionDownloadingMessage)) {
                                    displayText = languageTranslations.editionDownloadingMessage;
                                }
                            }
                            PSUtils.displayToast(mApplication, displayText);

                            download(edition, options, getZipDownloadListener(edition));
                        } else if (matchesState(state, PSDownloadState.DOWNLOADED)) {
                            //copy the zip from the download location to the requested path
                            InputStream in = mApplication.getContentResolver().openInputStream(Uri.parse(entry.getZipLocation()));
                            File file = new File(options.requestedPath);
                            if (file.exists()) {
                                FileUtils.forceDelete(file);
                            }
                            if (in != null) {

                                FileUtils.copyInputStreamToFile(in, file);
                                try{
                                    mContentManager.deleteTempZip(Long.parseLong(options.uniqueId), null);
                                }catch (Throwable ex){
                                    Log.e(TAG, "download id was null when attempting to delete the temporary zip", ex);
                                }

                                addEntry(editionGuid, PSDownloadState.EXTRACTING);
                            }
                        } else if (matchesState(state, PSDownloadState.EXTRACTING)) {
                            // Looks the zip record up in the cache by additionalUrl and extracts
                            // it; a missing record fails the edition with ZIP_ERROR.
                            mCacheManager.getCachedObjectByUrl(options.additionalUrl, new CacheDaoListener() {
                                @Override
                                public void success(CachedObject cachedObject) {
                                    try {
                                        ByteContent content = new ByteContent(cachedObject);
                                        extractZipFile(edition, content);
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }

                                @Override
                                public void failure(String url, ContentException e) {
                                    try {
                                        onExtractionFailure(null, edition, new ContentException(ContentException.Reason.ZIP_ERROR, TAG));
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }
                            });
                        } else if (matchesState(state, PSDownloadState.EXTRACTED)) {
                            // After extraction, the same cached record supplies the content dir
                            // that onExtractionSuccess checks before it records PROCESSING.
                            mCacheManager.getCachedObjectByUrl(options.additionalUrl, new CacheDaoListener() {
                                @Override
                                public void success(CachedObject cachedObject) {
                                    try {
                                        ByteContent content = new ByteContent(cachedObject);
                                        onExtractionSuccess(content.getContentDir(), content, edition);
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }

                                @Override
                                public void failure(String url, ContentException e) {
                                    try {
                                        onExtractionFailure(null, edition, new ContentException(ContentException.Reason.ZIP_ERROR, TAG));
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }
                            });
                        } else if (matchesState(state, PSDownloadState.PROCESSING)) {
                            // Registers the extracted files in the cache; a missing zip record at
                            // this step fails the edition with PARSE_FAILED.
                            mCacheManager.getCachedObjectByUrl(options.additionalUrl, new CacheDaoListener() {
                                @Override
                                public void success(CachedObject cachedObject) {
                                    try {
                                        ByteContent content = new ByteContent(cachedObject);
                                        processDownload(edition, content);
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }

                                @Override
                                public void failure(String url, ContentException e) {
                                    try {
                                        onDownloadFailure(null, edition, new ContentException(ContentException.Reason.PARSE_FAILED, TAG));
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }
                            });
                        } else if (matchesState(state, PSDownloadState.SUCCESS)) {
                            //remove the zip from the cache and persist the database entry
                            mCacheManager.getCachedObjectByUrl(options.additionalUrl, new CacheDaoListener() {
                                @Override
                                public void success(CachedObject cachedObject) {
                                    try {
                                        ByteContent content = new ByteContent(cachedObject);
                                        // Finishes the edition from the cached zip record; a
                                        // missing record at this step fails with CACHE_ERROR
                                        // instead of completing.
                                        onDownloadSuccess(content, edition);
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }

                                @Override
                                public void failure(String url, ContentException e) {
                                    try {
                                        onDownloadFailure(null, edition, new ContentException(ContentException.Reason.CACHE_ERROR, TAG));
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }
                            });

                        }

                    }
                } catch (Throwable ex) {
                    // Any exception in a branch, such as a failed copy or a missing entry field,
                    // becomes a download failure for the edition.
                    try {
                        onDownloadFailure(null, edition, ex);
                    } catch (Throwable ex2) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex2);
                        ReaderManager.reportError(contentException);
                    }
                }
        });
    }

    /**
     * Final step. It marks the edition downloaded and stores it with its normal pages through
     * insertEditionIfNeeded. Only after that succeeds does it delete the zip and its temp cache
     * record, deliver the edition to the listeners and drop them, show the downloaded toast,
     * record COMPLETED and announce DOWNLOAD_EDITION_FINISHED. A storage failure goes to
     * onDownloadFailure with the zip content, which also deletes the zip.
     */
    public void onDownloadSuccess(final IContent content, final PageCollection edition) {
        try {
            final String editionGUID = edition.getEditionGuid();

            Log.d(TAG, "onDownloadSuccess: " + edition.getDisplayName() + ", " + edition.getUrl() + ", " + editionGUID);

            edition.setIsDownloaded(true);
            mContentManager.insertEditionIfNeeded(edition, edition.getPages(), "normal", new IContentListener<PageCollection>() {
                @Override
                public void deliverContent(PageCollection collection) {

                    deleteEditionZip(content);
                    removeTempZipCacheEntry(content.getKey(), null);
                    notifyDownloadSuccess(editionGUID, edition);
                    removeDownloadListener(editionGUID);

                    //let the user know the edition has been downloaded
                    String displayText = mApplication.getString(R.string.downloadManager_downloadedEdition);
                    PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
                    if (languageTranslations != null) {
                        if (languageTranslations.editionDownloadedMessage != null && !TextUtils.isEmpty(languageTranslations.editionDownloadedMessage)) {
                            displayText = languageTranslations.editionDownloadedMessage;
                        }
                    }
                    PSUtils.displayToast(mApplication, displayText);

                    // updateDownloadsMap never dispatches COMPLETED, so no further step runs for
                    // this edition.
                    addEntry(editionGUID, PSDownloadState.COMPLETED);

                    //build the edition download  action
                    Action action = new Action(Action.ActionName.DOWNLOAD_EDITION_FINISHED, TAG);
                    action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.INACTIVE);

                    action.addParam(Action.ActionParam.EDITION_GUID, editionGUID);
                    action.addParam(Action.ActionParam.EDITION_NAME, edition.getName());
                    action.addParam(Action.ActionParam.PUBLICATION_GUID, edition.getPublicationId());
                    if (edition instanceof ReaderEdition) {
                        ReaderEdition readerEdition = (ReaderEdition) edition;
                        action.addParam(Action.ActionParam.PUBLICATION_NAME, readerEdition.getPublicationName());
                    }

                    action.addParam(Action.ActionParam.EDITION, edition);
                    mActionManager.notify(action);
                }

                @Override
                public void failed(ContentException e) {
                    onDownloadFailure(content, edition, e);
                }
            });
        } catch (Throwable ex) {
            onDownloadFailure(content, edition, ex);
        }
    }

    /**
     * Counts down one callback of a remove run; once the count falls below 1, it moves the edition
     * record to the new path and then deletes its files. The flags are set to true only to ask the
     * path manager for the downloaded location, and are cleared again so the edition is moved as
     * neither bookmarked nor downloaded. removeEditionContent runs whether the move succeeds or
     * fails.
     */
    protected void onEditionContentRemoved(final PageCollection edition, final String path, final IContentListener<PageCollection> listener, final List<String> pathsToOmit) {
        try {
            int instance = counterFor(mRemovalCounts, edition.getEditionGuid(), mSemaphoreCount).decrementAndGet();
            Log.d(TAG, "onEditionContentRemoved: " + instance);
            // Any count below 1 triggers the final move, including a negative count.
            if (instance < 1) {
                edition.setIsBookmarked(true);
                edition.setIsDownloaded(true);
                final String currentPath = mPathManager.getCurrentPathForContent(edition);
                edition.setIsBookmarked(false);
                edition.setIsDownloaded(false);
                mContentManager.moveContent(edition, path, new IContentListener<IContent>() {
                    @Override
                    public void deliverContent(IContent cachedObject) {
                        try {
                            removeEditionContent(edition, pathsToOmit, currentPath, listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(ContentException e) {
                        try {
                            removeEditionContent(edition, pathsToOmit, currentPath, listener);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Wraps the cause as ZIP_ERROR and runs the common failure path, which also deletes the zip
     * when content is given.
     */
    public void onExtractionFailure(IContent content, PageCollection edition, Throwable ex) {
        try {
            onDownloadFailure(content, edition, new ContentException(ContentException.Reason.ZIP_ERROR, TAG, ex));
        } catch (Throwable ex2) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex2);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Checks that the extracted directory exists, then reports 75% and records PROCESSING, which
     * the observer turns into processDownload. A missing directory fails the edition with
     * ZIP_ERROR.
     */
    public void onExtractionSuccess(String movedContentPath, IContent content, PageCollection edition) {
        try {
            File dir = new File(movedContentPath);
            if (dir.exists()) {
                final String editionGuid = edition.getEditionGuid();
                notifyDownloadProgressUpdate(editionGuid, edition.getUrl(), 75, getState(editionGuid));
                addEntry(editionGuid, PSDownloadState.PROCESSING);
            } else {
                onDownloadFailure(content, edition, new ContentException(ContentException.Reason.ZIP_ERROR, TAG));
            }
        } catch (Throwable ex) {
            onDownloadFailure(content, edition, ex);
        }
    }

    /**
     * Creates the edition's content directory and then registers the extracted files through
     * processPagesArticles, unless the directory already holds a manifest.json. If the directory
     * still does not exist after mkdirs, a new ReaderEdition carrying only the id is failed with
     * ZIP_ERROR.
     */
    public void processDownload(final PageCollection edition, final IContent content) {

        try {
            final String editionContentPath = edition.getContentDir();
            final String editionId = edition.getId();
            File dir = new File(editionContentPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (dir.exists()) {
                //verify if this manifest is still current
                try {
                    // A manifest already inside the directory makes the method return without
                    // registering files or changing state.
                    File temp = new File(editionContentPath + "manifest.json");
                    if (FileUtils.directoryContains(dir, temp)) {
                        return;
                    }
                } catch (Throwable ex) {
                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(ex);
                    ReaderManager.reportError(contentException);
                }

                //process the pages/articles
                processPagesArticles(editionContentPath, content, editionId, edition);
            } else {
                ReaderEdition tmpEdition = new ReaderEdition();
                tmpEdition.setId(editionId);
                onDownloadFailure(content, tmpEdition, new ContentException(ContentException.Reason.ZIP_ERROR, TAG));
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Registers each file of the extracted zip in the cache at destinationPath, so pages and
     * articles are read from disk. It creates a fresh counter, stores it as the latest run and
     * under the edition GUID, and sizes it to the callbacks it will wait for. It then issues the
     * addToCache calls, and each final success or failure ends in onContentReceived, which
     * finishes the run at zero. The method is synchronized, so one run finishes setting up its
     * counter before another starts.
     */
    public synchronized void processPagesArticles(final String destinationPath, final IContent zip, final String editionId, final PageCollection edition) {
        try {
            // Only logs, and only in debug builds; the page and article listeners call its failure
            // method for URLs that are missing from the zip.
            final CacheDaoListener zipLookupListener = new CacheDaoListener() {
                @Override
                public void success(CachedObject co) {
                    //leaving this here for testing purposes
                    try {
                        if (PSUtils.isDebug()) {
                            Log.d(TAG, "zip contains: " + co.getUrl());
                        }
                    } catch (Throwable ex) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                    }
                }

                @Override
                public void failure(String url, ContentException e) {
                    if (PSUtils.isDebug()) {
                        StringBuilder msg = new StringBuilder();
                        if (PSUtils.isValidUrl(url)) {
                            msg.append("Entry for: ").append(url).append(" was not found in the zip");
                        } else {
                            msg.append(url);
                        }
                        Log.e(TAG, msg.toString());
                    }
                }
            };

            //add every page and its files to the database, updating the ios path so that they can be fetched from disk rather then from the network
            final String existingPath = zip.getContentDir();
            final AtomicInteger semaphoreCount = new AtomicInteger();
            mSemaphoreCount = semaphoreCount;
            if (edition.getEditionGuid() != null) {
                mProcessingCounts.put(edition.getEditionGuid(), semaphoreCount);
            }
            List<BaseReaderPage> pages = edition.getPages();
            if (pages != null) {
                //note: AtomicInteger is thread safe. We are accounting for 3 requests per page (pdf, jpg, pxml)
                semaphoreCount.addAndGet(pages.size());
                semaphoreCount.addAndGet(pages.size());
                semaphoreCount.addAndGet(pages.size());
            }

            PageGroups articles;
            List<BaseReaderPage> articleList = null;
            if (edition instanceof ReaderEdition) {
                articles = ((ReaderEdition) edition).getArticles();
                if (articles != null) {
                    articleList = articles.getPageList();
                    if (articleList != null && !articleList.isEmpty()) {
                        //1 extra semaphore for the all articles request
                        semaphoreCount.addAndGet(1);
                        semaphoreCount.addAndGet(articleList.size());
                    }
                }
            }
            // When there are no articles, one count is reserved for the direct onContentReceived
            // call at the end of the method.
            if (articleList == null || articleList.isEmpty()) {
                //1 semaphore for the call made when there are no articles to wait for
                semaphoreCount.addAndGet(1);
            }
            // Example: 10 pages and 4 articles expect 10 × 3 + 1 + 4 = 35 callbacks. 10 pages with
            // no articles expect 30 + 1 = 31.
            totalSemaphoreCtn = semaphoreCount.get();
            if (pages != null) {
                for (final BaseReaderPage page : pages) {
                    //pdf
                    CacheDaoListener removedDatabaseRecordListener = new CacheDaoListener() {
                        @Override
                        public void success(CachedObject object) {
                            try {
                                // A page found in the zip is pointed at its cached file, directory
                                // and key and flagged as coming from the zip before it is saved,
                                // so readers load it locally.
                                page.setFileName(object.getFilename());
                                page.setContentDir(object.getDirPath());
                                page.setKey(object.getKey());
                                page.setIsFromZip(true);
                                mContentManager.updatePage(page, null);
                                onContentReceived(zip, edition);
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }

                        @Override
                        public void failure(String url, ContentException e) {
                            try {
                                // A failed URL that contains lm is retried with the marker
                                // removed, using the page's last-modified time and this same
                                // listener. The retry does not count down; only its own outcome
                                // does.
                                if (url.contains("lm")) {
                                    url = PSUtils.stripLastModified(url, PSUtils.convertTimeStampToDate(page.getLastModified()));
                                    mCacheManager.addToCache(existingPath, url, destinationPath, this);
                                } else {
                                    zipLookupListener.failure(url, e);
                                    onContentReceived(zip, edition);
                                }
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }
                    };
                    String additionalUrl = page.getUrl();
                    if (TextUtils.isEmpty(additionalUrl)) {
                        // A page with no URL gets the PDF endpoint built from its last-modified
                        // time, and that URL is saved on the page so later lookups use the same
                        // key.
                        additionalUrl = mEndpointManager.getPdfEndpoint(page, page.getLastModified()).toString();
                        page.setUrl(additionalUrl);
                    }
                    mCacheManager.addToCache(existingPath, additionalUrl, destinationPath, removedDatabaseRecordListener);

                    //jpg
                    additionalUrl = mEndpointManager.getPageJpgEndpoint(page.getIosPid(), page.isEncrypted(), edition.getLastModified()).toString();
                    CacheDaoListener removedListener = new CacheDaoListener() {
                        @Override
                        public void success(CachedObject object) {
                            try {
                                onContentReceived(zip, edition);
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }

                        @Override
                        public void failure(String url, ContentException e) {
                            try {
                                if (url.contains("lm")) {
                                    url = PSUtils.stripLastModified(url, PSUtils.convertTimeStampToDate(page.getLastModified()));
                                    mCacheManager.addToCache(existingPath, url, destinationPath, this);
                                } else {
                                    zipLookupListener.failure(url, e);
                                    onContentReceived(zip, edition);
                                }

                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }
                    };
                    mCacheManager.addToCache(existingPath, additionalUrl, destinationPath, removedListener);

                    //pxml
                    additionalUrl = mEndpointManager.getPXMLEndpoint(page, edition.getLastModified()).toString();
                    CacheDaoListener removedIosDatabaseListener = new CacheDaoListener() {
                        @Override
                        public void success(CachedObject object) {
                            try {
                                onContentReceived(zip, edition);
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }

                        @Override
                        public void failure(String url, ContentException e) {
                            try {
                                if (url.contains("lm")) {
                                    url = PSUtils.stripLastModified(url, PSUtils.convertTimeStampToDate(page.getLastModified()));
                                    mCacheManager.addToCache(existingPath, url, destinationPath, this);
                                } else {
                                    zipLookupListener.failure(url, e);
                                    onContentReceived(zip, edition);
                                }

                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }
                    };
                    mCacheManager.addToCache(existingPath, additionalUrl, destinationPath, removedIosDatabaseListener);
                }
            }

            if (articleList != null && articleList.size() > 0) {
                // The popup list of all articles uses the one extra count that was added for
                // articles.
                mCacheManager.addToCache(existingPath, ((ReaderEdition) edition).getPopupListUrl(), destinationPath, new CacheDaoListener() {
                    @Override
                    public void success(CachedObject object) {
                        onContentReceived(zip, edition);
                    }

                    @Override
                    public void failure(String url, ContentException e) {
                        try {
                            if (url.contains("lm")) {
                                url = PSUtils.stripLastModified(url, PSUtils.convertTimeStampToDate(edition.getLastModified()));
                                mCacheManager.addToCache(existingPath, url, destinationPath, this);
                            } else {
                                zipLookupListener.failure(url, e);
                                onContentReceived(zip, edition);
                            }

                        } catch (Throwable ex) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                        }
                    }
                });
                for (final BaseReaderPage article : articleList) {
                    CacheDaoListener articleListener = new CacheDaoListener() {
                        @Override
                        public void success(CachedObject object) {
                            try {
                                article.setFileName(object.getFilename());
                                article.setContentDir(object.getDirPath());
                                article.setKey(object.getKey());
                                article.setIsFromZip(true);
                                mContentManager.updatePage(article, null);
                                onContentReceived(zip, edition);
                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }

                        @Override
                        public void failure(String url, ContentException e) {
                            try {
                                if (url.contains("lm")) {
                                    // An article retry rebuilds its URL from article.getUrl()
                                    // rather than from the URL that failed.
                                    url = PSUtils.convertTimeStampToDate(article.getLastModified());
                                    url = PSUtils.stripLastModified(article.getUrl(), url);
                                    mCacheManager.addToCache(existingPath, url, destinationPath, this);
                                } else {
                                    zipLookupListener.failure(url, e);
                                    onContentReceived(zip, edition);
                                }

                            } catch (Throwable ex) {
                                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                            }
                        }
                    };
                    mCacheManager.addToCache(existingPath, article.getUrl(), destinationPath, articleListener);
                }

            } else {
                //we don't have any articles to wait for
                onContentReceived(zip, edition);
            }

        } catch (Throwable ex) {
            // On an unexpected error, a new ReaderEdition holding only the id is failed with
            // ZIP_ERROR, which also deletes the zip.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
            try {
                ReaderEdition tmpEdition = new ReaderEdition();
                tmpEdition.setId(editionId);
                onDownloadFailure(zip, tmpEdition, new ContentException(ContentException.Reason.ZIP_ERROR, TAG));
            } catch (Throwable ex2) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex2));
            }
        }
    }

    @Override
    public void remove(final PageCollection edition, final IContentListener<PageCollection> listener) {

        //edition must exist
        if (edition != null) {
            try {
                //if we're on the main thread, spawn a background thread to finish execution
                if (!PSThreadManager.isOnUiThread()) {
                    final List<BaseReaderPage> pages = edition.getPages();
                    // An edition passed without pages is resolved again through remove(String),
                    // which loads the edition and calls this method once more.
                    if (pages.isEmpty()) {
                        //this edition needs a reference to pages
                        remove(edition.getEditionGuid(), listener);
                        return;
                    }
                    final String newPath = mPathManager.getUpdatedPathForContent(edition);
                    if (TextUtils.isEmpty(newPath)) {
                        return;
                    }

                    final AtomicInteger semaphoreCount = new AtomicInteger();
                    mSemaphoreCount = semaphoreCount;
                    if (edition.getEditionGuid() != null) {
                        mRemovalCounts.put(edition.getEditionGuid(), semaphoreCount);
                    }

                    // Full paths collected here are skipped when removeEditionContent deletes the
                    // edition's directory.
                    final List<String> pathsToOmit = new ArrayList<>();
                    int semCtn = pages.size();

                    //account for all of our articles
                    PageGroups articles = null;
                    List<BaseReaderPage> articleList = null;
                    if (edition instanceof ReaderEdition) {
                        articles = ((ReaderEdition) edition).getArticles();
                        if (articles != null) {
                            articleList = articles.getPageList();
                            if (articleList != null) {
                                semCtn += articleList.size();
                            }
                        }
                    }

                    // One count per page plus one per article; kept pages add two more below.
                    // onEditionContentRemoved performs the final move once the count drops below 1.
                    semaphoreCount.addAndGet(semCtn);

                    IContentListener<IContent> moveContentListener = new IContentListener<IContent>() {
                        @Override
                        public void deliverContent(IContent cachedObject) {
                            try {
                                onEditionContentRemoved(edition, newPath, listener, pathsToOmit);
                            } catch (Throwable ex) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(ex);
                                ReaderManager.reportError(contentException);
                            }
                        }

                        @Override
                        public void failed(ContentException e) {
                            try {
                                onEditionContentRemoved(edition, newPath, listener, pathsToOmit);
                            } catch (Throwable ex) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(ex);
                                ReaderManager.reportError(contentException);
                            }
                        }
                    };

                    // Example: 3 pages with one of them bookmarked, and 2 unbookmarked articles,
                    // give 3 + 2 = 5 counts plus 2 for the kept page, 7 in all. The kept page
                    // makes 3 calls, and the other 2 pages and 2 articles make one move callback
                    // each. removeExtras receives the same counter so overrides can add their own
                    // counts.
                    removeExtras(edition, semaphoreCount, newPath, moveContentListener);
                    for (final BaseReaderPage page : pages) {
                        if (page.isBookmarked() || page.isDownloaded()) {
                            CacheDaoListener jpgListener = new CacheDaoListener() {
                                @Override
                                public void success(CachedObject object) {
                                    try {
                                        // The cached JPG or PXML file is added to the keep list so
                                        // the final delete leaves it; a failed lookup still counts
                                        // down.
                                        pathsToOmit.add(object.getFullPath());
                                        onEditionContentRemoved(edition, newPath, listener, pathsToOmit);
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }

                                @Override
                                public void failure(String url, ContentException e) {
                                    try {
                                        onEditionContentRemoved(edition, newPath, listener, pathsToOmit);
                                    } catch (Throwable ex) {
                                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                        contentException.setInternalException(ex);
                                        ReaderManager.reportError(contentException);
                                    }
                                }
                            };

                            //page files
                            //one more count each for the jpg and pxml lookups below
                            semaphoreCount.addAndGet(2);
                            pathsToOmit.add(page.getFullPath());
                            // Counts down the kept page's own count directly, since no move is
                            // made for it.
                            onEditionContentRemoved(edition, newPath, listener, pathsToOmit);
                            String additionalUrl = mEndpointManager.getPageJpgEndpoint(page.getIosPid(), page.isEncrypted(), edition.getLastModified()).toString();
                            mCacheManager.getCachedObject(additionalUrl, jpgListener);
                            additionalUrl = mEndpointManager.getPXMLEndpoint(page, edition.getLastModified()).toString();
                            mCacheManager.getCachedObject(additionalUrl, jpgListener);
                        } else {
                            //simply remove the record of this content
                            mContentManager.moveContent(page, newPath, moveContentListener);
                        }
                    }

                    //article files
                    if (articleList != null) {
                        for (BaseReaderPage page : articleList) {
                            // Articles are marked as not downloaded before the check, so only a
                            // bookmark keeps an article's files.
                            page.setIsDownloaded(false);
                            if (page.isBookmarked()) {
                                pathsToOmit.add(page.getFullPath());
                                onEditionContentRemoved(edition, newPath, listener, pathsToOmit);
                            } else {
                                //simply remove the record of this content
                                mContentManager.moveContent(page, newPath, moveContentListener);
                            }
                        }
                    }

                } else {
                    PSThreadManager.getInstance().submit(() -> {
                            try {
                                remove(edition, listener);
                            } catch (Throwable ex1) {
                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                contentException.setInternalException(ex1);
                                ReaderManager.reportError(contentException);
                            }
                    });
                }
            } catch (Throwable ex) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(ex);
                ReaderManager.reportError(contentException);
            }
        }
    }

    //Runs off the UI thread; when called on the UI thread the work is resubmitted to a background thread
    @Override
    public void remove(final String editionGuid, final IContentListener<PageCollection> listener) {
        try {
            if (!PSThreadManager.isOnUiThread()) {
                // Resolves the GUID to a full edition, cached or freshly loaded, before removing
                // it; a lookup failure goes straight to the listener.
                getEdition(editionGuid, new IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection cachedObject) {
                        remove(cachedObject, listener);
                    }

                    @Override
                    public void failed(ContentException e) {
                        if (listener != null) {
                            listener.failed(e);
                        }
                    }
                });
            } else {
                PSThreadManager.getInstance().submit(() -> {
                        try {
                            remove(editionGuid, listener);
                        } catch (Throwable ex) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, ex);
                            ReaderManager.reportError(contentException);
                            if (listener != null) {
                                listener.failed(contentException);
                            }
                        }
                });
            }
        } catch (Throwable ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    @Override
    public void removeAllDownloadedEditions(final IContentListListener<List<PageCollection>> listener) {
        try {
            final List<Boolean> deleted = new ArrayList<>();
            mContentManager.getEditionListFromDb(true, new IContentListListener<List<PageCollection>>() {
                @Override
                public void deliverContent(final List<PageCollection> editions) {
                    try {
                        if (editions != null) {
                            int desiredCount = editions.size();
                            if (desiredCount > 0) {
                                for (PageCollection edition : editions) {
                                    remove(edition, new IContentListener<PageCollection>() {
                                        @Override
                                        public void deliverContent(PageCollection cachedObject) {
                                            try {
                                                boolean allReported;
                                                synchronized (deleted) {
                                                    deleted.add(true);
                                                    allReported = deleted.size() == desiredCount;
                                                }
                                                if (listener != null && allReported) {
                                                    listener.deliverContent(editions);
                                                }
                                            } catch (Throwable ex) {
                                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                                contentException.setInternalException(ex);
                                                ReaderManager.reportError(contentException);
                                            }
                                        }

                                        @Override
                                        public void failed(ContentException e) {
                                            try {
                                                boolean allReported;
                                                synchronized (deleted) {
                                                    deleted.add(false);
                                                    allReported = deleted.size() == desiredCount;
                                                }
                                                if (listener != null && allReported) {
                                                    listener.deliverContent(editions);
                                                }
                                            } catch (Throwable ex) {
                                                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                                contentException.setInternalException(ex);
                                                ReaderManager.reportError(contentException);
                                            }
                                        }
                                    });
                                }
                            } else {
                                if (listener != null && deleted.size() == desiredCount) {
                                    listener.deliverContent(editions);
                                }
                            }
                        }
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void failed(ContentException e) {
                    try {
                        if (listener != null) {
                            listener.failed(e);
                        }
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }
            });
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Drops the whole listener list for the edition, which also stops hasDownloadsInProgress from
     * counting it.
     */
    protected void removeDownloadListener(String editionGuid) {
        try {
            if (mDownloadListeners != null) {
                if (!TextUtils.isEmpty(editionGuid)) {
                    mDownloadListeners.remove(editionGuid);
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void removeDownloadListener(String editionGuid, IContentManager.IContentProgressListener listener) {
        try {
            if (mDownloadListeners != null) {
                if (!TextUtils.isEmpty(editionGuid) && listener != null) {
                    if (mDownloadListeners.containsKey(editionGuid)) {
                        mDownloadListeners.get(editionGuid).remove(listener);
                    }
                }
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Deletes the edition's files; every callback branch ends by recording DELETED and delivering
     * the edition to the listener, whatever the delete reports. With paths to keep, the given path
     * is cleared except for those paths, and then the edition's current path is deleted. With
     * none, only the given path is deleted. The DELETED row leads updateDownloadsMap to drop the
     * entry and announce DELETED_EDITION.
     */
    protected void removeEditionContent(final PageCollection edition, final List<String> pathsToOmit, final String path, final IContentListener<PageCollection> listener) {

        try {
            final String currentPath = mPathManager.getCurrentPathForContent(edition);
            if (pathsToOmit != null && pathsToOmit.size() > 0) {
                mCacheManager.deleteCachedDir(path, pathsToOmit, new CacheDaoListener() {
                    @Override
                    public void success(CachedObject object) {
                        mCacheManager.deleteCachedDir(currentPath, new CacheDaoListener() {
                            @Override
                            public void success(CachedObject object) {
                                addEntry(edition.getEditionGuid(), PSDownloadState.DELETED);
                                if (listener != null) {
                                    listener.deliverContent(edition);
                                }
                            }

                            @Override
                            public void failure(String url, ContentException e) {
                                addEntry(edition.getEditionGuid(), PSDownloadState.DELETED);
                                if (listener != null) {
                                    listener.deliverContent(edition);
                                }
                            }
                        });
                    }

                    @Override
                    public void failure(String url, ContentException e) {
                        mCacheManager.deleteCachedDir(currentPath, new CacheDaoListener() {
                            @Override
                            public void success(CachedObject object) {
                                addEntry(edition.getEditionGuid(), PSDownloadState.DELETED);
                                if (listener != null) {
                                    listener.deliverContent(edition);
                                }
                            }

                            @Override
                            public void failure(String url, ContentException e) {
                                addEntry(edition.getEditionGuid(), PSDownloadState.DELETED);
                                if (listener != null) {
                                    listener.deliverContent(edition);
                                }
                            }
                        });
                    }
                });
            } else {
                mCacheManager.deleteCachedDir(path, new CacheDaoListener() {
                    @Override
                    public void success(CachedObject object) {
                        addEntry(edition.getEditionGuid(), PSDownloadState.DELETED);
                        if (listener != null) {
                            listener.deliverContent(edition);
                        }
                    }

                    @Override
                    public void failure(String url, ContentException e) {
                        addEntry(edition.getEditionGuid(), PSDownloadState.DELETED);
                        if (listener != null) {
                            listener.deliverContent(edition);
                        }
                    }
                });
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    //entry should NOT be null
    public void removeEntry(final DownloadEntry entry) {

        try {
            // Drops the edition from the entry and edition caches right away, then deletes the row
            // on the single-thread queue. A null entry, or a null entry map, leaves everything
            // untouched.
            if (mDownloads != null && entry != null) {
                mDownloads.remove(entry.getEditionGuid());
                if (mEditions != null) {
                    mEditions.remove(entry.getEditionGuid());
                }
                PSThreadManager.getInstance().submitSingleThreadTask(() -> {
                        try {
                            mEditionDatabase.editionDao().delete(entry);
                        } catch (Throwable ex) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(ex);
                            ReaderManager.reportError(contentException);
                        }
                }, "removeEntry");
            }
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    public void removeEntry(final String editionGuid) {

        try {
            // Builds an entry carrying only the GUID, which is all the map removals use, and
            // passes it on to the database delete.
            DownloadEntry entry = new DownloadEntry();
            entry.setEditionGuid(editionGuid);
            removeEntry(entry);
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    //Override this method if you need to do anything with your own media files
    @Override
    public void removeExtras(PageCollection edition, AtomicInteger counter, String path, IContentListener<IContent> moveContentListener) {

    }

    /**
     * Deletes the cache record of a temporary zip by its key and passes the outcome to an optional
     * listener; the callers here pass null.
     */
    protected void removeTempZipCacheEntry(String key, CacheDaoListener listener) {

        try {
            mCacheManager.deleteCachedRecordByKey(key, new CacheDaoListener() {
                @Override
                public void success(CachedObject object) {
                    try {
                        if (listener != null) {
                            listener.success(object);
                        }
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void failure(String url, ContentException e) {
                    try {
                        if (listener != null) {
                            listener.failure(url, e);
                        }
                    } catch (Throwable ex) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(ex);
                        ReaderManager.reportError(contentException);
                    }
                }
            });
        } catch (Throwable ex) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(ex);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Applies one database emission to mDownloads, one at a time because the method is
     * synchronized. An entry with no options inherits the cached ones. COMPLETED entries are
     * stored only if new and are never dispatched. DELETED and CANCELLED entries are removed and
     * announced as DELETED_EDITION, and FAILURE entries are removed. Any other state that differs
     * from the cached one is stored, the edition is loaded with getEdition and handed to
     * onDownloadStateChanged; a load failure goes to onDownloadFailure.
     */
    protected synchronized void updateDownloadsMap(List<DownloadEntry> entries) {

        if (entries != null) {
            try {
                if (mDownloads == null) {
                    mDownloads = new ConcurrentHashMap<String, DownloadEntry>();
                }
                if (mEditions == null) {
                    mEditions = new ConcurrentHashMap<String, PageCollection>();
                }

                for (DownloadEntry entry : entries) {
                    String editionGuid = entry.getEditionGuid();
                    PSDownloadState state = entry.getState();

                    PSDownloadState oldState = null;
                    DownloadEntry existingEntry = mDownloads.get(editionGuid);
                    if (existingEntry != null) {
                        oldState = existingEntry.getState();
                        if (entry.getContentOptions() == null) {
                            entry.setContentOptions(existingEntry.getContentOptions());
                        }
                    }

                    // Example: a cached DOWNLOADED entry that arrives again as DOWNLOADED is
                    // skipped, while one that arrives as EXTRACTING is stored and dispatched.
                    boolean isStateChanged = oldState != state;
                    if (matchesState(PSDownloadState.COMPLETED, state)) {
                        //this edition has a finished state; we can bail early

                        if (!mDownloads.containsKey(editionGuid)) {
                            Log.w(TAG, "[" + editionGuid + "] Edition already marked as complete, bailing early");
                            // An edition already in the map keeps its cached entry and state here.
                            // This is why isDownloaded accepts SUCCESS as well as COMPLETED.
                            mDownloads.put(editionGuid, entry);
                        }

                        continue;
                    } else if (state.equals(PSDownloadState.DELETED) || state.equals(PSDownloadState.CANCELLED)) {
                        removeEntry(entry);
                        // Clearing the flag keeps removed editions from being stored again or
                        // dispatched.
                        isStateChanged = false;

                        //build the edition download deleted action
                        Action action = new Action(Action.ActionName.DELETED_EDITION, TAG);
                        action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.DEFAULT);
                        action.addParam(Action.ActionParam.EDITION_GUID, editionGuid);
                        mActionManager.notify(action);
                    } else if (state.equals(PSDownloadState.FAILURE)) {
                        removeEntry(entry);
                        isStateChanged = false;
                    }

                    Log.w("PS_Debug", "Download entry for: " + editionGuid);
                    if (isStateChanged) {
                        //store the entry with its updated state
                        mDownloads.put(editionGuid, entry);

                        //download or return the edition immediately
                        getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                            @Override
                            public void deliverContent(PageCollection edition) {
                                onDownloadStateChanged(edition);
                            }

                            @Override
                            public void failed(ContentException e) {
                                onDownloadFailure(null, editionGuid, e);
                            }
                        });
                    }

                }
            } catch (Throwable ex) {
                Log.e(TAG, "Something went wrong when updating the download entry map", ex);
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(ex);
                ReaderManager.reportError(contentException);
            }
        }
    }

    /**
     * Pipeline states in order: QUEUED, DOWNLOADING, DOWNLOADED, EXTRACTING, EXTRACTED,
     * PROCESSING, SUCCESS, COMPLETED. FAILURE, CANCELLED and DELETED end a run, and
     * updateDownloadsMap drops the entry when it sees them. COMPLETED is the only state that is
     * kept but never dispatched.
     */
    public enum PSDownloadState {
        SUCCESS, FAILURE, DOWNLOADING, DOWNLOADED, EXTRACTING, EXTRACTED, PROCESSING, QUEUED, CANCELLED, DELETED, COMPLETED
    }
}
