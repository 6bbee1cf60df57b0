/*
 * Shows the stored editions of one publication in a grid and lets the user filter them by month or
 * open one in a reader. On resume it enables the action observer and calls loadArchive, which asks
 * the content manager for the publication with a date filter built from mFilterCalendar. The
 * result goes through updateList, which merges the editions into mEditions and then posts
 * loadAdapter to bind the adapter and grid layout. The date picker dialog stores pending year,
 * month and day values, and its OK button writes them into mFilterCalendar and reloads. The action
 * observer follows the lifecycle: it is added in setupComponents, enabled on resume, disabled on
 * pause and removed on destroy.
 */
package com.sollario.readerui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.CustomToolbarActivity
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.listener.ReaderLoadListener
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView
import com.sollario.reader_sdk.component.`object`.config.IConfigNavigationBar
import com.sollario.reader_sdk.component.`object`.config.PSConfigGenericViewSettings
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.reader_sdk.util.PSUtils
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.adapter.ArchiveAdapter
import com.sollario.readerui.fragment.NewsstandFragment
import com.sollario.readerui.widget.PSItemOffsetDecoration
import com.sollario.utilities.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Receives toolbar and navigation actions as an IActionListener, and every member is open so
 * subclasses can change the loading, filtering and click behaviour.
 */
open class PSArchiveActivity : CustomToolbarActivity(), IActionListener {

    //******************************
    // VARIABLES
    //******************************
    protected open var mArchiveAdapter: ArchiveAdapter? = null
    /**
     * Edition list the adapter shows. It stays null until the first delivery, and updateList later
     * merges into it in place. onAdapterItemClicked indexes it with the Int stored in a clicked
     * view's tag_metaPosition tag.
     */
    protected open var mEditions: MutableList<ReaderEdition>? = null
    /**
     * Read from the PUB_GUID extra and passed to loadArchive on every resume and after each OK in
     * the date picker.
     */
    protected open var mPublicationGuid: String? = null
    protected open var mRecyclerView: RecyclerView? = null

    //Date picker for all dates (calendar)
    protected open var mDatePicker: DatePicker? = null
    /**
     * Built on the first showDatePicker call and reused for every later show.
     */
    protected open var mDatePickerDialog: AlertDialog? = null
    /**
     * Starts at the current time, and its formatted value becomes the date filter sent with each
     * request.
     */
    protected open var mFilterCalendar: Calendar = Calendar.getInstance()
    /**
     * A "dd/MM/yyyy" string sent as options.date. Both null and empty make the next loadArchive
     * rebuild it from mFilterCalendar.
     */
    protected open var mFilterDate: String? = null
    /**
     * Pending picker values, where -1 means nothing was picked since the last clear.
     * onSelectionDateChanged sets them, and onPositiveBtnClicked copies only the values that are
     * not -1 into mFilterCalendar.
     */
    protected open var mUpdatedDay: Int = -1
    protected open var mUpdatedMonth: Int = -1
    protected open var mUpdatedYear: Int = -1

    companion object {
        //******************************
        // CONSTANTS
        //******************************
        val TAG: String = PSArchiveActivity::class.java.simpleName
        /**
         * Intent extra key that doPostOnCreate reads to get the publication id.
         */
        const val PUB_GUID: String = "publicationGuid"
    }

