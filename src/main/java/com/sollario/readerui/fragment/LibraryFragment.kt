/*
 * Shows a library screen with two lists, downloaded editions and bookmarked pages, each in its own
 * PSTitledContentRecycler container fed by an adapter. setupViews finds the containers, and
 * setupComponents builds both adapters and attaches them to the containers' recyclers.
 * doPostOnCreate registers an action observer that schedules a reload when bookmarks or downloads
 * change, while resuming and loadPublicationGroups schedule both reloads. Reloads are debounced on
 * mUIHandler and do nothing until a container and mPublicationsMap are both set. Most methods
 * catch every Throwable and report it through NewsstandManager.reportError instead of letting it
 * escape.
 */
package com.sollario.readerui.fragment

import android.util.Log
import android.view.View
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.sharing.ISharingManager
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.adapter.BookmarksAdapter
import com.sollario.readerui.component.adapter.DownloadsAdapter
import com.sollario.readerui.component.sharing.NewsstandSharingManager
import com.sollario.readerui.widget.PSTitledContentRecycler

/**
 * Subclasses can override the open members to change how each list is found, filled or refreshed,
 * as long as they keep the scheduling done by postBookmarksUpdate and postDownloadsUpdate.
 */
open class LibraryFragment : BaseFragment() {

    /**
     * Only DATE and DATE_ASC reorder the downloads in getSortedDownloadsList; MOST_RECENT, the
     * default, keeps the order the database delivered.
     */
    enum class SORTORDER { MOST_RECENT, DATE, DATE_ASC }

    protected open var mSortOrder: SORTORDER = SORTORDER.MOST_RECENT

    /**
     * Kept as a field so onDestroy removes the same instance that doPostOnCreate registered.
     */
    protected open var mActionListener:IActionListener? = null

    protected open var mBookmarksAdapter:BookmarksAdapter? = null
    protected open var mBookmarksContainer: PSTitledContentRecycler? = null
    protected open var mDownloadsAdapter:DownloadsAdapter? = null
    protected open var mDownloadsContainer: PSTitledContentRecycler? = null
    /**
     * Not assigned in this class; setup copies it into both adapters, so it must be set before
     * setupComponents for the adapters to receive it, and download clicks use it to open an
     * edition.
     */
    open var mNewsstandManager: NewsstandManager? = null

    /**
     * Replaced by a new empty map in doPostOnCreate and handed to the bookmarks adapter by
     * updateBookmarks.
     */
    open var mEditionMap: HashMap<String, PageCollection>? = null
    /**
     * Stays null until loadPublicationGroups runs, and loadBookmarks and loadDownloads skip all
     * work while it is null.
     */
    protected open var mPublicationsMap:Map<String, ReaderEdition>? = null

    /**
     * Schedules both reloads on every resume, so the lists are refreshed each time the fragment
     * comes back to the foreground.
     */
    override fun doOnPostResume(isRestore: Boolean) {
        super.doOnPostResume(isRestore)
        try {
            postDownloadsUpdate()
            postBookmarksUpdate()
        }catch(t:Throwable){
            // Failures are wrapped in a ContentException with Reason.EXCEPTION and TAG, the
            // original throwable is attached, and the result is reported instead of rethrown; the
            // same pattern repeats in the handlers below.
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            com.sollario.readerui.component.NewsstandManager.reportError(ce)
        }
    }

    override fun doPostOnCreate(isRestore: Boolean) {
        super.doPostOnCreate(isRestore)
        try{
            // Bookmark add and remove schedule a bookmarks reload, and a finished download or
            // deleted edition schedules a downloads reload; every other action is ignored, and the
            // listener returns false for every action.
            mActionListener = IActionListener { action ->
                try {
                    if (action != null) {
                        when (action.name) {
                            Action.ActionName.BOOKMARK_ADDED, Action.ActionName.BOOKMARK_REMOVED -> this@LibraryFragment.postBookmarksUpdate()
                            Action.ActionName.DOWNLOAD_EDITION_FINISHED, Action.ActionName.DELETED_EDITION -> this@LibraryFragment.postDownloadsUpdate()
                            else -> {
                            }
                        }
                    }
                }catch(t:Throwable){
                    val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    ce.internalException = t
                    NewsstandManager.reportError(ce)
                }
                false
            }

            // Both calls go through getInstance() with safe calls, so with no reader manager
            // nothing is registered and the removal in onDestroy does nothing either.
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(mActionListener)
            ReaderManagerInstance.getInstance()?.actionManager?.enableObserver(mActionListener)

            // Runs after registration, so if registration throws, this line is skipped and
            // mEditionMap keeps its previous value.
            mEditionMap = HashMap()
        } catch(t: Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }

    }

    override fun getLayout(): Int {
        return R.layout.ps_fragment_library
    }

