/*
 * Shows a live-coverage feed inside an article list and polls it for new entries. loadEntries
 * fetches the feed once, inserts a key-events block (header, up to three rows, optional expand
 * button) followed by coverage rows at insertPosition, and starts polling only when the status is
 * enabled. Each poll buffers entries newer than lastEntryTimestamp in newEntries and shows a
 * refresh button with the count; tapping it rebuilds the key-events block from pendingRows and
 * inserts the buffer. Lifecycle ON_STOP cancels the pending poll, and ON_START reschedules it for
 * the rest of the two-minute interval.
 */
package app.selritia

import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.ComponentAdapter
import app.calvinex.CalviNexRepository
import databinding.ArticleBinding as ArticleTextUtil
import com.sylavel.api.article.R
import com.sylavel.api.article.component.ComponentRow
import com.sylavel.api.article.component.ExpandButtonRow
import com.sylavel.api.article.component.KeyEventsHeaderRow
import com.sylavel.api.article.component.RollingCovKeyEventsRow as RowLiveCovKeyEvents
import com.sylavel.api.article.component.RollingCoverageRow as StringCompanionObject
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.calvinex.CalviNex
import com.sylavel.api.content.model.calvinex.CalviNex.Content
import com.sylavel.api.content.model.calvinex.CalviNexStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also serves as the expand listener for the ExpandButtonRow that buildRows creates, so expand and
 * collapse edit the adapter here.
 */