    /**
     * Runs only after an adapter exists, and builds a new GridLayoutManager on each call so a
     * changed column count takes effect. notifyDataSetChanged then rebinds the cells in the new
     * grid. For example, a config with 3 columns gives a 3-column grid, while a missing config or
     * 0 falls back to the archive_horizontal_count resource. A missing resource is reported rather
     * than thrown.
     */
    protected open fun applyLayoutManager() {
        try {
            //Apply layout manager
            if (mArchiveAdapter != null) {
                // Any null along the config chain gives 0, which selects the resource fallback
                // below.
                var desiredColumns: Int = config?.archive?.settings?.columns ?: 0

                if (desiredColumns <= 0) {
                    desiredColumns = resources.getInteger(R.integer.archive_horizontal_count)
                }
                val layoutManager = GridLayoutManager(this, desiredColumns)
                mRecyclerView?.layoutManager = layoutManager
                mArchiveAdapter?.notifyDataSetChanged()
            }
        } catch (t: Resources.NotFoundException) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = t
            ReaderManager.reportError(error)
        }
    }

    /**
     * With no intent or no extras, mPublicationGuid stays null and loadArchive is called with a
     * null id.
     */
    override fun doPostOnCreate(restored: Boolean) {
        super.doPostOnCreate(restored)
        var args: Bundle? = null
        //Get intent data
        if (intent != null) {
            args = intent.extras
            if (args != null) {
                mPublicationGuid = args.getString(PUB_GUID)
            }
        }
    }

    /**
     * Re-requests the publication on each resume, so returning to the screen refreshes the list
     * with the current date filter.
     */
    override fun doPostOnResume(restarted: Boolean) {
        super.doPostOnResume(restarted)
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.enableObserver(this)
            loadArchive(mPublicationGuid)
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }

    /**
     * Creates the adapter only once. The clickListener passed on later calls is ignored, and the
     * adapter keeps the first one. Its second listener only logs "blocked". The three date format
     * strings come from resources and are passed as two input formats and one output format.
     */
    protected open fun getAdapter(clickListener: View.OnClickListener): ArchiveAdapter? {
        if (mArchiveAdapter == null) {
            mArchiveAdapter = ArchiveAdapter(R.layout.ps_item_archive, R.layout.ps_item_archive_loading, clickListener, View.OnClickListener { v -> Log.d(TAG, "getAdapter: blocked") })
            mArchiveAdapter?.mNewsstandManager = NewsstandManager.getInstance(application)
            mArchiveAdapter?.setDateFormats(ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_input), ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_inputSecond), ReaderManagerInstance.getInstance().applicationContext.resources.getString(R.string.ps_dateFormat_editions_output))
            mRecyclerView?.adapter = mArchiveAdapter
        }
        return mArchiveAdapter

    }

    /**
     * Header, footer and view settings all come from the archive section of the shared config.
     */
    override fun getConfigFooterNavBar(): IConfigNavigationBar? {
        return config.getArchive().getFooter()
    }

    override fun getConfigHeaderNavBar(): IConfigNavigationBar {
        return config.getArchive().getHeader()
    }

    /**
     * Override any view modifiers from config.
     */
    override fun getConfigSettings(): PSConfigGenericViewSettings? {
        return config.getArchive().getSettings()
    }

    override fun getLayout(): Int {
        return R.layout.ps_activity_archive
    }

    protected open val targetLayoutId: Int
        get() = R.id.reader_fragment_target

    /**
     * Returns true for any non-null action, including names it does nothing with. It returns false
     * for null or when handling throws. CLOSE_VIEW goes back, NOT_SUPPORTED is passed to the
     * action manager, and OPEN_CUSTOM_VIEW opens the date picker from the toolbar.
     */
    override fun handleAction(action: Action?): Boolean {
        try {
            if (action != null) {
                val name = action.name
                val params: HashMap<Action.ActionParam, Any>? = action.params

                val item: Any?
                when (name) {
                    Action.ActionName.CLOSE_VIEW -> {
                        onBackPressed()
                        Log.d(TAG, "Action: " + name)
                    }
                    Action.ActionName.OPEN_CUSTOM_VIEW -> {
                        // The CUSTOM_VIEW parameter must be present and must be a String equal to
                        // "datePicker" in any letter case; otherwise the action is accepted
                        // without effect.
                        if (params != null && params.size > 0) {
                            item = params[Action.ActionParam.CUSTOM_VIEW]
                            if (item is String) {
                                if ("datePicker".equals(item, ignoreCase = true)) {
                                    showDatePicker(mToolbar)
                                }
                            }
                        }
                    }
                    Action.ActionName.NOT_SUPPORTED -> {
                        ReaderManagerInstance.getInstance()?.actionManager?.handleNotSupported(this, action)
                    }
                    else -> {
                    }
                }
                return true
            } else {
                return false
            }
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
            return false
        }

    }

    /**
     * Order matters: the adapter must exist before items are set, and applyLayoutManager does
     * nothing without it. loaded(false) is signalled last, after the grid is ready. updateList
     * calls this through the UI handler.
     */
    protected open fun loadAdapter() {
        try {
            mArchiveAdapter = getAdapter(View.OnClickListener { v -> onAdapterItemClicked(v) })//Pass listener to click event
            mArchiveAdapter?.setItems(mEditions)
            applyLayoutManager()
            mContentLoadCallback?.loaded(false)
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }

    /**
     * Stores the id and shows the progress bar before the request, so every outcome must hide it.
     * Success goes through updateList, and failure hides it in the callback. The request asks only
     * for downloaded content, filtered by mFilterDate.
     */
    protected open fun loadArchive(uniqueId: String?) {
        try {
            mPublicationGuid = uniqueId
            showProgressBar()

            val callback: IContentManager.IContentListener<ReaderPublication> = object : IContentManager.IContentListener<ReaderPublication> {
                override fun deliverContent(data: ReaderPublication?) {
                    updateList(data)
                }

                override fun failed(error: ContentException) {
                    // The snackbar needs both conditions: a CONNECTION_ERROR while the device
                    // still reports a connection only goes to onContentException.
                    if (error.getError() ===  ContentException.Reason.CONNECTION_ERROR && !NetworkUtils.isConnected(this@PSArchiveActivity)) {
                        showContentUnavailable()
                    }
                    //Notify extensions we load failed
                    onContentException(error)
                    hideProgressBar()
                }
            }

            // Covers the first load (null) and a cleared filter (""), and rebuilds the date from
            // mFilterCalendar's current value.
            if (TextUtils.isEmpty(mFilterDate)) {
                updateSelectedMonth()
            }

            val options = ContentOptions()
            options.uniqueId = uniqueId
            options.downloaded = true
            options.date = mFilterDate

            ReaderManagerInstance.getInstance()?.contentManager?.getPublication(options, callback)
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }
    }

    /**
     * Only signals the base class that content is ready. The real fetch happens in loadArchive
     * from doPostOnResume.
     */
    override fun loadContent() {
        try {
            mContentLoadCallback?.loaded(false)
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            NewsstandManager.reportError(error)
        }
    }

    /**
     * A view without an Int tag is ignored. An index outside mEditions throws, and the error is
     * reported. Selection goes ahead only when the screen was opened from a reader, or when the
     * manager reports useSingleReaderInstance as true. A null manager counts as false.
     */
    protected open fun onAdapterItemClicked(view: View) {
        try {
            val metaDataPosObj: Any? = view.getTag(R.id.tag_metaPosition)

            if (metaDataPosObj is Int) {
                val metaPos: Int = metaDataPosObj
                val article: ReaderEdition? = mEditions?.get(metaPos)

                //Prevent clicking a option when using multiple readerInstances. Must finish existing reader before selecting new edition
                if (!mWasLoadedFromReader && ReaderManagerInstance.getInstance()?.useSingleReaderInstance != true) {
                    //Do not allow edition selection if not from reader and using multiple reader instances
                    return
                }

                // Shown only after the checks pass, and hidden again by either loadReader
                // callback.
                showProgressBar()
                //Load article to fragment on screen
                val options = ContentOptions()
                // The reader is loaded into the view with this id, which subclasses can change
                // through targetLayoutId.
                options.layoutId = targetLayoutId
                ReaderManagerInstance.getInstance()?.loadReader(this@PSArchiveActivity, article, options, object : ReaderLoadListener {
                    override fun failed(error: ContentException) {
                        hideProgressBar()
                        //Notify extensions we load failed
                        onContentException(error)
                    }

                    override fun loaded() {
                        hideProgressBar()
                    }
                })
            }
        } catch (t: Throwable) {
            // If building or reporting the error throws, a second report is made with that new
            // exception.
            try {
                val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
                error.internalException = t
                ReaderManager.reportError(error)
            } catch (e: Exception) {
                val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
                error.internalException = e
                ReaderManager.reportError(error)
            }
        }
    }

    /**
     * The relayout is posted to the RecyclerView instead of run inline, so it happens on a later
     * pass after this callback returns. It then picks up the column count for the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfiguration: Configuration) {
        super.onConfigurationChanged(newConfiguration)
        try {
            mRecyclerView?.post(Runnable { applyLayoutManager() })
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }
    }

    override fun onContentLoaded() {
        try {
            //Defaults hide progress when a new page is loaded, unless overridden
            hideProgressBar()
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }
    }

    /**
     * Clears the filter and the pending picker values but does not reload. mFilterCalendar keeps
     * its last value, so the next loadArchive rebuilds the same date from it.
     */
    protected open fun onDatePickerNeutralBtnSelected() {
        try {
            //Clear filter date
            mFilterDate = ""
            mUpdatedYear = -1
            mUpdatedMonth = -1
            mUpdatedDay = -1
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }
    }

    /**
     * Removes this observer before super.onDestroy, which pairs with addObserver in
     * setupComponents.
     */
    override fun onDestroy() {
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.removeObserver(this)
        } catch (e: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

        super.onDestroy()
    }

    /**
     * Disables the observer while paused, and doPostOnResume enables it again.
     */
    override fun onPause() {
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.disableObserver(this)
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

        super.onPause()
    }

    /**
     * Applies only the fields that were changed. For example, if only the month was picked as 2,
     * only Calendar.MONTH becomes 2; the picker's month index is zero-based like Calendar's, so no
     * shift is needed. The filter string is then rebuilt and the list reloaded.
     */
    protected open fun onPositiveBtnClicked(di: DialogInterface, which: Int) {
        try {
            //Perform requirements for changes made, If updated (!= -1)
            if (mUpdatedYear != -1) {
                mFilterCalendar.set(Calendar.YEAR, mUpdatedYear)
            }

            if (mUpdatedMonth != -1) {
                mFilterCalendar.set(Calendar.MONTH, mUpdatedMonth)
            }

            if (mUpdatedDay != -1) {
                mFilterCalendar.set(Calendar.DAY_OF_MONTH, mUpdatedDay)
            }

            updateSelectedMonth()

            //Update with the new date
            loadArchive(mPublicationGuid)
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }

    /**
     * Only records the values; nothing changes until the OK button is pressed.
     */
    protected open fun onSelectionDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        try {
            //Save the updated date, perform requirements if user selects positive btn "OK" (#onPositiveBtnClicked())
            mUpdatedDay = dayOfMonth
            mUpdatedMonth = monthOfYear
            mUpdatedYear = year
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }

    /**
     * Adds this activity as an action observer once during setup, so handleAction can receive
     * toolbar actions.
     */
    override fun setupComponents() {
        super.setupComponents()
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(this)
        } catch (t: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = t
            ReaderManager.reportError(error)
        }

    }

    /**
     * Finds the navigation bar once. Without a header config, the bar is marked loaded and hidden
     * so it does not wait for a setup that never comes. Errors here go to NewsstandManager.
     */
    override fun setupHeader() {
        try {
            if (mHeaderNavBar == null) {
                mHeaderNavBar = findViewById<PSNavigationBarView>(R.id.navigationBar)
            }

            val navConfig: IConfigNavigationBar? = configHeaderNavBar
            if (navConfig != null) {
                setupHeaderNavBar(navConfig, false, false)
            } else {
                mHeaderNavBar.setLoaded(true)
                hideNavBar(false)
            }
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            NewsstandManager.reportError(error)
        }

    }

    /**
     * Sets up both the header and footer bars from the archive config after the base toolbar
     * setup.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        try {
            setupHeaderNavBar(configHeaderNavBar, false, true)
            setupFooterNavBar(configFooterNavBar, false, true)
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }

    /**
     * Fixed size lets the RecyclerView skip re-measuring itself when items change. The decoration
     * spacing comes from the double_offset and quad_offset dimensions.
     */
    override fun setupViews() {
        super.setupViews()
        try {
            mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            mRecyclerView?.setHasFixedSize(true)

            //Add any item decoration
            mRecyclerView?.addItemDecoration(PSItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.double_offset), resources.getDimensionPixelSize(R.dimen.quad_offset), false))
        } catch (t: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = t
            ReaderManager.reportError(error)
        }

    }

    /**
     * Used only for a connection failure while offline. The long snackbar offers OK to dismiss it
     * early.
     */
    protected open fun showContentUnavailable() {
        try {
            val snackbar = Snackbar.make(mContentView, getString(R.string.error_access_notConnected), Snackbar.LENGTH_LONG)
            snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
            snackbar.show()
        } catch (t: Throwable) {
            NewsstandManager.reportError(ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.TAG, t))
        }

    }

    /**
     * The dialog and picker are built and init-ed only once, so later shows keep the picker's last
     * state instead of re-reading mFilterCalendar. maxDate set to now blocks future dates. The day
     * spinner is looked up by the platform id "day" and hidden, which leaves a month and year
     * choice.
     */
    protected open fun showDatePicker(view: View) {
        try {
            // Create our Dialog
            if (mDatePickerDialog == null) {
                val dialogBuilder = AlertDialog.Builder(view.context)

                if (mDatePicker == null) {
                    val inflater = view.context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    mDatePicker = inflater.inflate(R.layout.dialog_datepicker, null) as DatePicker

                }

                mDatePicker?.init(mFilterCalendar.get(Calendar.YEAR), mFilterCalendar.get(Calendar.MONTH), mFilterCalendar.get(Calendar.DAY_OF_MONTH)
                ) { view, year, monthOfYear, dayOfMonth -> onSelectionDateChanged(view, year, monthOfYear, dayOfMonth) }

                mDatePicker?.maxDate = System.currentTimeMillis()

                //Hide the day picker
                mDatePicker?.findViewById<View>(Resources.getSystem().getIdentifier("day", "id", "android"))?.visibility = View.GONE

                dialogBuilder.setView(mDatePicker)
                // Cancel just closes the dialog and leaves mFilterCalendar and the current list
                // unchanged.
                dialogBuilder.setNegativeButton(getString(R.string.cancel), { dialog, which ->  })

                dialogBuilder.setNeutralButton(getString(R.string.clear), { dialog, which -> onDatePickerNeutralBtnSelected() })

                dialogBuilder.setPositiveButton(getString(R.string.ok), { dialog, which ->  onPositiveBtnClicked(dialog, which) })

                // Create the AlertDialog
                mDatePickerDialog = dialogBuilder.create()
            }

            mDatePickerDialog?.show()
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }

    /**
     * A null publication, or one with an empty id, hides the progress bar and shows "Invalid
     * publication" without touching the list. Otherwise its editions go to the list overload.
     */
    open fun updateList(newData: ReaderPublication?) {
        try {
            if (!TextUtils.isEmpty(newData?.id)) {
                updateList(newData?.editions)
            } else {
                hideProgressBar()
                PSUtils.displayToast(this, "Invalid publication", Toast.LENGTH_LONG)
            }
        } catch (t: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = t
            ReaderManager.reportError(error)
        }

    }

    /**
     * The first delivery, or a null one, is stored as the list itself. Later deliveries are
     * merged. Items in both lists are removed from newData, old items missing from newData are
     * dropped, and the rest of newData is inserted at the front. For example, old [A,B] and new
     * [B,C] leave newData as [C] and drop A, so mEditions goes from [B] to [C,B]. Note that
     * newData is changed by this.
     */
    open fun updateList(newData: MutableList<ReaderEdition>?) {
        try {
            //Handle updating list
            if (mEditions == null || newData == null) {

                //First try, simply set
                mEditions = newData
            } else {

                //Other tries, go through and compare to prevent notify too much
                val newItems = ArrayList<ReaderEdition>()
                // Keyed by position, but only containsValue is used, which scans the values with
                // equals.
                val newArticlesMap = ArrayMap<Int, ReaderEdition>()

                //Build map of new items for lookup
                val newIdx = newData.size
                for (j in 0 until newIdx) {
                    newArticlesMap.put(j, newData[j])
                }

                //Iterate through old list
                val idx = mEditions?.size ?: 0
                for (i in 0 until idx) {
                    //Check if cur article is in our new article cache
                    val cur: ReaderEdition? = mEditions?.get(i)

                    if (cur != null) {
                        // Matching is by ReaderEdition equality, so an equal but updated edition
                        // keeps its old instance in mEditions.
                        if (newArticlesMap.containsValue(cur)) {
                            //It is - Move onto next item in cache and remove common items between the two lists
                            newData.remove(cur)
                        } else {
                            //Exists in old list but not new - remove to notify of change
                            newItems.add(cur)
                        }
                    }
                }

                //Remove old items
                var updated = false
                for (old in newItems) {
                    mEditions?.remove(old)
                    updated = true
                }

                //Set at top of list
                for (current in newData) {
                    mEditions?.add(0, current)
                    updated = true
                }

                //If updated, sort and reverse the list
                if (updated) {
                    // Sorting by ReaderEdition's natural order and then reversing gives descending
                    // order. It runs only when something was added or removed.
                    mEditions?.sort()
                    mEditions?.reverse()
                }
            }

            // loadAdapter runs through the UI handler instead of inline, so the adapter and
            // layout are touched from that handler's thread. An empty or null result also
            // empties the list, hides the progress bar and shows a toast.
            mUiHandler.post { loadAdapter() }
            // This check runs right after posting, so the toast can appear before loadAdapter has
            // run.
            if (mEditions == null || mEditions!!.size <= 0) {
                hideProgressBar()

                PSUtils.displayToast(this, "No editions", Toast.LENGTH_LONG)
            }
        } catch (t: Throwable) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = t
            ReaderManager.reportError(error)
        }

    }

    /**
     * Formats with a fixed English locale so the filter string does not depend on the device's
     * language settings. MM is one-based, so Calendar month index 2 is written as "03".
     */
    protected open fun updateSelectedMonth() {
        try {
            val cur: String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(mFilterCalendar.time)

            // Assigns only when the text differs, ignoring case; an equal value is left as it is.
            if (!cur.equals(mFilterDate, ignoreCase = true)) {
                //Apply filter month
                mFilterDate = cur
            }
        } catch (e: Exception) {
            val error = ContentException(ContentException.Reason.EXCEPTION, PSArchiveActivity::class.java.simpleName)
            error.internalException = e
            ReaderManager.reportError(error)
        }

    }
}
