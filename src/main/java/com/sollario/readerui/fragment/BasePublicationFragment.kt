/*
 * Builds a newsstand screen that shows a lead edition above an archive list and fills both from a
 * shared NewsstandManager. setupViews looks up the swipe-refresh layout, scroll container, lead
 * view and archive recycler, and starts the refresh spinner. loadPublicationGroups then registers
 * a download-update listener, stops the spinner, reveals the scroll container and binds the lead
 * view and archive adapter from the manager's current publication group. Taps go through
 * handleLoadEdition, which checks connectivity before asking the manager to open an edition, and
 * progress updates come back through updateDownloads to redraw the affected lead view or archive
 * row. Almost every step catches Throwable and reports it to NewsstandManager as a
 * ContentException, so a failing step does not propagate.
 */
package com.sollario.readerui.fragment

import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.adapter.ArchiveAdapter
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.widget.PSLeadEditionView
import com.sollario.readerui.widget.PSTitledContentRecycler
import com.sollario.utilities.NetworkUtils

open class BasePublicationFragment : BaseFragment() {

    protected open var mScrollContainer: ScrollView? = null
    protected open var mLeadEditionContainer: PSLeadEditionView? = null
    protected open var mArchiveContainer: PSTitledContentRecycler? = null
    /**
     * Not assigned anywhere in this class, so it must be set from outside before
     * loadPublicationGroups; while it is null, the lead view and archive are bound with null data
     * and pull-to-refresh does nothing.
     */
    open var mNewsstandManager: NewsstandManager? = null
    open var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    protected open var mArchiveAdapter: ArchiveAdapter? = null

    override fun getLayout(): Int {
        return R.layout.ps_fragment_basepublication
    }

    protected open fun getArchiveItemLayout(): Int {
        return R.layout.ps_item_archive_noshadow
    }

    protected open fun getArchiveLoadingItemLayout(): Int {
        return R.layout.ps_item_archive_loading_noshadow
    }

