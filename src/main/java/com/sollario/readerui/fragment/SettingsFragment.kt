/*
 * Builds a settings screen as a vertical RecyclerView of SettingItem rows and carries out what
 * those rows ask for. setupViews finds the recycler view, then setupComponents installs a layout
 * manager and an adapter filled by getSettingsItems; adapter clicks reach handleSettingClick,
 * which dispatches on the row id to a dialog or to PSContainerActivity. Switch rows write booleans
 * into the "newsstandSettingsFile" preferences, which getEnabled reads back when rows are built.
 * Destructive actions pass through promptUser, and deleting everything runs as a callback chain
 * from deleteAllContent through deleteBookmarks into deleteDownloadedEditions, all sharing
 * mProgressDialog. Most methods catch Throwable or Exception and report it through
 * NewsstandManager.reportError instead of rethrowing.
 */
package com.sollario.readerui.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSContainerActivity
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.adapter.SettingsAdapter
import com.sollario.readerui.component.model.SettingItem
import java.util.concurrent.atomic.AtomicReference

/**
 * Every member is open, so a subclass can replace the row list, the adapter, the layout manager or
 * any single action without touching the rest of the flow.
 */
open class SettingsFragment : BaseFragment() {

    /**
     * Built by setupAdapter; it stays null when the recycler view was not found, and then the
     * click dispatch and the refreshes in doOnPostResume and the cleanup dialog do nothing.
     */
    protected open var mAdapter: SettingsAdapter? = null
    /**
     * Loaded in onActivityCreated; showAutoDeleteOptions reads it by the same index as the
     * forceClear_delayOptions labels, so the two resource arrays must list their entries in the
     * same order.
     */
    protected open var mDayValues: IntArray? = null
    protected open var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * One dialog shared by every delete step; createProgressDialog overwrites this reference, so
     * an old dialog has to be dismissed before a new one is created or it is no longer reachable
     * from here.
     */
    open var mProgressDialog: ProgressDialog? = null
    protected open var mRecyclerView: RecyclerView? = null
    /**
     * Index of the radio button checked in the cleanup dialog, taken from the button's tag; -1
     * means no button is checked.
     */
    protected open var mForceClearOption: Int = -1

