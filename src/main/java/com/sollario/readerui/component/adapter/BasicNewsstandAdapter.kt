/*
 * Adapter for a list of editions that drives each row's download button through download,
 * progress, failure and deletion. Three maps hold the per-edition download state: progress
 * listener by edition guid, packet by listener, and last percentage by guid; freshHashMaps
 * replaces all three. onHandleDownload creates or reuses a listener, stores a packet with the
 * row's holder and position, then either starts a download on a worker thread or attaches to one
 * already running. The listener's callbacks route to onContentProgressed, onContentDownloaded and
 * onContentException, and the last two clear the maps through removeArchiveListeners. Row
 * refreshes from these callbacks go through mHandler, and most methods catch and report errors
 * instead of throwing.
 */
package com.sollario.readerui.component.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.IContent
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.packet.ArchiveDownloadPacket
import com.sollario.reader_sdk.component.threading.PSThreadManager
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.viewholder.ContentViewHolder
import com.sollario.readerui.component.viewholder.LoadingContentViewHolder
import java.util.Locale

/**
 * Uses view type 1 for ordinary edition rows and view type 2 for the row at mLoadingItem, each
 * with its own layout and view holder.
 */
abstract class BasicNewsstandAdapter(
    clickListener: View.OnClickListener,
    listener: View.OnClickListener? = null
) : BasicContentAdapter<ReaderEdition>(clickListener, listener) {
    /**
     * Called by onHandleDownloadBlocked when a download tap is refused; while it is null, such a
     * tap does nothing.
     */
    open var blockedClickHandler: (() -> Unit)? = null
    /**
     * Keyed by edition guid; holds the progress listener for that edition so a rebound row reuses
     * it instead of creating a second one. Values are typed Any? and cast on read.
     */
    protected open var mDownloadListeners: HashMap<String, Any?>? = null
    /**
     * Keyed by the listener object itself; the listeners are anonymous objects, so lookups match
     * by identity. Each packet holds the edition, row position and view holder for that download.
     */
    protected open var mDownloadListenersMap: HashMap<Any?, ArchiveDownloadPacket>? = null
    /**
     * Last reported percentage per edition guid, read by updateDownloadButtonState to restore the
     * progress bar when a row is rebound.
     */
    protected open var mDownloadProgress: HashMap<String, Int>? = null


    /**
     * Replaces the first item whose guid matches without regard to case, then refreshes that row;
     * if no item matches, nothing changes. For example, an item with guid "AB12" is replaced by an
     * edition with guid "ab12".
     */
    override fun deletionCompleted(p: ReaderEdition?) {
        try {
            if (p != null) {
                val list = items
                val position: Int =
                    list?.indexOfFirst { it?.editionGuid?.equals(p.editionGuid, true) == true } ?: -1
                if (position != -1) {
                    list?.set(position, p)
                    // Runs the notify through mHandler rather than directly inside the removal
                    // callback that reaches this method.
                    mHandler.post { notifyItemChanged(position) }
                }
            }
        } catch (e: Throwable) {
            ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Creates new maps instead of clearing the old ones. Listeners already handed to the edition
     * manager stay alive, but their later progress and failure callbacks find no packet in the new
     * map and update nothing.
     */
    override fun freshHashMaps() {
        super.freshHashMaps()
        try {
            mDownloadListeners = HashMap()
            mDownloadListenersMap = HashMap()
            mDownloadProgress = HashMap()
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
    }

    /**
     * With an edition, returns the thumbnails temp directory for its publication; without one, the
     * shared thumbnails directory. Returns an empty string if the path manager throws.
     */
    override fun getImagePath(p: ReaderEdition?): String {
        try {
            if (p != null) {
                return ReaderManagerInstance.getInstance().pathManager.getTempDirFor(p.publicationId,
                    "thumbnails")
            }
            return ReaderManagerInstance.getInstance().pathManager.getTempDirFor("thumbnails")
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
        return ""
    }

    /**
     * A null edition still produces a URL, with a null id and a last-modified value of 0; an empty
     * string is returned only if building the endpoint throws.
     */
    override fun getImageUrl(p: ReaderEdition?): String {
        try {
            return ReaderManagerInstance.getInstance().endpointManager.getImageByPnumEndpoint(
                p?.id,
                "1",
                mImageHeight,
                p?.lastModified ?: 0L
            ).toString()
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
        return ""
    }

    override fun getItemViewType(position: Int): Int {
        // Only the single position held in mLoadingItem gets the loading type.
        return if (position == mLoadingItem) 2 else 1
    }

    @LayoutRes
    override fun getLayout(viewType: Int): Int {
        // View types other than 1 and 2 fall back to the parent's layout.
        return if (viewType == 1) R.layout.ps_item_archive else if (viewType == 2) R.layout.ps_item_archive_loading else super.getLayout(
            viewType)
    }

    override fun getSubTitle(item: ReaderEdition?): String? {
        try {
            if (item != null) {
                // Uses the edition's date when it is non-empty, otherwise its name; either one
                // goes through getFormattedDate.
                return getFormattedDate(if (!TextUtils.isEmpty(item.date)) item.date else item.name)
            }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
        return ""
    }

    /**
     * When the publication-name setting is on, the title comes from mPublicationsMap under the
     * lowercased publication id. If the id is empty, the map is null or the key is absent, the
     * title falls back to the edition's publicationName and then its name. If the key is present
     * but maps to null, the edition's name is used. Any exception yields displayName or an empty
     * string.
     */
    override fun getTitle(item: ReaderEdition?): String? {
        try {
            if (item != null) {
                if (NewsstandManager.usePublicationNameInAdapters) {
                    if (TextUtils.isEmpty(item.publicationId)) {
                        return item.publicationName ?: item.name
                    } else if (mPublicationsMap == null) {
                        return item.publicationName ?: item.name
                    } else if (!mPublicationsMap!!.containsKey(item.publicationId.lowercase(Locale.getDefault()))
                    ) {
                        return item.publicationName ?: item.name
                    } else {
                        val publication = mPublicationsMap?.get(item.publicationId.lowercase(Locale.getDefault()))
                        if (publication != null) {
                            return publication.publicationName
                        }
                    }
                }
                return item.name
            }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
        return item?.displayName ?: ""
    }

    /**
     * Type 1 gets a plain ContentViewHolder; any other type gets the loading holder, which also
     * receives the blocked-click listener. Custom download images are copied onto the button only
     * when both the image and the button exist.
     */
    override fun getViewHolder(layout: View, viewType: Int): ContentViewHolder? {
        var vh: ContentViewHolder? = null
        vh = if (viewType == 1) {
            ContentViewHolder(layout, mItemClickListener)
        } else {
            LoadingContentViewHolder(layout, mItemClickListener, mBlockedClickListener)
        }
        if (mDownloadImage != null && vh?.mDownloadsBtn != null) {
            vh.mDownloadsBtn!!.mDownloadImage = mDownloadImage!!
        }
        if (mDownloadCompleteImage != null && vh?.mDownloadsBtn != null) {
            vh.mDownloadsBtn!!.mDownloadCompleteImage = mDownloadCompleteImage!!
        }
        if (mDownloadSelectorImage != null && vh?.mDownloadsBtn != null) {
            vh.mDownloadsBtn!!.mDownloadSelector = mDownloadSelectorImage!!
        }
        return vh
    }

    /**
     * Does nothing for a null edition.
     */
    override fun handleDownloadButtonClick(holder: ContentViewHolder?, p: ReaderEdition?) {
        if (p != null) {
            try {
                if (!p.isDownloaded) {
                    // A download starts only when the newsstand manager exists and reports
                    // downloads as allowed on cellular; otherwise the blocked handler runs.
                    if (mNewsstandManager != null && mNewsstandManager!!.getDownloadsAllowedOnCellularStatus()) {
                        onHandleDownload(holder, true)
                    } else {
                        onHandleDownloadBlocked()
                    }
                } else {
                    if (mItemState != null) {
                        // Marks the row DELETING before removal starts, so
                        // updateDownloadButtonState keeps showing the working state if the row is
                        // rebound mid-delete.
                        mItemState!![p.editionGuid] = ITEM_STATE.DELETING
                    }
                    onHandleDelete(holder, p)
                }
            } catch (t: Throwable) {
                val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                exception.internalException = t
                NewsstandManager.reportError(exception)
            }
        }
    }

    /**
     * Clears this edition's maps first, then merges the downloaded content into the matching list
     * item, saves it through the content manager and refreshes the row. Content that is not a
     * ReaderEdition only gets the debug log.
     */
    protected open fun onContentDownloaded(
        content: IContent,
        listener: IContentManager.IContentProgressListener<IContent>
    ) {
        try {
            if (content is ReaderEdition) {
                val reportedGuid: String = content.getEditionGuid()
                removeArchiveListeners(reportedGuid, listener)
                val list = items
                var position: Int =
                    list?.indexOfFirst { it?.editionGuid?.equals(reportedGuid, true) == true } ?: -1
                // Re set this edition
                if (position != -1) {
                    var existingPublication = list!![position]
                    // mergeWith could replace the publication name, so it is saved here and put
                    // back after the merge.
                    val publicationName = existingPublication?.publicationName
                    existingPublication?.mergeWith(content as BaseContent?)
                    existingPublication?.publicationName = publicationName
                    list[position] = existingPublication
                    // Now update it in their DB :)
                    ReaderManagerInstance.getInstance()
                        .contentManager
                        .insertEdition(existingPublication, null)
                    mHandler.post { notifyItemChanged(position) }
                }
            }
            if (PSUtils.isDebug()) {
                Log.d(TAG, "Downloaded and unzipped: " + content.url)
            }
        } catch (e: Throwable) {
            ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Finds the packet by listener, clears that edition's maps and refreshes the row at the
     * packet's stored position, so rebinding redraws the button from list state. Without a packet,
     * only the debug output runs.
     */
    protected open fun onContentException(
        ce: ContentException,
        listener: IContentManager.IContentProgressListener<IContent>
    ) {
        try {
            if (mDownloadListenersMap != null) {
                val packet: ArchiveDownloadPacket? = mDownloadListenersMap!![listener]
                if (packet != null) {
                    val reportedGuid: String =
                        (packet.getContent() as ReaderEdition).getEditionGuid()
                    removeArchiveListeners(reportedGuid, listener)
                    mHandler.post { notifyItemChanged(packet.getPosition()) }
                }
            }
            if (PSUtils.isDebug()) {
                val message: String =
                    "Source: " + ce.getSource() + System.lineSeparator() + ce.getError().name()
                Log.w(TAG, message)
                PSUtils.displayToast(ReaderManagerInstance.getInstance().applicationContext,
                    message)
            }
        } catch (e: Throwable) {
            ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Records the percentage under the packet's edition guid, then updates the button only if the
     * packet's holder still shows that edition. Holders are recycled, so its position tag may now
     * point at another edition; the guid check is case-sensitive.
     */
    protected open fun onContentProgressed(
        s: String?,
        i: Int,
        state: PSEditionManager.PSDownloadState,
        listener: IContentManager.IContentProgressListener<IContent>?
    ) {
        try {
            if (mDownloadListenersMap != null) {
                val packet: ArchiveDownloadPacket? = mDownloadListenersMap!!.get(listener)
                if (packet != null) {
                    val reportedGuid: String =
                        (packet.getContent() as ReaderEdition).editionGuid
                    if (mDownloadProgress != null) {
                        // Stored even when the holder no longer shows this edition, so a later
                        // rebind can restore the value.
                        mDownloadProgress!![reportedGuid] = i
                    }
                    // Show the progress on the bound view holder if it still displays this edition
                    if (packet.getViewHolder() is ContentViewHolder) {
                        val position: Int? =
                            (packet.getViewHolder() as ContentViewHolder).itemView.getTag(R.id.tag_metaPosition) as? Int

                        var pub: ReaderEdition? = null
                        if (mList != null && position != null) {
                            pub = mList!![position]
                        }
                        if (pub != null) {
                            val guid: String = pub.editionGuid
                            if (guid.contentEquals(reportedGuid) && (packet.getViewHolder() as ContentViewHolder).mDownloadsBtn != null) {
                                // QUEUED shows the working state; every other state shows a
                                // progress bar at i percent.
                                if (state === PSEditionManager.PSDownloadState.QUEUED) {
                                    (packet.getViewHolder() as ContentViewHolder).mDownloadsBtn?.setShowWorking()
                                } else {
                                    (packet.getViewHolder() as ContentViewHolder).mDownloadsBtn?.setIsDownloading()
                                    (packet.getViewHolder() as ContentViewHolder).mDownloadsBtn?.updateProgress(
                                        i)
                                }
                            }
                        }
                    }
                }
            }
            if (PSUtils.isDebug()) {
                Log.d(TAG, s + ", Downloading: " + i + "%")
            }
        } catch (e: Throwable) {
            ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Needs both a holder and an edition. Shows the working state and asks the edition manager to
     * remove the edition. Success clears the DELETING mark and calls deletionCompleted to refresh
     * the row; failure clears the mark and restores the downloaded state on the button.
     */
    override fun onHandleDelete(holder: ContentViewHolder?, p: ReaderEdition?) {
        if (holder != null && p != null) {
            try {
                holder.mDownloadsBtn?.setShowWorking()
                // The safe call skips removal, leaving the button in the working state, when the
                // edition manager is null.
                ReaderManagerInstance.getInstance().editionManager?.remove(p.editionGuid, object : IContentManager.IContentListener<PageCollection?> {
                        override fun deliverContent(content: PageCollection?) {
                            try {
                                if (mItemState != null) {
                                    mItemState!!.remove(p.editionGuid)
                                }
                                deletionCompleted(p)
                            } catch (e: Throwable) {
                                ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                                     TAG, e))
                            }
                        }

                        override fun failed(ce: ContentException?) {
                            try {
                                if (mItemState != null) {
                                    mItemState!!.remove(p.editionGuid)
                                }
                                holder.mDownloadsBtn?.setDownloadComplete()
                            } catch (e: Throwable) {
                                ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                                    TAG, e))
                            }
                        }

                    }
                )
            } catch (e: Throwable) {
                ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                    TAG, e))
            }
        }
    }

    /**
     * Reads the row position from the holder's tag and returns if it is missing. Reuses the
     * edition's listener or registers a new one, then reuses or creates its packet and points it
     * at the current holder and position. With startNow true, fetches the edition on a
     * PSThreadManager worker; with false, only attaches the listener to a download already under
     * way.
     */
    protected open fun onHandleDownload(holder: ContentViewHolder?, startNow: Boolean) {
        if (holder != null) {
            try {
                val position: Int =
                    holder.itemView.getTag(R.id.tag_metaPosition) as? Int ?: return
                var downloadContent: IContent? = null
                var p: ReaderEdition? = null
                var listener: IContentManager.IContentProgressListener<IContent>? = null
                if (mList != null) {
                    p = mList!![position]
                }
                if (p != null) {
                    downloadContent = p
                    val publicationGuid: String = p.editionGuid
                    listener = mDownloadListeners?.get(publicationGuid) as IContentManager.IContentProgressListener<IContent>?
                    if (listener == null) {
                        // Each callback passes this listener object along, because the handlers
                        // use it as the key into mDownloadListenersMap.
                        listener = object : IContentManager.IContentProgressListener<IContent> {
                            override fun deliverContent(content:IContent) {
                                try {
                                    onContentDownloaded(content, this)
                                } catch (e: Throwable) {
                                    ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                                         TAG, e))
                                }
                            }

                            override fun failed(ce:ContentException) {
                                onContentException(ce, this)
                            }

                            override fun progressUpdate(s:String?, i:Int, state: PSEditionManager.PSDownloadState) {
                                try {
                                    onContentProgressed(s, i, state, this)
                                } catch (e: Throwable) {
                                    ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                                         TAG, e))
                                }
                            }
                        }
                        mDownloadListeners?.put(publicationGuid, listener)
                    }
                    // The packet is updated in place on every call, so progress goes to whichever
                    // holder most recently bound this edition.
                    var packet: ArchiveDownloadPacket = mDownloadListenersMap?.get(listener) ?: ArchiveDownloadPacket()
                    packet.setContent(p)
                    packet.setPosition(position)
                    packet.setProgressListener(listener)
                    packet.setViewHolder(holder)
                    mDownloadListenersMap?.set(listener, packet)
                    if (startNow) {
                        val holderListener = listener
                        PSThreadManager.getInstance().submit(Runnable {
                            try {
                                // The edition is cast to PageCollection; a failure here is
                                // reported from the worker thread, not from onHandleDownload.
                                ReaderManagerInstance.getInstance().editionManager.get(downloadContent as PageCollection, holderListener);
                            } catch (e: Throwable) {
                                ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                                     TAG, e))
                            }
                        }
                        )
                        holder.mDownloadsBtn?.setShowWorking()
                    } else {
                        // Used when rebinding a row whose download is already running, so the new
                        // listener receives its remaining updates.
                        ReaderManagerInstance.getInstance().editionManager.addDownloadListener(p.getEditionGuid(), listener)
                    }
                }
            } catch (e: Throwable) {
                ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                    TAG, e))
            }
        }
    }

    /**
     * Any exception thrown by the handler is reported, not propagated.
     */
    protected open fun onHandleDownloadBlocked() {
        try {
            if (blockedClickHandler != null) {
                blockedClickHandler!!.invoke()
            }
        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
    }

    /**
     * Removes the progress and listener entries by guid and the packet by listener. Afterwards a
     * rebound row no longer finds progress for this edition in mDownloadProgress.
     */
    protected open fun removeArchiveListeners(
        editionGUID: String,
        listener: IContentManager.IContentProgressListener<IContent>
    ) {
        try {
            if (mDownloadProgress != null) {
                mDownloadProgress!!.remove(editionGUID)
            }
            if (mDownloadListeners != null) {
                mDownloadListeners!!.remove(editionGUID)
            }
            if (mDownloadListenersMap != null) {
                mDownloadListenersMap!!.remove(listener)
            }
        } catch (e: Throwable) {
            ReaderManager.reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Checks in order: a download in progress shows the stored percentage, or the working state if
     * none is stored, and reattaches through onHandleDownload. With no item state, the button
     * shows downloaded or not downloaded; with DELETING, it shows working. For example, an
     * in-progress edition with 40 stored shows a progress bar at 40.
     */
    override fun updateDownloadButtonState(holder: ContentViewHolder?, p: ReaderEdition?) {
        try {
            if (holder != null && holder.mDownloadsBtn != null) {
                if (p != null) {
                    if (ReaderManagerInstance.getInstance().editionManager.isInProgress(p)) {
                        if (mDownloadProgress != null && mDownloadProgress!!.containsKey(p.getEditionGuid())) {
                            holder.mDownloadsBtn?.setIsDownloading()
                            val progress = mDownloadProgress?.get(p.getEditionGuid())
                            if (progress != null) {
                                holder.mDownloadsBtn?.updateProgress(progress)
                            }
                        } else {
                            holder.mDownloadsBtn?.setShowWorking()
                        }
                        // startNow is false, so this only re-registers the listener against the
                        // running download and never starts a second one.
                        onHandleDownload(holder, false)
                    } else if (mItemState?.get(p.getEditionGuid()) == null) {
                        if (p.isDownloaded) {
                            holder.mDownloadsBtn?.setDownloadComplete()
                        } else {
                            holder.mDownloadsBtn?.setNotDownloaded()
                        }
                    } else if (mItemState?.get(p.getEditionGuid()) === ITEM_STATE.DELETING) {
                        holder.mDownloadsBtn?.setShowWorking()
                    }
                }
            }

        } catch (t: Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.internalException = t
            NewsstandManager.reportError(exception)
        }
    }

}