    protected open fun showContentUnavailable() {
        try {
            // If mRootView is still null, the !! throws inside the try, so the failure is reported
            // and no snackbar appears.
            val snackbar: Snackbar = Snackbar.make(mRootView!!, getString(R.string.error_access_notConnected)!!, Snackbar.LENGTH_LONG)
            snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
            snackbar.show()
        } catch (e: Throwable) {
            NewsstandManager.Companion.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG, e))
        }
    }

    protected open fun showDownloadBlocked() {
        try {
            // Picks the message by current connectivity: the not-connected text when offline,
            // otherwise the download-disabled text.
            val snackbar: Snackbar = Snackbar.make(mRootView!!, if (!NetworkUtils.isConnected(context)) getString(R.string.error_download_notConnected)!! else getString(R.string.error_download_disabled)!!, Snackbar.LENGTH_LONG)
            snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
            snackbar.show()
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    /**
     * No-op hook that subclasses may override.
     */
    open fun resetLoadingStatus() {

        //Empty by default; subclasses may override.
    }

    /**
     * Each setup step has its own try/catch, so a failure in one step is reported there and the
     * later steps still run; the outer catch only covers what escapes them.
     */
    override fun setupViews(view: View?) {
        try {
            setupSwipeRefresh(view)

            setupScrollContainer(view)

            setupLeadEdition(view)

            setupArchive(view)

        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun setupSwipeRefresh(view: View?) {
        try {

            // findViewById returns null when the layout has no such id, and every later use of
            // this field is null-safe, so a layout without swipe refresh still works.
            mSwipeRefreshLayout = view?.findViewById(R.id.ps_newsstand_swipeRefresh)

            //Setup SwipeRefresh attributes.
            mSwipeRefreshLayout?.setOnRefreshListener {
                // A pull-to-refresh only asks the manager to download the groups again; this
                // fragment does not stop the spinner itself at this point.
                mNewsstandManager?.downloadPubGroups()
            }
            // The spinner starts on at setup and is turned off only in downloadsComplete, so it
            // keeps spinning until loadPublicationGroups runs with a non-null group.
            mSwipeRefreshLayout?.isRefreshing = true

        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun setupScrollContainer(view: View?) {
        try {
            mScrollContainer = view?.findViewById(R.id.ps_newsstand_scrollContainer)
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun setupLeadEdition(view: View?) {
        try {
            mLeadEditionContainer = view?.findViewById(R.id.ps_newsstand_leadEditionContainer)
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun setupArchive(view: View?) {
        try {
            mArchiveContainer = view?.findViewById(R.id.ps_newsstand_archiveContainer)
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    /**
     * Load all the [com.sollario.readerui.component.model.PublicationGroup] items.
     * @param publicationGroup Current publication group
     */
    open fun loadPublicationGroups(publicationGroup: PublicationGroup?) {
        // A null group returns before the listener is registered and before downloadsComplete, so
        // the spinner keeps running and the content stays hidden. The parameter only gates the
        // call: the views read from mNewsstandManager's group.
        if (publicationGroup == null) {
            return
        }

        try {
            // Registering a listener here takes the place of any earlier one on the manager. Every
            // PageCollection it delivers goes to updateDownloads, and a failure inside the
            // callback is reported there so it never reaches the manager. onDestroy clears the
            // listener.
            mNewsstandManager?.setUpdatesListener { pageCollection: PageCollection? ->
                try {
                    updateDownloads(pageCollection)
                } catch (e: Throwable) {
                    val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
                    contentException.setInternalException(e)
                    NewsstandManager.Companion.reportError(contentException)
                }
            }

            //Downloads for all editions are completed, setup the views which display editions.
            downloadsComplete()

            //Now that downloads are complete, fill out the lead edition.
            loadLeadEdition()

            //Now that downloads are complete, fill out the archive edition.
            loadArchive()

        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    /**
     * Both view changes are posted to the views' message queues rather than applied directly, so
     * they run on the UI thread even if this method is called from another thread.
     */
    protected open fun downloadsComplete() {

        //Now that all downloads have completed remove the loading progress and display the Newsstand content.
        try {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout!!.post {
                    try {
                        mSwipeRefreshLayout?.isRefreshing = false
                    } catch (e: Throwable) {
                        val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
                        contentException.setInternalException(e)
                        NewsstandManager.Companion.reportError(contentException)
                    }
                }
            }
            // Checks visibility first, so an already visible container does not get another post.
            if (mScrollContainer?.visibility != View.VISIBLE) {
                if (mScrollContainer != null) {
                    mScrollContainer!!.post {
                        try {
                            mScrollContainer?.visibility = View.VISIBLE
                        } catch (e: Throwable) {
                            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
                            contentException.setInternalException(e)
                            NewsstandManager.Companion.reportError(contentException)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun loadLeadEdition() {
        try {
            if (mLeadEditionContainer != null) {
                // The click looks up mMainPublication when it happens, not at bind time, so a
                // group replaced on the manager later is the one that opens.
                mLeadEditionContainer!!.setImageClickListener {
                    handleLoadEdition(
                        mNewsstandManager?.mPublicationGroup?.mMainPublication
                    )
                }
            }

            // The manager and the blocked-click handler are attached before loadLeadEdition binds
            // the publication, so the view has them during that bind.
            mLeadEditionContainer?.setMNewsstandManager(mNewsstandManager)
            mLeadEditionContainer?.setBlockedClickHandler {
                showDownloadBlocked()
            }
            mLeadEditionContainer?.loadLeadEdition(mNewsstandManager?.mPublicationGroup?.mMainPublication)

        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun loadArchive() {
        try {
            // The first lambda turns a row click into an edition by reading the position stored
            // under tag_metaPosition on the clicked view; for example, a tag of 3 opens items[3].
            // The second lambda does nothing.
            mArchiveAdapter = ArchiveAdapter(getArchiveItemLayout(), getArchiveLoadingItemLayout(), {
                //Handle on click.
                val position: Int = it.getTag(R.id.tag_metaPosition) as Int
                handleLoadEdition(
                    mArchiveAdapter?.items?.get(position)
                )
            }, {
                //Nothing to process here.
            })
            mArchiveAdapter?.mNewsstandManager = mNewsstandManager
            // Shows the download-blocked snackbar; the extra try/catch keeps a failure from
            // escaping into the adapter's call.
            mArchiveAdapter?.blockedClickHandler = {
                try {
                    showDownloadBlocked()
                } catch (e: Throwable) {
                    val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
                    contentException.setInternalException(e)
                    NewsstandManager.Companion.reportError(contentException)
                }
            }
            // Passes two input date patterns and one output pattern, all read from string
            // resources through the SDK's application context rather than the fragment's context.
            mArchiveAdapter?.setDateFormats(
                ReaderManagerInstance.getInstance().applicationContext.resources.getString(
                    R.string.ps_dateFormat_editions_input
                ),
                ReaderManagerInstance.getInstance().applicationContext.resources.getString(
                    R.string.ps_dateFormat_editions_inputSecond
                ),
                ReaderManagerInstance.getInstance().applicationContext.resources.getString(
                    R.string.ps_dateFormat_editions_output
                )
            )
            // Items are set before the adapter is attached, so the recycler's first layout already
            // has the archive data.
            mArchiveAdapter?.setItems(mNewsstandManager?.mPublicationGroup?.mArchive)
            mArchiveContainer?.setAdapter(mArchiveAdapter)

        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    protected open fun handleLoadEdition(readerEdition: ReaderEdition?) {
        try {
            val activity: FragmentActivity? = activity
            if (activity != null) {
                // Stops only when an edition exists, is not yet downloaded and the device is
                // offline. A downloaded edition opens offline, and a null edition is passed on to
                // loadEdition unchanged. Nothing happens while the fragment is detached from an
                // activity.
                if (readerEdition != null && !readerEdition.isDownloaded && !NetworkUtils.isConnected(getActivity())) {

                    //If this edition is not currently downloaded, and there is no connection to perform the download, show appropriate message.
                    showContentUnavailable()
                    return
                }

                mNewsstandManager?.loadEdition(activity, readerEdition)
            }
        } catch (e: Exception) {
            NewsstandManager.Companion.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG, e))
        }
    }

    protected open fun updateDownloads(pageCollection: PageCollection?) {
        try {
            // Updates that are not a ReaderEdition are ignored.
            if (pageCollection is ReaderEdition) {
                if (mLeadEditionContainer != null) {
                    // Compares edition GUIDs case-insensitively; on a match, the lead view is
                    // rebound with the publication it already holds so it redraws its download
                    // state.
                    if ((mLeadEditionContainer?.mLeadPublication?.editionGuid ?: "").equals(pageCollection.editionGuid, ignoreCase = true)) {
                        mLeadEditionContainer?.loadLeadEdition(mLeadEditionContainer?.mLeadPublication)
                    }
                }
                // Without an adapter or an item list there are no archive rows to update, so the
                // method ends after the lead view has been checked.
                if (mArchiveAdapter == null) {
                    return
                }
                if (mArchiveAdapter?.items == null) {
                    return
                }
                // A linear scan that stops at the first row with a matching GUID. For example,
                // with five items and a match at index 2, notifyItemChanged(2) is posted and the
                // loop stops, so a duplicate GUID at index 4 is never refreshed. If mHandler is
                // null, the loop still breaks but no row is redrawn.
                var i = 0
                val last: Int = mArchiveAdapter!!.items!!.size - 1
                while (i <= last) {
                    val readerEdition: ReaderEdition? = mArchiveAdapter!!.items!![i]
                    if (readerEdition?.editionGuid != null && readerEdition.editionGuid!!.equals(pageCollection.editionGuid, ignoreCase = true)) {
                        // Copies the index into a val so the posted lambda uses the position of
                        // the match, not the loop counter.
                        val position = i
                        if (mHandler != null) {
                            mHandler!!.post {
                                try {
                                    mArchiveAdapter?.notifyItemChanged(position)
                                } catch (e: Throwable) {
                                    val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
                                    contentException.setInternalException(e)
                                    NewsstandManager.Companion.reportError(contentException)
                                }
                            }
                        }
                        break
                    }
                    i++
                }
            }
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
    }

    override fun onDestroy() {
        try {
            // Clears the manager's update listener so later download updates do not call back into
            // this fragment after it is destroyed; super.onDestroy still runs if clearing it
            // fails.
            if (mNewsstandManager != null) mNewsstandManager!!.setUpdatesListener(null)
        } catch (e: Throwable) {
            val contentException: ContentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.TAG)
            contentException.setInternalException(e)
            NewsstandManager.Companion.reportError(contentException)
        }
        super.onDestroy()
    }
}
