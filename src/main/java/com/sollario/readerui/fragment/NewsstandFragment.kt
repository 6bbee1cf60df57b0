/*
 * Shows a publication group's magazine editions in a titled recycler, toggles the magazines box by
 * item count, and opens an archive activity from a button. setupViews binds the views first;
 * loadPublicationGroups then builds the adapter through loadMagazines, so an adapter built before
 * binding has no container to attach to. A click goes through handleMagazineClick to the content
 * manager's getEdition, then either opens a downloaded edition or fetches its publication through
 * downloadEditions. The adapter's mLoadingItem is the shared marker for the row being opened;
 * resetLoadingStatus clears it and redraws that row. Failures inside the callbacks and handlers
 * are reported through NewsstandManager.reportError.
 */
package com.sollario.readerui.fragment

import android.content.Intent
import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSArchiveActivity
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.adapter.BasicNewsstandAdapter
import com.sollario.readerui.component.adapter.MagazinesAdapter
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.widget.PSTitledContentRecycler
import com.sollario.utilities.NetworkUtils

open class NewsstandFragment : BasePublicationFragment() {
    companion object {
        /**
         * Class simple name, passed as the source of each ContentException this fragment reports.
         */
        val TAG: String = NewsstandFragment::class.java.simpleName
    }

    // Magazine Container
    protected var mMagazinesContainer: PSTitledContentRecycler? = null
    /**
     * Wrapper view whose visibility checkHasMagazines switches between VISIBLE and GONE.
     */
    protected var mMagazinesContainerBox: View? = null
    /**
     * Adapter holding the edition rows and the mLoadingItem marker for the row being opened.
     */
    protected var mMagazinesAdapter: BasicNewsstandAdapter? = null

    // Archive Button
    protected var mArchiveButton: View? = null

    /**
     * Layout resource inflated for this fragment; it must contain the magazines box, magazines
     * container and archive button ids looked up below.
     */
    override fun getLayout(): Int {
        return R.layout.ps_fragment_newsstand
    }