    /**
     * Works in one of two modes: with native app settings off it deletes cached editions through
     * the content manager behind a blocking dialog; with them on it only opens the app's page in
     * the system settings.
     */
    protected open fun clearCache() {
        try {
            if(!NewsstandManager.useNativeAppSettings) {
                // Indeterminate because deleteCachedEditions reports no progress, only completion
                // or failure.
                createProgressDialog(getString(R.string.ps_settings_clearingCache), true)
                mProgressDialog?.show()

                // The delivered list is not used; both callbacks exist only to close the dialog,
                // so the user is never left behind a non-cancelable dialog.
                ReaderManagerInstance.getInstance().contentManager.deleteCachedEditions(object : IContentManager.IContentListListener<List<PageCollection>> {
                    override fun deliverContent(content: List<PageCollection>?) {
                        try {
                            mProgressDialog?.dismiss()
                        } catch(t: Throwable) {
                            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            NewsstandManager.reportError(ce);
                        }
                    }
                    // The failure is reported before the dismiss, so it is logged even if
                    // dismissing then throws.
                    override fun failed(ce: ContentException) {
                        NewsstandManager.reportError(ce)
                        try {
                            mProgressDialog?.dismiss()
                        } catch(t: Throwable) {
                            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            NewsstandManager.reportError(ce);
                        }
                    }
                })
            } else {
                // Open the app's page in the system settings
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A "package" URI holding the app's own package name is what the application
                // details screen uses to pick which app to show.
                intent.data = Uri.fromParts("package", activity?.packageName, null)
                startActivity(intent)
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * The dialog is built but not shown; callers call show themselves, and setCancelable(false)
     * keeps the user on this screen until a callback dismisses it.
     */
    protected open fun createProgressDialog(message: String, indeterminate: Boolean) {
        try {
            mProgressDialog = ProgressDialog(activity)
            mProgressDialog?.setMessage(message)
            mProgressDialog?.setIndeterminate(indeterminate)
            mProgressDialog?.setCancelable(false)
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * With only the three ids given, the defaults produce a plain row with a next arrow and no
     * switch. Returns null after reporting an error, and callers add the row through ?.let, so a
     * failed row is left out of the list.
     */
    protected open fun createSettingItem(id: Int, icon: Int, title: Int, description: Int = 0, showNextArrow: Boolean = true, toggleSwitch: Boolean = false, toggled: Boolean = false, toggleSwitchAction: ((Boolean) -> Unit)? = null, customText: Boolean = false, customTextGetter: (() -> String)? = null): SettingItem? {
        try {
            return SettingItem().apply {
                mId = id
                // When useIconInSettings is off, mIcon keeps whatever SettingItem starts with
                // rather than the given drawable.
                if(NewsstandManager.useIconInSettings)
                    mIcon = icon
                mTitle = title
                mDescription = description
                this.showNextArrow = showNextArrow
                isToggleSwitch = toggleSwitch
                isToggled = toggled
                this.toggleSwitchAction = toggleSwitchAction
                isCustomText = customText
                this.customTextGetter = customTextGetter
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
        return null
    }

    /**
     * Shows the first, indeterminate dialog of the delete chain; the later steps reuse or replace
     * it.
     */
    protected open fun deleteAllContent() {
        try {
            createProgressDialog(getString(R.string.ps_settings_deleting_inProgress), true)
            mProgressDialog?.show()
            // Bookmark removal continues with the downloaded editions
            deleteBookmarks()
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Loads every bookmark and removes them all in one call; an empty or null list, a missing
     * bookmark manager, a failed load and any exception all go straight on to
     * deleteDownloadedEditions. On the non-empty path this method does not call
     * deleteDownloadedEditions itself, so the next step depends on the listener handed to
     * removeBookmarks.
     */
    protected open fun deleteBookmarks() {
        try {
            var bmgr = ReaderManagerInstance.getInstance().bookmarkManager;
            if (bmgr != null) {
                bmgr.getAllBookmarks(object : IContentManager.IContentListListener<List<BaseReaderPage>> {
                    override fun deliverContent(content: List<BaseReaderPage>?) {
                        try {
                            if (content != null && content.isNotEmpty()) {
                                // The bookmark manager is read again from the singleton here
                                // rather than reusing the outer value.
                                var bmgr =
                                    ReaderManagerInstance.getInstance().bookmarkManager;
                                bmgr?.removeBookmarks(
                                    content,
                                    null,
                                    true,
                                    SettingsFragmentDeleteBookmarksDeliverContentClosure1x1(this@SettingsFragment)
                                )
                            } else {
                                // Nothing to remove, so the chain moves directly to the downloaded
                                // editions.
                                deleteDownloadedEditions()
                            }
                        } catch (t: Throwable) {
                            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce.setInternalException(t)
                            NewsstandManager.reportError(ce)
                            // A bookmark error does not stop the chain; the editions are still
                            // deleted and the dialog still closes.
                            deleteDownloadedEditions()
                        }
                    }

                    override fun failed(ce: ContentException) {
                        NewsstandManager.reportError(ce)
                        try {
                            // Runs after a failed bookmark load, so a load error still deletes the
                            // editions and closes the dialog.
                            deleteDownloadedEditions()
                        } catch (t: Throwable) {
                            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce.setInternalException(t)
                            NewsstandManager.reportError(ce)
                        }
                    }
                })
            } else {
                deleteDownloadedEditions()
            }
        } catch (t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
            // deleteDownloadedEditions is also reached here, as it is when bookmarkManager is
            // null, so the dialog shown by deleteAllContent is closed at the end of the chain.
            deleteDownloadedEditions();
        }
    }

    /**
     * Lists the stored editions and starts one editionManager.remove call per edition, each with
     * its own listener. For three editions the dialog becomes a determinate one with max 3, the
     * shared counter starts at 3, and three removals start without waiting on each other. An empty
     * list, a failed load or a missing content manager just dismisses the dialog.
     */
    open fun deleteDownloadedEditions() {
        try {
            var dmgr = ReaderManagerInstance.getInstance().contentManager
            if (dmgr != null) {
                dmgr.getEditionListFromDb(true, object : IContentManager.IContentListListener<List<PageCollection>> {
                    override fun deliverContent(content: List<PageCollection>?) {
                        try {
                            if (content != null && content.isNotEmpty()) {
                                // The dialog swap is posted through mUIHandler; when that handler
                                // is null the swap is skipped and the indeterminate dialog from
                                // deleteAllContent stays up.
                                mUIHandler?.post {
                                    try {
                                        // The old dialog is dismissed before createProgressDialog
                                        // replaces the field, because afterwards it could no
                                        // longer be reached.
                                        mProgressDialog?.dismiss()
                                        createProgressDialog(
                                            getString(R.string.ps_settings_deleting_inProgress),
                                            false
                                        )
                                        // Max equals the number of editions, so a progress value
                                        // counting finished removals reaches 100% only once all of
                                        // them are done.
                                        mProgressDialog?.setMax(content.size);
                                        mProgressDialog?.show()

                                    } catch (t: Throwable) {
                                        val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                        ce.setInternalException(t)
                                        NewsstandManager.reportError(ce)
                                    }
                                }

                                // Shared with each removal callback
                                val remaining = AtomicReference<Int?>(content.size)
                                // The removals are started one after another in this loop, even
                                // though the dialog swap posted above may not have run yet.
                                for (pc in content) {
                                    ReaderManagerInstance.getInstance().editionManager.remove(pc.getEditionGuid(), SettingsFragmentDeleteDownloadedEditionsDeliverContentClosure1x2(remaining, this@SettingsFragment));
                                }

                            } else {
                                // No editions remain, so this closes the dialog opened in
                                // deleteAllContent and ends the chain.
                                mProgressDialog?.dismiss();
                            }
                        } catch (t: Throwable) {
                            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce.setInternalException(t)
                            NewsstandManager.reportError(ce)
                        }
                    }

                    override fun failed(ce: ContentException) {
                        NewsstandManager.reportError(ce)
                        try {
                            // A failed edition lookup still closes the dialog, so the screen is
                            // not left blocked.
                            mProgressDialog?.dismiss()
                        } catch (t: Throwable) {
                            val ce = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            ce.setInternalException(t)
                            NewsstandManager.reportError(ce)
                        }
                    }
                })
            } else {
                // Without a content manager nothing can be deleted, so the chain ends by closing
                // the dialog.
                mProgressDialog?.dismiss()
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Binds every row again on resume, so rows show values changed while the screen was hidden,
     * such as those set in the activities opened by showCacheOptions or showDownloadOptions.
     */
    override fun doOnPostResume(isRecreated: Boolean) {
        super.doOnPostResume(isRecreated)
        try {
            mAdapter?.notifyDataSetChanged()
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * A hook for subclasses; the click listener passed in is the one that routes taps to
     * handleSettingClick.
     */
    protected open fun getAdapter(clickListener: View.OnClickListener): SettingsAdapter {
        return SettingsAdapter(clickListener)
    }

    /**
     * Returns the stored boolean for the key, or false when the key was never written, there is no
     * activity, or reading fails; the return inside let leaves the whole method.
     */
    protected open fun getEnabled(preferenceKey: String): Boolean {
        try {
            activity?.getSharedPreferences("newsstandSettingsFile", Context.MODE_PRIVATE)?.let { sharedPreferences ->
                return sharedPreferences.getBoolean(preferenceKey, false)
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
        return false
    }

    override fun getLayout(): Int {
        return R.layout.ps_fragment_settings
    }

    /**
     * A vertical list that is not reversed, so rows appear in the order getSettingsItems adds
     * them.
     */
    protected open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Rows are added in a fixed order: auto-download when enabled, cellular downloads, download
     * cleanup, delete all when enabled, and clear cache when enabled. With all three flags off the
     * list holds two rows. An error inside the inner try still returns the rows added so far; null
     * comes back only if the outer block fails.
     */
    protected open fun getSettingsItems(): List<SettingItem>? {
        try {
            ArrayList<SettingItem>().let { settings ->
                try {
                    if (NewsstandManager.includeAutoDownloadInSettings) {
                        // Both switch rows hide the arrow, start from the saved preference, and
                        // write the new state back through their toggle method.
                        createSettingItem(
                            R.id.ps_settings_autoDownload,
                            R.drawable.ps_ic_settings_autodownload,
                            R.string.ps_settings_enableAutoDownload,
                            R.string.ps_settings_enableAutoDownload_desc,
                            false,
                            true,
                            getEnabled("allowAutoDownload"),
                            { toggleAllowAutoDownload(it) }
                        )?.let { settings.add(it) }
                    }
                    createSettingItem(
                        R.id.ps_settings_allowDownloadOnCellular,
                        R.drawable.ps_ic_settings_cellular,
                        R.string.ps_settings_allowCellular,
                        R.string.ps_settings_allowCellular_desc,
                        false,
                        true,
                        getEnabled("allowDownloadsOnCellular"),
                        { toggleAllowCellularDownload(it) }
                    )?.let { settings.add(it) }
                    // The row text comes from autoCleaner.selectedInterval each time the getter
                    // runs: an interval of -1 shows "Never", and 7 shows "7" followed by the
                    // ps_settings_days string.
                    createSettingItem(
                        R.id.ps_settings_downloadCleanup,
                        R.drawable.ic_delete_sweep,
                        R.string.ps_settings_downloadCleanup,
                        R.string.ps_settings_downloadCleanup_desc,
                        customText = true,
                        customTextGetter = {
                            ReaderManagerInstance.getInstance()
                                .autoCleaner.selectedInterval.toString().let {
                                    if (it.equals(
                                            "-1",
                                            ignoreCase = true
                                        )
                                    ) "Never" else "$it ${
                                        getString(R.string.ps_settings_days)
                                    }"
                                }
                        }
                    )?.let { settings.add(it) }
                    if (NewsstandManager.includeDeleteAllInSettings) {
                        createSettingItem(
                            R.id.ps_settings_deleteAllCache,
                            R.drawable.ps_ic_downloads_delete,
                            R.string.ps_settings_deleteAllCache,
                            showNextArrow = false
                        )?.let { settings.add(it) }
                    }
                    if (NewsstandManager.includeClearCacheInSettings) {
                        createSettingItem(
                            R.id.ps_settings_softDeleteCache,
                            R.drawable.ps_ic_downloads_delete,
                            R.string.ps_settings_softDelete,
                            R.string.ps_settings_softDelete_desc,
                            showNextArrow = false
                        )?.let { settings.add(it) }
                    }
                    // Drops the list's unused spare capacity now that no more rows will be added.
                    settings.trimToSize()
                } catch (t: Throwable) {
                    var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(t);
                    NewsstandManager.reportError(ce);
                }
                return settings
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
        return null
    }

    /**
     * The row position comes from the view tag stored under tag_metaPosition; a missing tag, a
     * value that is not an Int, or -1 is ignored. takeIf only serves as a scope here: its lambda's
     * return leaves handleSettingClick, and rows whose id matches no branch, such as the two
     * switch rows, do nothing.
     */
    protected open fun handleSettingClick(v: View?) {
        try {
            val metaPosition = v?.getTag(R.id.tag_metaPosition)
            if (
                metaPosition is Int && metaPosition != -1
            ) {
                (mAdapter?.getItems()?.get(metaPosition) as SettingItem?)?.let { item ->
                    item.mId.takeIf { id ->
                        if (id == R.id.ps_settings_cacheOptions) {
                            showCacheOptions()
                        } else if (id == R.id.ps_settings_downloadOptions) {
                            showDownloadOptions()
                        } else if (id == R.id.ps_settings_deleteAllCache) {
                            promptDeleteAll()
                        } else if (id == R.id.ps_settings_downloadCleanup) {
                            showAutoDeleteOptions()
                        } else if (id == R.id.ps_settings_softDeleteCache) {
                            promptClearCache()
                        }
                        return
                    }
                }
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Loads the cleanup day values before any tap can open showAutoDeleteOptions, which looks them
     * up by the checked button's index.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDayValues = resources.getIntArray(R.array.forceClear_intValues)
    }

    /**
     * clearCache runs only after the user confirms with OK; Cancel just closes the prompt.
     */
    protected open fun promptClearCache() {
        try {
            promptUser(R.string.ps_settings_softDelete_title, R.string.ps_settings_softDelete_message, {
                try {
                    clearCache()
                } catch(t: Throwable) {
                    var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(t);
                    NewsstandManager.reportError(ce);
                }
            })
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * deleteAllContent, and so the whole bookmark-and-edition delete chain, starts only after the
     * user confirms with OK.
     */
    protected open fun promptDeleteAll() {
        try {
            promptUser(R.string.ps_settings_deleteAll_title, R.string.ps_settings_deleteAll_message, {
                try {
                    deleteAllContent()
                } catch(t: Throwable) {
                    var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(t);
                    NewsstandManager.reportError(ce);
                }
            })
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * OK dismisses the prompt and then runs proceedAction; the neutral button acts as cancel.
     * Nothing is shown when the fragment has no activity.
     */
    protected open fun promptUser(
        title: Int,
        msg: Int,
        proceedAction: (() -> Unit)? = null
    ) {
        try {
            activity?.let {
                AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    proceedAction?.invoke()
                }
                .setNeutralButton(
                    android.R.string.cancel
                ) { dialogInterface, _ -> dialogInterface.dismiss() }
                .show()
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Items are set on the adapter before it is attached, so the list draws with all its rows on
     * first layout.
     */
    protected open fun setupAdapter() {
        try {
            if (mRecyclerView != null) {
                mAdapter = getAdapter(View.OnClickListener {
                    try {
                        handleSettingClick(it)
                    } catch(t: Throwable) {
                        var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(t);
                        NewsstandManager.reportError(ce);
                    }
                })
                mAdapter?.setItems(getSettingsItems())
                mRecyclerView?.adapter = mAdapter
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Needs mRecyclerView from setupViews; the layout manager is installed before the adapter, and
     * both steps are skipped when the view is missing.
     */
    override fun setupComponents() {
        super.setupComponents()
        try {
            if (mRecyclerView != null) {
                setupLayoutManager()
                setupAdapter()
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    protected open fun setupLayoutManager() {
        try {
            if (mRecyclerView != null) {
                mLayoutManager = getLayoutManager()
                mRecyclerView?.layoutManager = mLayoutManager
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Only records the recycler view; the list is filled later in setupComponents.
     */
    override fun setupViews(parent: View?) {
        super.setupViews(parent)
        parent?.let {
            try {
                mRecyclerView = it.findViewById(R.id.ps_settings_recyclerView)
            } catch(t: Throwable) {
                var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                NewsstandManager.reportError(ce);
            }
        }
    }

    /**
     * Builds a radio list in code, one button per forceClear_delayOptions label, each tagged with
     * its index. The button matching the current interval is checked first. OK turns the checked
     * index into a day count through mDayValues and passes it to autoCleaner: if button 2 is
     * checked, mForceClearOption is 2 and mDayValues[2] is sent, and a value of -1 turns purging
     * off.
     */
    protected open fun showAutoDeleteOptions() {
        try {
            var itemParams: LinearLayout.LayoutParams
            var rb: RadioButton
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.options_height)
            val title = resources.getStringArray(R.array.forceClear_delayOptions)
            val numOpts = title.size

            // With no labels there is nothing to choose, so no dialog opens.
            if(numOpts <= 0)
                return

            val superLayout = LinearLayout(activity)
            superLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val layout = RadioGroup(activity)
            layout.orientation = LinearLayout.VERTICAL
            superLayout.addView(layout)
            val hMargins = resources.getDimensionPixelSize(R.dimen.options_margin)
            val vMargins = resources.getDimensionPixelSize(R.dimen.options_halfMargin)
            layout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The group gets twice the horizontal margin given to each button, so the buttons
                // sit inset inside the dialog.
                leftMargin = hMargins * 2
                rightMargin = hMargins * 2
            }
            AlertDialog.Builder(requireActivity()).apply {
                setView(superLayout)
                setMessage(R.string.forceClear_dialog_message)
                setNegativeButton(
                    android.R.string.cancel
                ) { dialogInterface, _ ->
                    try {
                        dialogInterface.dismiss()
                    } catch (e: Exception) {
                        var ce =
                            ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(e);
                        NewsstandManager.reportError(ce);
                    }
                }
                setPositiveButton(
                    android.R.string.ok
                ) { dialogInterface, _ ->
                    try {
                        (if (mDayValues != null) {
                            // mDayValues is read at the checked index; when mDayValues was never
                            // loaded, -1 is sent instead, which turns purging off.
                            mDayValues!![mForceClearOption]
                        } else {
                            -1
                        }).let {
                            // The first argument is true for any day count other than -1.
                            ReaderManagerInstance.getInstance().autoCleaner.setPurgeTimeInDays(
                                ( it != -1 ), it, false, null
                            )
                        }
                        // Binds the rows again so the cleanup row can show the newly chosen
                        // interval.
                        mAdapter?.notifyDataSetChanged()
                        dialogInterface.dismiss()
                    } catch (e: Exception) {
                        var ce =
                            ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(e);
                        NewsstandManager.reportError(ce);
                    }
                }
            }.also { alert ->
                itemParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    verticalPadding
                ).apply {
                    leftMargin = hMargins
                    rightMargin = hMargins
                }
                // Each button's tag holds its index, so the checked button's index is read back
                // from its view found by id.
                layout.setOnCheckedChangeListener { group, checkedId ->
                    try {
                        mForceClearOption = group.findViewById<View>(checkedId).tag as Int
                    } catch (e: Exception) {
                        var ce =
                            ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(e);
                        NewsstandManager.reportError(ce);
                    }
                }
                // The buttons get no explicit id; RadioGroup gives each child without one a
                // generated id when it is added, which layout.check and the change listener rely
                // on.
                for (idx in 0 until numOpts) {
                    rb = RadioButton(activity)
                    // Clearing the transformation method removes any text transformation, such as
                    // all-caps, that the theme would apply to the label.
                    rb.transformationMethod = null
                    rb.layoutParams = itemParams
                    rb.gravity = Gravity.CENTER_VERTICAL
                    rb.setPadding(hMargins, vMargins, hMargins, vMargins)
                    rb.tag = idx
                    rb.text = title[idx]
                    layout.addView(rb)
                }
                val selectedInterval = ReaderManagerInstance.getInstance().autoCleaner.selectedInterval
                // indexOf gives -1 when the current interval is not in mDayValues, and then no
                // button starts checked.
                mForceClearOption = mDayValues?.indexOf(selectedInterval) ?: -1
                if (mForceClearOption != -1) {
                    // Checking the button also fires the listener, which sets mForceClearOption to
                    // the same index again.
                    layout.check(layout.getChildAt(mForceClearOption).id)
                }
                alert.show()
            }
        } catch (e: Exception) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Opens the cache options in PSContainerActivity, with the extras naming the fragment to host
     * and the activity title.
     */
    protected open fun showCacheOptions() {
        try {
            Intent(activity, PSContainerActivity::class.java).let { intent ->
                intent.putExtra("fragmentToContain", "cacheOptions")
                intent.putExtra("activityTitle", getString(R.string.ps_settings_options_cache))
                activity?.startActivity(intent)
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Same container as showCacheOptions, but it hosts the "downloadOptions" fragment under the
     * downloads title.
     */
    protected open fun showDownloadOptions() {
        try {
            Intent(activity, PSContainerActivity::class.java).let { intent ->
                intent.putExtra("fragmentToContain", "downloadOptions")
                intent.putExtra(
                    "activityTitle",
                    getString(R.string.ps_settings_options_downloads)
                )
                activity?.startActivity(intent)
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a getEnabled
     * call right after already sees the new value.
     */
    protected open fun toggleAllowAutoDownload(value: Boolean) {
        try {
            activity?.getSharedPreferences("newsstandSettingsFile", Context.MODE_PRIVATE)?.edit()?.let{ preferencesToSet ->
                preferencesToSet.putBoolean("allowAutoDownload", value)
                preferencesToSet.apply()
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    /**
     * Writes under "allowDownloadsOnCellular", the key getSettingsItems reads for the cellular
     * row's starting state.
     */
    protected open fun toggleAllowCellularDownload(value: Boolean) {
        try {
            activity?.getSharedPreferences("newsstandSettingsFile", Context.MODE_PRIVATE)?.edit()?.let{ preferencesToSet ->
                preferencesToSet.putBoolean("allowDownloadsOnCellular", value)
                preferencesToSet.apply()
            }
        } catch(t: Throwable) {
            var ce = ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            NewsstandManager.reportError(ce);
        }
    }

    companion object {
        /**
         * Passed as the source in every ContentException this class reports.
         */
        val TAG: String = SettingsFragment::class.java.simpleName
    }
}