class CalviNexUpdater(val fragment: Fragment, val articleViewAdapter: ComponentAdapter,
                          val binding: ArticleTextUtil) :
    ExpandButtonRow.ExpandListener,
    LifecycleObserver {


    init {
        // Registering here is what lets the annotated ON_START and ON_STOP methods below receive
        // lifecycle events.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Set by loadEntries; its baseUrl is reused by every later poll and by createRows.
     */
    private var calviNexStatus: CalviNexStatus? = null

    /**
     * Stays null until loadEntries sees an enabled status, so scheduleRefresh does nothing before
     * then.
     */
    var refreshTask: Runnable? = null

    /**
     * Stays 0 until the first restartTimer; resumeUpdateTimer uses that to skip scheduling before
     * polling has started.
     */
    private var lastRefreshTime: Long = 0L
    private val refreshIntervalMs: Long = 2 * 60 * 1000L

    var newEntryCount = 0
    /**
     * Buffered entries not yet shown, kept newest first because each poll prepends its batch at
     * index 0.
     */
    val newEntries: ArrayList<Content> = ArrayList()
    var lastEntryTimestamp: Long = 0
    /**
     * Adapter index where the key-events block begins; coverage rows follow the block.
     */
    private var insertPosition: Int = 0
    private var articleId: String = ""
    private var contentTitle: String? = null
    private var newsStory: NewsStory? = null
    /**
     * The full filtered list from the latest poll that found new entries, used to rebuild the
     * key-events block on refresh.
     */
    var pendingRows: List<Content>? = null


    /**
     * The no-argument Handler posts to the looper of the thread that constructs this updater.
     */
    private val handler = Handler()


    /**
     * Builds only the key-events block; deleted and non-key entries are skipped. Example: five key
     * events give header, three rows and an expand button holding the other two, so five rows are
     * returned. With no key events the list is empty.
     */
    private fun buildRows(entries: List<Content>): ArrayList<ComponentRow> {
        val mainRows = ArrayList<ComponentRow>()
        val expandRows = ArrayList<ComponentRow>()
        if (entries.isNotEmpty()) {
            for (e in entries) {
                if (!e.isTypeDelete()) {
                    if (e.isKeyEvent()) {
                        val row = RowLiveCovKeyEvents(fragment.context!!, e, null)
                        row.setClickListener { r, expanded ->
                            refreshRow(r as ComponentRow, expanded as Boolean)
                        }
                        // The first three key events are shown directly, the rest sit behind the expand button
                        if (mainRows.size < 3) {
                            mainRows.add(row)
                        } else {
                            expandRows.add(row)
                        }
                    }
                }
            }
            if (mainRows.size > 0) {
                // The header is inserted only once at least one key event exists.
                mainRows.add(0, KeyEventsHeaderRow(fragment.context!!, fragment.getString(R.string.highlights)))
                if (expandRows.size > 0) {
                    (expandRows.get(expandRows.size - 1) as RowLiveCovKeyEvents).setExpanded(true)
                    mainRows.add(ExpandButtonRow(fragment.context!!, null, expandRows, this))
                } else {
                    (mainRows.get(mainRows.size - 1) as RowLiveCovKeyEvents).setExpanded(true)
                }
            }
        }
        return mainRows
    }

    /**
     * Does nothing while the buffer is empty.
     */
    private fun insertPendingRows() {
        if (newEntries.isNotEmpty()) {
            val items = articleViewAdapter.items

            var nextLiveCovPos = -1
            for ((i, item) in items.withIndex()) {
                if (item is StringCompanionObject) {
                    nextLiveCovPos = i
                    break
                }
            }
            var additionalRowsAdded = 0
            // A key-events block is at least a header plus one row, so the first coverage row is
            // two or more places past insertPosition only when a block exists. An index of -1 (no
            // coverage rows) also skips the rebuild.
            if (nextLiveCovPos > insertPosition + 1) {
                pendingRows?.let {
                    // Removes the old key events rows, assuming removeItemRange takes an inclusive
                    // end index, up to and including the row just before the first live coverage
                    // row.
                    articleViewAdapter.removeItemRange(insertPosition, nextLiveCovPos - 1)
                    val mainRows = buildRows(it)
                    // Shifts later insertions past the rebuilt block. Example: insertPosition 4
                    // with a five-row block gives pos 9.
                    additionalRowsAdded = mainRows.size
                    articleViewAdapter.addItems(insertPosition, mainRows)
                }
                pendingRows = null
            }

            // New entries go directly after the key events block, before the newest existing
            // entry.
            val pos = insertPosition + additionalRowsAdded
            val calviNexRows = StringCompanionObject.createRows(fragment.context!!,
                pos, articleViewAdapter, newEntries, calviNexStatus?.baseUrl, contentTitle, newsStory)
            if (calviNexRows != null && calviNexRows.isNotEmpty()) {
                articleViewAdapter.addItems(pos, calviNexRows)
            }
            newEntries.clear()
            val items2 = articleViewAdapter.items
            var endIndex = -1
            // Walks backwards to find the last coverage row; after previous(), nextIndex() is that
            // row's own index.
            val iterator = items2.listIterator(items2.size)
            while (iterator.hasPrevious()) {
                if (iterator.previous() is StringCompanionObject) {
                    endIndex = iterator.nextIndex()
                    break
                }
            }
            // Older rows after the inserted ones through the last coverage row are marked changed
            // so they rebind. Example: pos 9 with two new rows starts at 11.
            val startIndex = pos + (calviNexRows?.size ?: 0)
            adapterNotifyRange(startIndex, endIndex)
            // Scrolls to the first newly inserted coverage row, placing it at the top for a
            // LinearLayoutManager.
            val currentPosition = insertPosition + additionalRowsAdded
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager != null) {
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(currentPosition, 0)
                } else {
                    layoutManager.scrollToPosition(currentPosition)
                }
            }
            binding.refreshButton.hide()
            newEntryCount = 0
        }
    }

    private fun adapterNotifyRange(startIndex: Int, endIndex: Int) {
        // Treats endIndex as inclusive, so the count is endIndex - startIndex + 1.
        articleViewAdapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun resumeUpdateTimer() {
        // Example: 30 seconds since the last restart gives a delay of 90,000 ms; more than two
        // minutes polls at once.
        if (lastRefreshTime > 0) {
            val elapsed = System.currentTimeMillis() - lastRefreshTime
            val delay = if (elapsed > refreshIntervalMs) 0 else refreshIntervalMs - elapsed
            scheduleRefresh(delay)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stopUpdateTimer() {
        // lastRefreshTime is kept so the next ON_START can work out the remaining delay.
        refreshTask?.let {
            handler.removeCallbacks(it)
        }
    }

    private fun refreshRow(row: ComponentRow, expanded: Boolean) {
        val index = articleViewAdapter.indexOfItem(row)
        if (index > -1) {
            // A collapse is sent as a removal and insertion at the same index rather than a
            // change.
            if (expanded) {
                articleViewAdapter.notifyItemChanged(index)
            } else {
                articleViewAdapter.notifyItemRemoved(index)
                articleViewAdapter.notifyItemInserted(index)
            }
        }
    }

    private fun restartTimer() {
        // Scheduling does nothing while refreshTask is null, but the time is still recorded.
        scheduleRefresh(refreshIntervalMs)
        lastRefreshTime = System.currentTimeMillis()
    }

    private fun scheduleRefresh(delayMillis: Long) {
        refreshTask?.let {
            // Removing first keeps at most one pending post of the task.
            handler.removeCallbacks(it)
            handler.postDelayed(it, delayMillis)
        }
    }

    private fun fetchUpdates() {
        CalviNexRepository.loadAppFeedForUrl(calviNexStatus?.baseUrl, articleId, object: Callback<CalviNex.Entries> {
            override fun onFailure(call: Call<CalviNex.Entries>, t: Throwable) {
                t.printStackTrace()
                // Polling stops for good once the fragment is detached, because no new timer is
                // set.
                if (fragment.isAdded) {
                    restartTimer()
                }
            }

            override fun onResponse(call: Call<CalviNex.Entries>, response: Response<CalviNex.Entries>) {
                if (fragment.isAdded && response.isSuccessful) {
                    val entries = response.body()?.entries?.filter { !it.isTypeDelete() }
                    if (entries != null && entries.isNotEmpty()) {
                        val newEntries = ArrayList<Content>()
                        // Relies on the feed being newest first: collection stops at the first
                        // entry not newer than the last seen one. Example: last 100 and feed 130,
                        // 120, 100, 90 collects 130 and 120 and sets lastEntryTimestamp to 130.
                        for (i in entries) {
                            if (lastEntryTimestamp < i.timestamp) {
                                newEntries.add(i)
                            } else {
                                break
                            }
                        }
                        if (newEntries.size > 0) {
                            this@CalviNexUpdater.newEntries.addAll(0, newEntries)
                            lastEntryTimestamp = newEntries[0].timestamp
                            newEntryCount += newEntries.size
                            // Stores the whole filtered feed, not just the new entries, so the
                            // key-events block can be rebuilt from it.
                            pendingRows = entries
                            binding.refreshButton.apply {
                                // The count keeps adding up across polls until a refresh resets
                                // it.
                                text = fragment.resources.getQuantityString(R.plurals.live_coverage_new_update,
                                    newEntryCount, newEntryCount)
                                // The color and click listener are set only when the button
                                // becomes visible; the text is updated on every poll with new
                                // entries.
                                if (!isShown) {
                                    setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.live_coverage_refresh_button))
                                    show()
                                    setOnClickListener {
                                        insertPendingRows()
                                    }
                                }
                            }
                        }
                    }
                    // Schedules the next poll after a successful response; error responses and
                    // failed calls schedule it in the else branch and in onFailure.
                    restartTimer()
                } else if (fragment.isAdded) {
                    restartTimer()
                }
            }

        })
    }

    override fun onRowsExpanded(row: ComponentRow, rowsToExpand: List<*>) {
        val index = articleViewAdapter.indexOfItem(row)
        if (index > -1) {
            // Inserting at the button's index places the expanded rows above the button.
            articleViewAdapter.addItems(index, rowsToExpand)
        }
    }

    override fun onRowsCollapsed(row: ComponentRow, numRows: Int) {
        val index = articleViewAdapter.indexOfItem(row)
        if (index > -1) {
            // Removes the numRows rows just above the button, with an inclusive end. Example:
            // button at 8 with two rows removes 6 through 7.
            articleViewAdapter.removeItemRange(index - numRows, index - 1)
        }
    }

    fun loadEntries(calviNex: CalviNexStatus, contentTitle: String?, articleId: String, newsStory: NewsStory?, insertPosition: Int) {
        this.calviNexStatus = calviNex
        this.articleId = articleId
        this.insertPosition = insertPosition
        this.contentTitle = contentTitle
        this.newsStory = newsStory
        // This first load has no retry; on failure nothing is shown and no polling starts.
        CalviNexRepository.loadAppFeedForUrl(calviNex.baseUrl, articleId, object : Callback<CalviNex.Entries> {
            override fun onFailure(call: Call<CalviNex.Entries>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<CalviNex.Entries>, response: Response<CalviNex.Entries>) {
                if (fragment.isAdded && response.isSuccessful) {
                    val entries = response.body()?.entries?.filter { !it.isTypeDelete() }
                    if (entries != null && entries.isNotEmpty()) {
                        val mainRows = buildRows(entries)
                        // Coverage rows are given the index they will have after the key-events
                        // block, since both are added in one addItems call.
                        val pos = insertPosition + mainRows.size
                        val calviNexRows = StringCompanionObject.createRows(fragment.context!!,
                            pos, articleViewAdapter, entries, calviNex.baseUrl, contentTitle, newsStory)
                        if (calviNexRows != null && calviNexRows.isNotEmpty()) {
                            mainRows.addAll(calviNexRows)
                        }
                        if (mainRows.size > 0) {
                            articleViewAdapter.addItems(insertPosition, mainRows)
                        }
                        // Polling starts only when the status is enabled and the first fetch
                        // returned entries.
                        if (calviNex.isEnabled()) {
                            // Uses the first entry left after deletes are filtered out as the
                            // newest timestamp seen.
                            lastEntryTimestamp = entries[0].timestamp
                            refreshTask = Runnable { fetchUpdates() }
                            restartTimer()
                        }
                    }
                }
            }

        })
    }
}