    /**
     * The runners are fixed instances so that removeCallbacks in the post methods can find and
     * cancel a pending run of the same object.
     */
    protected open val mLoadBookmarksRunner: Runnable = Runnable {
        try {
            this@LibraryFragment.loadBookmarks()
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    protected open val mLoadDownloadsRunner: Runnable = Runnable {
        try {
            this@LibraryFragment.loadDownloads()
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }

    }


    /**
     * Keeps only the ReaderEdition entries, e.g. [edition A, plain collection B, edition C]
     * becomes [A, C], then sorts by mSortOrder. Returns null only when something throws, and
     * loadDownloads passes that null straight to setItems.
     */
    protected fun getSortedDownloadsList(pageCollections: List<PageCollection>): List<ReaderEdition>? {
        try {
            val result: ArrayList<ReaderEdition> = ArrayList()
            for (pageCollection in pageCollections) {
                if (pageCollection is ReaderEdition) {
                    result.add(pageCollection)
                }
            }
            result.trimToSize()
            if (mSortOrder == SORTORDER.DATE) {
                // A list of zero or one editions is returned without calling the comparator.
                if (result.size > 1) {
                    result.sortWith(LibraryFragmentGetSortedDownloadsListInlinedSortByDescendingClosure())
                }
            } else if (mSortOrder == SORTORDER.DATE_ASC) {
                if (result.size > 1) {
                    result.sortWith(LibraryFragmentGetSortedDownloadsListInlinedSortByClosure())
                }
            }
            return result
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
        return null
    }

    /**
     * Fetches every bookmark, gathers their edition GUIDs and asks the content manager for those
     * editions from the database; the closure receives this fragment and the bookmark list.
     * Nothing happens unless the bookmarks container and mPublicationsMap are both set.
     */
    protected open fun loadBookmarks() {
        try {
            if (this.mBookmarksContainer != null && mPublicationsMap != null) {
                if (this.mBookmarksAdapter != null) {
                    this.mBookmarksAdapter!!.mPublicationsMap = mPublicationsMap
                }
                val manager = ReaderManagerInstance.getInstance().bookmarkManager
                manager?.getAllBookmarks(object : IContentManager.IContentListListener<List<BaseReaderPage>> {
                    override fun deliverContent(content: List<BaseReaderPage>?) {
                        try {
                            // Stays null when no bookmark list arrives, and that null is passed on
                            // to getEditionListFromDb; pages without an edition GUID are skipped,
                            // and two bookmarks in the same edition add its GUID twice.
                            var guids: ArrayList<String>? = null
                            if (content != null) {
                                guids = ArrayList()
                                for (page in content) {
                                    val editionGuid = page.editionGuid
                                    if (editionGuid != null) {
                                        guids.add(editionGuid)
                                    }
                                }
                            }

                            ReaderManagerInstance.getInstance().contentManager.getEditionListFromDb(guids, LibraryFragmentLoadBookmarksDeliverContentClosure1x1(this@LibraryFragment, content))
                        }catch(t:Throwable){
                            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce.internalException = t
                            NewsstandManager.reportError(ce)
                        }
                    }

                    // The SDK's own exception is reported unchanged, with no wrapping.
                    override fun failed(e: ContentException) {
                        Log.e("javaClass", "Failed to get bookmarks")
                        NewsstandManager.reportError(e)
                    }

                })
            }
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * Loads editions from the database, filters and sorts them with getSortedDownloadsList, and
     * hands them to the downloads adapter. A null or empty result clears the adapter to an empty
     * list, so deleting the last edition also empties the list on screen.
     */
    protected open fun loadDownloads() {
        try {
            if (this.mDownloadsContainer != null && mPublicationsMap != null) {
                this.mDownloadsAdapter?.mPublicationsMap = mPublicationsMap
                val manager = ReaderManagerInstance.getInstance().contentManager
                manager?.getEditionListFromDb(true,
                        object : IContentManager.IContentListListener<List<PageCollection>> {
                            override fun deliverContent(content: List<PageCollection>?) {
                                try {
                                    if (content != null && !content.isEmpty()) {
                                        if (this@LibraryFragment.mDownloadsAdapter != null) {
                                            this@LibraryFragment.mDownloadsAdapter!!.setItems(this@LibraryFragment.getSortedDownloadsList(content))
                                        }
                                    } else if (this@LibraryFragment.mDownloadsAdapter != null) {
                                        this@LibraryFragment.mDownloadsAdapter!!.setItems(ArrayList())
                                    }
                                    if (this@LibraryFragment.mDownloadsContainer != null) {
                                        // The change notification is posted through the container
                                        // view, so it runs on that view's UI thread even when
                                        // deliverContent is called from another thread.
                                        this@LibraryFragment.mDownloadsContainer!!.post(Runnable { if (this@LibraryFragment.mDownloadsAdapter != null) this@LibraryFragment.mDownloadsAdapter!!.notifyDataSetChanged() })
                                    }
                                }catch(t:Throwable){
                                    val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                    ce.internalException = t
                                    NewsstandManager.reportError(ce)
                                }
                            }

                            override fun failed(e: ContentException) {
                                NewsstandManager.reportError(e)
                            }
                        })
            }
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * Stores the map reference and schedules both reloads; this is the call that lets
     * loadBookmarks and loadDownloads do any work.
     */
    open fun loadPublicationGroups(publicationsMaps: HashMap<String, ReaderEdition>) {
        try {
            mPublicationsMap = publicationsMaps
            postBookmarksUpdate()
            postDownloadsUpdate()
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }


    /**
     * Removes the observer before super.onDestroy so that later actions no longer schedule reloads
     * for a destroyed fragment.
     */
    override fun onDestroy() {
        try {
            val manager = ReaderManagerInstance.getInstance()
            val actionManager = manager?.actionManager
            actionManager?.removeObserver(mActionListener)
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
        super.onDestroy()
    }

    /**
     * Cancels any pending bookmarks load and schedules a new one 333 ms later, so three bookmark
     * actions within 333 ms give a single load after the last one. With no mUIHandler, nothing is
     * scheduled.
     */
    protected open fun postBookmarksUpdate() {
        try {
            mUIHandler?.removeCallbacks(mLoadBookmarksRunner)

            mUIHandler?.postDelayed(mLoadBookmarksRunner, 333)
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    protected open fun postDownloadsUpdate() {
        try {
            mUIHandler?.removeCallbacks(mLoadDownloadsRunner)

            mUIHandler?.postDelayed(mLoadDownloadsRunner, 333)
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * A null view or a missing id leaves the container null, which keeps loadBookmarks from doing
     * anything.
     */
    protected open fun setupBookmarks(view: View?) {
        this.mBookmarksContainer = view?.findViewById(R.id.ps_library_bookmarksContainer)
    }

    /**
     * Builds the bookmarks adapter with three callbacks. A row click looks up the bookmark's
     * edition and continues in a closure, the second click listener does nothing, and the third
     * opens sharing when the sharing manager is a NewsstandSharingManager and an activity is
     * attached.
     */
    protected open fun setupBookmarksAdapter() {
        try {
            this.mBookmarksAdapter = BookmarksAdapter(View.OnClickListener { v ->
                try {
                    var position: Int? = null
                    if (v != null) {
                        // The row position comes from the view tag under R.id.tag_metaPosition; a
                        // missing or non-Int tag makes the click return without doing anything.
                        var tag: Any? = v.getTag(R.id.tag_metaPosition)
                        if (tag is Int) {
                            position = tag
                        }
                    }

                    if (position == null) {
                        return@OnClickListener
                    }

                    var content: BaseContent? = null
                    if (this@LibraryFragment.mBookmarksAdapter != null) {
                        val items = this@LibraryFragment.mBookmarksAdapter!!.items
                        if (items != null) {
                            // A position outside the items list throws here, and the catch below
                            // reports it.
                            content = items[position] as BaseContent?
                        }
                    }

                    if (content is BaseReaderPage) {
                        val manager = ReaderManagerInstance.getInstance()
                        manager?.contentManager?.getEdition(content.editionGuid, LibraryFragmentSetupBookmarksAdapterClosure1x1(this@LibraryFragment, content))
                    }
                }catch(t:Throwable){
                    val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    ce.internalException = t
                    NewsstandManager.reportError(ce)
                }
            }, View.OnClickListener { }, { obj: BaseContent? ->
                try {
                    if (obj is BaseReaderPage) {
                        val sharingManager: ISharingManager? = ReaderManagerInstance.getInstance().sharingManager

                        if (sharingManager is NewsstandSharingManager) {
                            val activity = activity
                            if (activity != null) {
                                var manager = ReaderManagerInstance.getInstance()
                                manager?.contentManager?.getEdition(obj.editionGuid, LibraryFragmentSetupBookmarksAdapterClosure3x1x1(sharingManager, activity, obj))
                            }
                        }
                    }
                }catch(t:Throwable){
                    val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    ce.internalException = t
                    NewsstandManager.reportError(ce)
                }
            })
            // Three string resources give the date formats: two input patterns and one output
            // pattern.
            if (this.mBookmarksAdapter != null) {
                val dateFormatInput = getString(R.string.ps_dateFormat_bookmarks_input)
                val dateFormatInputSecond = getString(R.string.ps_dateFormat_bookmarks_inputSecond)
                val dateFormatOutputday = getString(R.string.ps_dateFormat_bookmarks_output)
                this.mBookmarksAdapter!!.setDateFormats(dateFormatInput, dateFormatInputSecond, dateFormatOutputday)
            }

            this.mBookmarksAdapter?.mNewsstandManager = this.mNewsstandManager
            this.mBookmarksAdapter?.mTitlePrefix = getString(R.string.ps_prefixes_library_page)

            if (this.mBookmarksContainer != null) {
                // Attaching the adapter is deferred to the container's message queue and is
                // skipped if its mRecyclerView is still null when the posted block runs.
                this.mBookmarksContainer!!.post {
                    if (mBookmarksContainer?.mRecyclerView != null) {
                        mBookmarksContainer!!.mRecyclerView!!.adapter = mBookmarksAdapter
                    }
                }
            }

        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * The downloads adapter is built before the bookmarks adapter. Each adapter is attached only
     * if setupViews has already found its container.
     */
    override fun setupComponents() {
        try {
            this.setupDownloadsAdapter()
            this.setupBookmarksAdapter()
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    protected open fun setupDownloads(view: View?) {
        this.mDownloadsContainer = view?.findViewById(R.id.ps_library_downloadsContainer)
    }

    /**
     * A download row click resolves the position the same way as a bookmark click and opens the
     * edition through mNewsstandManager, only while an activity is attached. The second listener
     * does nothing.
     */
    protected open fun setupDownloadsAdapter() {
        try {
            this.mDownloadsAdapter = DownloadsAdapter(View.OnClickListener { v ->
                try {
                    var position: Int? = null
                    if (v != null) {
                        var tag: Any? = v.getTag(R.id.tag_metaPosition)
                        if (tag is Int) {
                            position = tag
                        }
                    }
                    if (position == null) {
                        return@OnClickListener
                    }
                    var edition: ReaderEdition? = null
                    if (this@LibraryFragment.mDownloadsAdapter != null) {
                        val items = this@LibraryFragment.mDownloadsAdapter!!.items
                        if (items != null) {
                            edition = items[position] as ReaderEdition?
                        }
                    }
                    if (edition != null) {
                        val activity = activity
                        if (activity != null) {
                            val manager = mNewsstandManager
                            manager?.loadEdition(activity, edition)
                        }
                    }
                }catch(t:Throwable){
                    val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    ce.internalException = t
                    NewsstandManager.reportError(ce)
                }
            }, View.OnClickListener { _ -> })

            if (this.mDownloadsAdapter != null) {
                val dateFormatInput = getString(R.string.ps_dateFormat_downloads_input)
                val dateFormatInputSecond = getString(R.string.ps_dateFormat_downloads_inputSecond)
                val dateFormatOutputday = getString(R.string.ps_dateFormat_downloads_output)
                this.mDownloadsAdapter!!.setDateFormats(dateFormatInput, dateFormatInputSecond, dateFormatOutputday)
            }
            this.mDownloadsAdapter?.mNewsstandManager = this.mNewsstandManager
            // Copies the current map reference. A later loadPublicationGroups replaces
            // mPublicationsMap, and loadDownloads and loadBookmarks refresh each adapter's copy.
            this.mDownloadsAdapter?.mPublicationsMap = this.mPublicationsMap
            if (this.mDownloadsContainer != null) {
                this.mDownloadsContainer!!.post {
                    if (mDownloadsContainer?.mRecyclerView != null) {
                        mDownloadsContainer!!.mRecyclerView!!.adapter = mDownloadsAdapter
                    }
                }
            }
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * Finds the downloads container first, then the bookmarks container. Either can stay null,
     * which disables that list's loading.
     */
    override fun setupViews(view: View?) {
        try {
            this.setupDownloads(view)
            this.setupBookmarks(view)
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    /**
     * Replaces the bookmark items, passes mEditionMap to the adapter, and then reassigns the
     * adapter on the container's queue instead of calling notifyDataSetChanged as loadDownloads
     * does. A null list is passed through to setItems unchanged.
     */
    open fun updateBookmarks(bookmarks:List<BaseReaderPage>?){
        try {
            if (this.mBookmarksAdapter != null) {
                this.mBookmarksAdapter!!.setItems(bookmarks)
            }

            if (mBookmarksAdapter != null) {
                mBookmarksAdapter!!.mEditionMap = mEditionMap
            }

            if (this.mBookmarksContainer != null) {
                this.mBookmarksContainer!!.post {
                    if (mBookmarksContainer?.mRecyclerView != null) {
                        mBookmarksContainer!!.mRecyclerView!!.adapter = mBookmarksAdapter
                    }
                }
            }
        }catch(t:Throwable){
            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
            ce.internalException = t
            NewsstandManager.reportError(ce)
        }
    }

    companion object {

        /**
         * Built from LibraryFragment::class, so subclasses report errors under "LibraryFragment"
         * rather than their own name.
         */
        val TAG = LibraryFragment::class.java.simpleName
    }

}
