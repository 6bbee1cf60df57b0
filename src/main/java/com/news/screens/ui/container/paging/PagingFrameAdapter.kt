/*
 * Adds a trailing row to a frame list that shows either a loading indicator or an error with a
 * retry button, depending on a DataSource. setupPaging hooks the source's onDone and onError
 * callbacks, so each fetch outcome recomputes pagingState. The pagingState setter then notifies
 * the RecyclerView about that extra row. submitList wraps each commit in a PendingStateCallback,
 * and until the newest list lands, state changes are skipped and then recomputed from the source.
 */
package com.news.screens.ui.container.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.news.screens.R
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import io.reactivex.functions.Consumer
import timber.log.Timber

open class PagingFrameAdapter(
    context: Context,
    colorStyles: Map<String, ColorStyle>,
    parallaxManager: ParallaxManager?,
    lifeCycleManager: FrameLifeCycleManager?,
    visibilityObserver: VisibilityObserver?,
    eventsManager: EventsManager?,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>
) : FrameAdapter(
    context,
    colorStyles,
    parallaxManager,
    lifeCycleManager,
    visibilityObserver,
    eventsManager,
    diffUtilItemCallback
) {

    protected interface PagingViewHolder

    protected open class LoadingViewHolder(parent: ViewGroup) : FrameViewHolder<Frame<FrameParams>>(
        LayoutInflater.from(parent.context).inflate(R.layout.paging_loading_row, parent, false)
    ), PagingViewHolder

    protected open class ErrorViewHolder(parent: ViewGroup) : FrameViewHolder<Frame<FrameParams>>(
        LayoutInflater.from(parent.context).inflate(R.layout.paging_error_row, parent, false)
    ), PagingViewHolder {

        /**
         * findViewById returns null if the inflated row has no view with this id, and then
         * onCreateViewHolder attaches no listener.
         */
        val retry: View? = itemView.findViewById(R.id.retry)
    }

    // While not NONE, an extra loading or error row is shown after the frames
    protected var pagingState: PagingState = PagingState.NONE
        set(value) {
            // While a submitted list awaits commit, the change is dropped, and
            // PendingStateCallback recomputes the state once the list lands.
            if (pendingCallback != null) {
                Timber.d("Skip setting $value in favour of PendingStateCallback")
                return
            }
            val oldValue = field
            val callback: (() -> Unit)? = when {
                oldValue == value -> null
                // Going from NONE to LOADING with 5 frames makes itemCount 6 once the field is
                // set, so notifyInsert reports position 5.
                oldValue == PagingState.NONE && value != PagingState.NONE -> notifyInsert
                oldValue != PagingState.NONE && value == PagingState.NONE -> notifyRemoved
                oldValue == PagingState.LOADING && value == PagingState.ERROR -> notifyChange
                oldValue == PagingState.ERROR && value == PagingState.LOADING -> notifyChange
                else -> null
            }
            // The field must change before the callback runs, because the notify lambdas read
            // itemCount; going from LOADING to NONE with 5 frames leaves itemCount at 5, so
            // notifyRemoved reports position 5, the old extra row.
            field = value
            callback?.invoke()
        }

    protected var dataSource: DataSource? = null

    protected open val retryClickListener: View.OnClickListener = View.OnClickListener {
        // Retry works only from ERROR. If the source has no more items, the row is removed, and if
        // a fetch is already running, nothing happens. Otherwise the row switches to LOADING
        // before fetchMore runs.
        if (pagingState == PagingState.ERROR) {
            dataSource?.let {
                when {
                    !it.hasMore() -> pagingState = PagingState.NONE
                    !it.isFetching -> {
                        pagingState = PagingState.LOADING
                        it.fetchMore()
                    }
                }
            }
        }
    }

    protected var pendingCallback: PendingStateCallback? = null

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        return if (pagingState != PagingState.NONE) itemCount + 1 else itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The last position is a paging row only in LOADING or ERROR; in NONE it is an
            // ordinary frame.
            itemCount - 1 -> when (pagingState) {
                PagingState.LOADING -> R.id.loading_view_type
                PagingState.ERROR -> R.id.error_view_type
                else -> super.getItemViewType(position)
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder<out Frame<*>> {
        return when (viewType) {
            R.id.loading_view_type -> LoadingViewHolder(parent)
            R.id.error_view_type -> ErrorViewHolder(parent).also {
                it.retry?.setOnClickListener(retryClickListener)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: FrameViewHolder<*>, position: Int) {
        // Paging rows carry no frame, so they skip base binding and only store their position in
        // the tag, which is cleared on recycling.
        if (holder is PagingViewHolder) {
            holder.itemView.setTag(R.id.frame_layout_manager_position, position)
        } else super.onBindViewHolder(holder, position)
    }

    override fun onViewRecycled(holder: FrameViewHolder<*>) {
        if (holder is PagingViewHolder) {
            holder.itemView.setTag(R.id.frame_layout_manager_position, null)
        } else super.onViewRecycled(holder)
    }

    protected val notifyInsert: () -> Unit = { notifyItemInserted(itemCount - 1) }
    protected val notifyRemoved: () -> Unit = { notifyItemRemoved(itemCount) }
    protected val notifyChange: () -> Unit = { notifyItemChanged(itemCount - 1) }

    override fun getItemId(position: Int): Long {
        return when (position) {
            // The paging row gets -1 instead of asking the base adapter, which holds no item at
            // that position.
            itemCount - 1 -> when (pagingState) {
                PagingState.NONE -> super.getItemId(position)
                else -> -1L
            }
            else -> super.getItemId(position)
        }
    }

    override fun submitList(list: List<Frame<*>>?) = submitList(list, null)
    override fun submitList(list: List<Frame<*>>?, commitCallback: Runnable?) {
        val pendingStateCallback = PendingStateCallback(dataSource, commitCallback)
        // Only the newest submission restores the state, because an older callback returns early
        // once it has been invalidated.
        pendingCallback?.invalidate()
        pendingCallback = pendingStateCallback

        super.submitList(list, pendingStateCallback)
    }

    // Holds back paging state changes until the submitted list has been committed
    protected open inner class PendingStateCallback(val dataSource: DataSource?, val runnable: Runnable?) : Runnable {
        protected var isInvalid: Boolean = false
            private set

        fun invalidate() {
            isInvalid = true
        }

        override fun run() {
            if (isInvalid) return
            // The callback is cleared first, because the pagingState setter ignores every change
            // while pendingCallback is set.
            pendingCallback = null
            pagingState = dataSource.toPagingState()
            runnable?.run()
        }
    }

    open fun setupPaging(dataSource: DataSource?) {
        this.dataSource = dataSource?.also {
            // Each finished or failed fetch recomputes the state, so a fetch that leaves hasMore
            // false removes the row.
            it.onDone = Consumer { _ -> pagingState = it.toPagingState() }
            it.onError = Runnable { pagingState = it.toPagingState() }
        }
        pagingState = dataSource.toPagingState()
    }
}
