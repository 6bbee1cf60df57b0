/*
 * Declares the edition download operations: starting, querying, cancelling and removing downloads
 * of a PageCollection. Each edition is addressed either by the edition object or by its guid
 * string. Progress and results reach callers through the IContentManager listener types passed in,
 * while the boolean and state queries answer directly.
 */
package com.sollario.reader_sdk.component.downloads2.edition;

import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListListener;
import com.sollario.reader_sdk.component.content.IContentManager.IContentListener;
import com.sollario.reader_sdk.component.content.IContentManager.IContentProgressListener;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager.PSDownloadState;
import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The contract of PSEditionManager: what ReaderManager and the other managers call on it.
 */
public interface IEditionManager {

    /**
     * Listeners are registered by editionGuid, and removeDownloadListener takes the same guid and
     * listener.
     */
    void addDownloadListener(String editionGuid, IContentManager.IContentProgressListener listener);

    void cancelDownload(String editionGuid);

    void cancelDownload(String url, String editionGuid);

    void deleteEditionZip(IContent content);

    void download(PageCollection edition, ContentOptions requestedOptions, IContentProgressListener progressListener);

    void downloadExtras(PageCollection edition, ContentOptions requestedOptions);

    void get(PageCollection edition, ContentOptions options, IContentProgressListener progressListener);

    void get(PageCollection edition, IContentProgressListener progressListener);

    void get(String editionGuid, String pubGuid, IContentProgressListener listener);

    /**
     * A ConcurrentHashMap can be iterated while other threads change it, without a
     * ConcurrentModificationException.
     */
    ConcurrentHashMap<String, DownloadEntry> getDownloads();

    /**
     * The PSDownloadState values from getState can be compared with matchesState.
     */
    PSDownloadState getState(String editionGuid);

    boolean hasDownloadsInProgress();

    boolean isDownloaded(PageCollection edition);

    boolean isDownloadedOrDownloading(PageCollection edition);

    boolean isDownloadedOrDownloadingOrQueued(PageCollection edition);

    boolean isInProgress(PageCollection edition);

    boolean isInProgress(String editionGuid);

    boolean isQueued(PageCollection edition);

    boolean matchesState(PSDownloadState state, PSDownloadState desiredResult);

    void remove(PageCollection edition, IContentListener<PageCollection> listener);

    void remove(String editionGuid, IContentListener<PageCollection> listener);

    /**
     * The removed editions come back as a List<PageCollection> through the listener rather than as
     * a return value.
     */
    void removeAllDownloadedEditions(IContentListListener<List<PageCollection>> listener);

    void removeDownloadListener(String editionGuid, IContentManager.IContentProgressListener listener);

    /**
     * The counter is an AtomicInteger passed in, so several removeExtras calls can update one
     * shared count from different threads.
     */
    void removeExtras(PageCollection edition, AtomicInteger counter, String path, IContentListener<IContent> moveContentListener);

}