    /**
     * Loads the magazines into the view for the publication group.
     */
    protected open fun loadMagazines() {
        try {
            // The first handler routes row clicks to handleMagazineClick; the second handler
            // passed here does nothing.
            mMagazinesAdapter = MagazinesAdapter(
                    { view ->
                        try {
                            handleMagazineClick(view)
                        } catch (ex: Throwable) {
                            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                        }
                    },
                    { view -> })
            // Clicks on blocked rows show the download-blocked message instead of opening
            // anything.
            mMagazinesAdapter?.blockedClickHandler = {
                try {
                    showDownloadBlocked()
                } catch (ex: Throwable) {
                    NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                }
            }
            // The adapter gets the same manager the fragment uses, before its items are set.
            mMagazinesAdapter?.mNewsstandManager=mNewsstandManager
            // Rows come from the manager's current publication group, not from the group passed to
            // loadPublicationGroups; a null group or list reaches setItems as null.
            mMagazinesAdapter?.setItems(mNewsstandManager?.mPublicationGroup?.mMagazines)
            mMagazinesAdapter?.let {
                // Three date formats from string resources: the primary input format, a second
                // input format and the output format shown on rows.
                it.setDateFormats(
                        ReaderManagerInstance.getInstance().getApplicationContext().resources.getString(R.string.ps_dateFormat_magazines_input),
                        ReaderManagerInstance.getInstance().getApplicationContext().resources.getString(R.string.ps_dateFormat_magazines_inputSecond),
                        ReaderManagerInstance.getInstance().getApplicationContext().resources.getString(R.string.ps_dateFormat_magazines_output)
                )
            }
            // If setupViews has not run, the container is null and the adapter is built but shown
            // nowhere.
            mMagazinesContainer?.setAdapter(mMagazinesAdapter)

            // Check we have magazines
            checkHasMagazines()
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Loads the groups into the view for the publication group.
     */
    override fun loadPublicationGroups(publicationGroup: PublicationGroup?) {
        // The base class handles the group first; magazines are loaded only for a non-null group.
        super.loadPublicationGroups(publicationGroup)
        publicationGroup?.let {
            try {
                loadMagazines()
            }catch (ex:Throwable){
                NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
            }
        }
    }

    override fun setupViews(view: View?) {
        // Base views are bound first, then magazines before the archive button; each has its own
        // error handling, so one failing does not stop the other.
        super.setupViews(view)
        try {
            setupMagazines(view)
            setupArchiveButton(view)
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    protected open fun setupMagazines(view: View?) {
        try{
            // With a null view both fields stay null, and later calls on them are skipped by the
            // safe calls.
            mMagazinesContainerBox = view?.findViewById(R.id.ps_newsstand_magazinesContainerBox)
            mMagazinesContainer = view?.findViewById(R.id.ps_newsstand_magazinesContainer)
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    protected open fun setupArchiveButton(view: View?) {
        try{
            mArchiveButton = view?.findViewById(R.id.ps_newsstand_archiveButton)
            // The listener ignores the clicked view and always opens the archive for the main
            // publication.
            mArchiveButton?.setOnClickListener { view -> handleArchiveClicked() }
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Checks if we have magazines and hides the magazines container if none are found.
     */
    protected open fun checkHasMagazines() {
        try {
            // The count is read now, so the posted update uses the count at call time; for example
            // zero rows or a null adapter give 0 and the box becomes GONE.
            val size: Int = mMagazinesAdapter?.getItemCount()?:0
            // Posting defers the visibility change to the view's message queue rather than
            // changing it mid-call.
            mMagazinesContainerBox?.post({
                try {
                    mMagazinesContainerBox?.visibility = if (size > 0) View.VISIBLE else View.GONE
                }catch (ex:Throwable){
                    NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                }
            })
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Called when a magazine item is clicked.
     * @param view
     */
    protected open fun handleMagazineClick(view: View?) {
        try {
            // The row position is stored as a view tag; a missing or non-Int tag makes the cast
            // throw, which the outer catch reports.
            val position: Int = (view?.getTag(R.id.tag_metaPosition)) as Int
            // A position of -1 means the row has no position, so the click is ignored.
            if (position != -1) {
                // The position indexes the adapter's item list directly; a null item ends the
                // click with nothing opened.
                val edition: ReaderEdition? = mMagazinesAdapter?.getItems()?.get(position) as ReaderEdition?
                if (edition != null) {
                    // Marking the row before the request lets the redraw posted below show it as
                    // loading until resetLoadingStatus clears it.
                    mMagazinesAdapter?.mLoadingItem = position
                    mUIHandler?.post({
                        try {
                            mMagazinesAdapter?.notifyItemChanged(position)
                        } catch (ex: Throwable) {
                            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                        }
                    })

                    val contentOptions: ContentOptions? = ContentOptions()
                    // The list item's lastModified goes into the request options for getEdition.
                    contentOptions?.lastModified = edition.lastModified

                    // Content that is not a ReaderEdition is dropped in deliverContent, and the
                    // loading marker is left as set.
                    ReaderManagerInstance.getInstance().getContentManager().getEdition(edition.editionGuid, contentOptions, object : IContentManager.IContentListener<PageCollection?> {
                        override fun deliverContent(collection: PageCollection?) {
                            try {
                                if (collection is ReaderEdition) {
                                    // A downloaded edition clears the loading row at once and
                                    // opens with no completion callback.
                                    if (collection.isDownloaded()) {
                                        resetLoadingStatus()
                                        activity?.let { act->
                                            mNewsstandManager?.loadEdition(act, collection, null)
                                        }
                                    } else {
                                        // When the edition is not local, its publication is
                                        // fetched and the clicked edition is opened from that
                                        // result.
                                        downloadEditions(edition, { pub->
                                            try {
                                                // An empty or null publication, or a missing activity
                                                // or manager, opens nothing, so the loading marker is
                                                // cleared here; otherwise loadEdition's callback
                                                // clears it.
                                                if(pub!=null && pub.editionCount > 0){
                                                    activity?.let { act->
                                                        val selected = pub.editions?.firstOrNull { it?.editionGuid.equals(edition.editionGuid, true) } ?: collection
                                                        // Here the loading row is cleared only when
                                                        // loadEdition calls back.
                                                        mNewsstandManager?.loadEdition(act, selected, {
                                                            try{
                                                                resetLoadingStatus()
                                                            }catch (ex: Throwable) {
                                                                NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                                                            }
                                                        })
                                                    } ?: resetLoadingStatus()
                                                }else{
                                                    resetLoadingStatus()
                                                }
                                            }catch (ex: Throwable) {
                                                NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                                            } })
                                    }
                                }
                            } catch (ex: Throwable) {
                                NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                            }
                        }

                        // A failed getEdition falls back to fetching the publication, with a
                        // separate listener object that receives this fragment.
                        override fun failed(ex: ContentException?) {
                            try {
                                ex?.printStackTrace()
                                // This listener object takes the fragment as its constructor
                                // argument.
                                downloadEditions(edition, NewsstandFragmentHandleMagazineClickFailedClosure2x1(this@NewsstandFragment))
                            } catch (ex: Throwable) {
                                NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                            }

                        }
                    })
                }
            }
        } catch (ex: Throwable) {
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Fetches the publication of the given edition and passes it to the listener.
     */
    protected open fun downloadEditions(edition : ReaderEdition?, listener: ((pub: ReaderPublication?)->Unit)?) {
        try {
            // Without a connection the listener is never called; the user sees the
            // content-unavailable message and the loading row is cleared.
            if (!NetworkUtils.isConnected(getContext())) {
                showContentUnavailable()
                resetLoadingStatus()
            } else {
                // Fetch editions
                val editionsDownloadListener: IContentManager.IContentListener<ReaderPublication> =
                        object : IContentManager.IContentListener<ReaderPublication> {
                            override fun deliverContent(content: ReaderPublication) {
                                try {
                                    // The caller's listener runs before downloadsComplete; if the
                                    // listener throws, downloadsComplete is skipped and the
                                    // exception is reported.
                                    listener?.invoke(content)
                                    downloadsComplete()
                                } catch (ex: Throwable) {
                                    val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                    exception.setInternalException(ex)
                                    NewsstandManager.reportError(exception)
                                }
                            }

                            // On failure the caller's listener is not invoked; downloadsComplete
                            // runs and the content error is reported, along with any exception
                            // from downloadsComplete.
                            override fun failed(ex: ContentException) {
                                try {
                                    downloadsComplete()
                                } catch (throwable: Throwable) {
                                    val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                    exception.setInternalException(throwable)
                                    NewsstandManager.reportError(exception)
                                }
                                // Notify the error listener of the failure
                                val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                exception.setInternalException(ex)
                                NewsstandManager.reportError(exception)
                            }
                        }

                // Start the download
                val options = PSUtils.createDefaultPublicationContentOptions(edition?.publicationId, false)
                // The date from the default options is cleared before the request.
                options.date = null
                ReaderManagerInstance.getInstance().getContentManager().getPublication(options, editionsDownloadListener)
            }
        } catch (ex: Throwable) {
            val exception: ContentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(ex)
            // Report the error to the listener
            NewsstandManager.reportError(exception)
        }
    }

    /**
     * Clears the loading state of the magazine item being loaded.
     */
    override fun resetLoadingStatus() {
        // Clear Items in loading state
        super.resetLoadingStatus()
        try{
            // The old position is read before clearing so that row can be redrawn; for example a
            // marker of 3 becomes -1 and row 3 is refreshed, while a null adapter gives -1 and the
            // posted refresh is skipped.
            val position: Int = mMagazinesAdapter?.mLoadingItem ?: -1
            mMagazinesAdapter?.mLoadingItem = -1
            mUIHandler?.post({
                try {
                    mMagazinesAdapter?.notifyItemChanged(position)
                } catch (ex: Throwable) {
                    NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                }
            })
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Opens the archive activity for the publication.
     */
    protected open fun handleArchiveClicked() {
        // With no attached activity nothing happens and nothing is reported.
        activity?.let { act ->
            try{
                val intent = Intent(act, PSArchiveActivity::class.java)
                // The extra carries the main publication's id under the key publicationGuid; it is
                // null when no group or main publication is loaded.
                intent.putExtra("publicationGuid", mNewsstandManager?.mPublicationGroup?.mMainPublication?.publicationId)
                act.startActivity(intent)
            }catch (ex:Throwable){
                NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
            }
        }
    }

    /**
     * The base class sees the collection first; here only a ReaderEdition that matches a row
     * refreshes that row.
     */
    override fun updateDownloads(collection: PageCollection?) {
        super.updateDownloads(collection)
        try{
            // For example, with five rows and a guid match at index 2, row 2 is refreshed; an
            // empty list gives the empty range 0..-1 and nothing runs.
            if(collection is ReaderEdition && mMagazinesAdapter!=null) {
                mMagazinesAdapter?.getItems()?.let { items->
                    for(i in 0..items.size-1){
                        val edition: ReaderEdition? = items[i] as ReaderEdition?
                        if(edition!=null && edition.editionGuid!=null && edition.editionGuid.equals(collection.editionGuid, true)){
                            // This refresh is posted to mHandler, while the loading-row refreshes
                            // above use mUIHandler.
                            mHandler?.post({
                                try {
                                    mMagazinesAdapter?.notifyItemChanged(i)
                                } catch (ex: Throwable) {
                                    NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
                                }
                            })
                            // Only the first matching row is refreshed, even if several share the
                            // guid.
                            break
                        }
                    }
                }
            }
        }catch (ex:Throwable){
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, TAG, ex))
        }
    }

    /**
     * Only delegates to the base class; no fields are cleared here.
     */
    override fun onDestroy() {
        super.onDestroy();
    }
}
