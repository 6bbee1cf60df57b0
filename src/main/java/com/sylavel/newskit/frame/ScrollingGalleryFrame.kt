/*
 * Shows a horizontal gallery of child frames inside a container frame, with snapping, optional
 * auto-scroll and page bullets. The frame builds its child frames once from the params and picks a
 * lead or regular view type from the style, and the view holder factory inflates the matching
 * layout. On bind, the view holder creates a child adapter and wraps it in a page adapter when
 * several frames share a page. It then attaches a snap helper, builds the bullets and restores any
 * saved scroll position. When scrolling stops, the first fully visible position is written to the
 * state and selects the bullet; unbind releases what bind set up and keeps the bullets for reuse.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ScrollingGalleryBehavior
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.frame.scroll.AutoScroller
import com.sylavel.newskit.frame.scroll.BulletView
import com.sylavel.newskit.frame.scroll.ChildScrollFrameAdapter
import com.sylavel.newskit.frame.scroll.LeftPagerSnapHelper
import com.sylavel.newskit.frame.scroll.ScrollingFramesPageAdapter
import com.sylavel.newskit.frame.scroll.ScrollingGalleryLayoutManager

import java.util.ArrayDeque

import javax.inject.Inject

import kotlin.math.ceil

import timber.log.Timber

open class ScrollingGalleryFrame(context: Context, params: ScrollingGalleryFrameParams) : ContainerFrame<ScrollingGalleryFrameParams>(context, params) {

    companion object {
        private const val STYLE_REGULAR = "regular"
        private const val VIEW_TYPE_LEAD = "ScrollingGalleryFrame.Lead"
        private const val VIEW_TYPE_REGULAR = "ScrollingGalleryFrame.Regular"
    }

    /**
     * Holds the injected event bus. It is filled in init and later passed to each bound view
     * holder's EventsManager.
     */
    val scrollingGalleryFrameInjected = ScrollingGalleryFrameInjected()

    /**
     * The child frames are built once, when the frame is constructed. The view holder's adapter
     * and the child view holder traversal use this same list.
     */
    private val frames = DataTransforms(context).paramsToFrames(params.frames)

    override fun getChildFramesIterable(): Iterable<Frame<*>> = frames

    private val viewType: String

    override fun getViewType(): String = viewType

    /**
     * The cast throws if the application object does not implement HasNewsKitComponent, so
     * construction fails in that case.
     */
    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(scrollingGalleryFrameInjected)
        // Only the style "regular" gives the regular view type; any other value, including null,
        // gives the lead type.
        this.viewType = when (params.style) {
            STYLE_REGULAR   -> ScrollingGalleryFrame.VIEW_TYPE_REGULAR
            else            -> ScrollingGalleryFrame.VIEW_TYPE_LEAD
        }
    }

    class Factory : FrameFactory<ScrollingGalleryFrameParams> {
        override fun make(context: Context, params: ScrollingGalleryFrameParams) = ScrollingGalleryFrame(context, params)

        /**
         * The key under which this factory is matched to scrolling gallery params.
         */
        override fun typeKey() = "scrollinggallery"

        override fun paramClass() = ScrollingGalleryFrameParams::class.java
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ScrollingGalleryFrame.ViewHolder> {

        @LayoutRes
        protected fun getLayoutId(viewTypeId: String?) =
            when (viewTypeId) {
                // The regular view type gets the layout with bottom indicators. Every other id,
                // including null, falls back to the default gallery layout.
                VIEW_TYPE_REGULAR   -> R.layout.scrolling_gallery_frame_bottom_indicators
                else                -> R.layout.scrolling_gallery_frame
            }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ScrollingGalleryFrame.ViewHolder(inflater.inflate(getLayoutId(viewTypeId), parent, false))
        }

        /**
         * Both view types are declared here, so both layouts from getLayoutId can be requested.
         */
        override fun getViewTypes(): Array<String> =
            arrayOf<String>(VIEW_TYPE_LEAD, VIEW_TYPE_REGULAR)
    }

    open class ViewHolder(itemView: View) : ContainerFrame.ViewHolder<ScrollingGalleryFrame>(itemView) {

        private lateinit var eventsManager: EventsManager

        private lateinit var adapter: FrameAdapter

        private lateinit var snapHelper: SnapHelper
        private var autoScroller: AutoScroller? = null

        private val galleryLayoutManager = createLayoutManager()
        private val list: RecyclerView = itemView.findViewById(R.id.list)
        /**
         * This is null when the inflated layout has no bullets container, and then setupBullets
         * adds nothing.
         */
        private val bullets: LinearLayout? = itemView.findViewById(R.id.bullets)

        protected val bulletsList = mutableListOf<BulletView>()
        /**
         * Bullets released in unbind wait here and are taken again by getBulletView, which avoids
         * building new views on every rebind.
         */
        private val bulletsPool = ArrayDeque<BulletView>()

        /**
         * This is a placeholder until bind replaces it with a state keyed by the bound frame's id.
         */
        protected var state: ScrollingGalleryFrameState = ScrollingGalleryFrameState(this.frame?.id ?: "")

        protected open val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // In paging mode the list items are pages, so this position is a page index
                    // and lines up with the bullet index.
                    state.scrollPosition = galleryLayoutManager.findFirstCompletelyVisibleItemPosition()
                    updateSelectedBulletIndicatorPosition(state.scrollPosition)

                    frame?.let { storeState(it) }
                }
            }
        }

        init {
            list.layoutManager = galleryLayoutManager
            list.addOnScrollListener(onScrollListener)
        }

        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)
            // The state is keyed by the id of the frame that is bound now
            state = ScrollingGalleryFrameState(frame.id ?: "")
            eventsManager = EventsManager(frame.scrollingGalleryFrameInjected.eventBus)
            eventsManager.create()

            val context = itemView.context
            adapter = createFrameAdapter(context, frame.frames, frame.colorStyles, eventsManager = eventsManager)

            adapter.textScale.initView(colorStyles)

            val adapterToUse : RecyclerView.Adapter<*>
            // For example, 7 frames at 3 per page give ceil(7 / 3.0) = 3 pages, so there are 3
            // scrollable items and 3 bullets. With 1 per page, the frames are listed directly and
            // peeking applies.
            val framesPerPage = frame.params.framesPerPage
            val scrollableItemCount =
                if (framesPerPage > 1) {
                    val pageCount = ceil(frame.frames.size / frame.params.framesPerPage.toDouble()).toInt()
                    val gutterPx = context.dpToPx(frame.params.gutter)
                    adapterToUse = createScrollingFramesPageAdapter(adapter, frame.params.framesPerPage, pageCount, gutterPx)
                    pageCount
                } else {
                    adapterToUse = adapter
                    galleryLayoutManager.peekRatio = frame.params.peekRatio
                    galleryLayoutManager.setPeekDisablePositions(frame.params.peekDisablePositions ?: emptyList<Int>())
                    frame.frames.size
                }

            list.adapter = adapterToUse
            val height = frame.getLayoutByOrientation(context.resources.configuration.orientation).height
            // An intrinsic height lets the list wrap its content; otherwise the layout's number is
            // used as a pixel height.
            list.layoutParams.height = if (height.isIntrinsic)  ViewGroup.LayoutParams.WRAP_CONTENT else height.number.toInt()

            snapHelper = createSnapHelper(frame.params.scrollBehavior)
            // RecyclerView accepts only one fling listener, so unbind must detach this helper
            // before a later bind attaches a new one.
            snapHelper.attachToRecyclerView(list)

            // Bullets from an earlier bind are cleared before new ones are built for the current
            // item count.
            bullets?.removeAllViews()
            bulletsList.clear()
            frame.params.scrollBehavior?.let { scrollBehavior ->
                setupBullets(context, scrollBehavior, scrollableItemCount)

                if (scrollBehavior.autoScrollInterval > 0) {
                    // The count comes from the adapter actually set, so in paging mode the
                    // auto-scroller moves through pages rather than frames.
                    autoScroller = createAutoScroller(list.adapter!!.itemCount, scrollBehavior.autoScrollInterval.toLong())
                    autoScroller?.attachToRecyclerView(list)
                }
            }

            // This runs last so that the adapter and the bullets already exist when the saved
            // position is scrolled to and marked.
            restoreState(frame)
        }

        /**
         * The state is written only when the frame has an id and its params enable savePosition;
         * otherwise scroll positions are not kept.
         */
        protected open fun storeState(frame: ScrollingGalleryFrame) {
            frame.id?.let { frameId ->
                if (!frame.params.savePosition) {
                    return
                }
                frame.runtimeStateManager.store(state)
            }
        }

        protected open fun restoreState(frame: ScrollingGalleryFrame) {
            frame.id?.let { frameId ->
                if (!frame.params.savePosition) {
                    return
                }

                // The saved state is looked up by the id set in bind. When nothing was saved, the
                // fresh state keeps position 0.
                val frameState = frame.runtimeStateManager.restore(state.id)
                if (frameState != null) state = frameState as ScrollingGalleryFrameState

                list.scrollToPosition(state.scrollPosition)
                updateSelectedBulletIndicatorPosition(state.scrollPosition)
            }
        }

        /**
         * A position outside the bullet range, for example when there are no bullets, logs a
         * warning and leaves every bullet unselected.
         */
        private fun updateSelectedBulletIndicatorPosition(indicatorPosition: Int) {
            if (indicatorPosition !in 0 until bulletsList.size) {
                Timber.w("A bullet at the position $indicatorPosition does not exist. No bullet will be/appear selected.")
            }
            for (bulletIndex in 0 until bulletsList.size) {
                bulletsList[bulletIndex].isSelected = bulletIndex == indicatorPosition
            }
        }

        protected open fun createLayoutManager(): ScrollingGalleryLayoutManager {
            val context = itemView.context
            return ScrollingGalleryLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        /**
         * A missing behavior or type falls back to PagerSnapHelper. PAGING uses the alignment to
         * choose left or centered snapping, and SMOOTH snaps to the nearest item.
         */
        protected open fun createSnapHelper(behavior: ScrollingGalleryBehavior?): SnapHelper {
            behavior?.type?.let { type ->
                return when (type) {
                    ScrollingGalleryBehavior.Type.PAGING    -> when (behavior.alignment) {
                        ScrollingGalleryBehavior.Alignment.LEFT -> LeftPagerSnapHelper()
                        ScrollingGalleryBehavior.Alignment.CENTER -> PagerSnapHelper()
                    }
                    ScrollingGalleryBehavior.Type.SMOOTH    -> LinearSnapHelper()
                }
            }

            return PagerSnapHelper()
        }

        protected open fun createAutoScroller(itemCount: Int, millis: Long): AutoScroller =
            AutoScroller(itemCount, millis)

        protected open fun createFrameAdapter(
            context: Context,
            frames: List<Frame<*>>,
            colorStyles: Map<String, ColorStyle>,
            parallaxManager: ParallaxManager? = null,
            lifeCycleManager: FrameLifeCycleManager? = null,
            visibilityObserver: VisibilityObserver? = null,
            eventsManager: EventsManager? = null
        ): FrameAdapter = ChildScrollFrameAdapter(context,
            frames,
            colorStyles,
            eventsManager = eventsManager)

        protected open fun createScrollingFramesPageAdapter(
            frameAdapter: FrameAdapter,
            framesPerPageCount: Int,
            pageCount: Int,
            gutterPx: Int
        ): ScrollingFramesPageAdapter {
            return ScrollingFramesPageAdapter(frameAdapter, framesPerPageCount, pageCount, gutterPx)
        }

        protected open fun setupBullets(
            context: Context,
            scrollBehavior: ScrollingGalleryBehavior,
            bulletsCount: Int) {

            // With 0 or 1 scrollable items, no bullets are shown.
            if (bulletsCount <= 1) {
                return
            }

            if (bullets == null) {
                return
            }

            // If the scrollingGalleryBehavior is of type SMOOTH, we don't want to show the bullets.
            if (scrollBehavior.type == ScrollingGalleryBehavior.Type.SMOOTH) {
                return
            }

            // Obtain normal color
            val normalColor = colorStyleHelper.obtainColor(scrollBehavior.otherPageIndicatorColor,
                    scrollBehavior.otherPageIndicatorColorID,
                    colorStyles
            ) ?: return

            // Obtain selected color
            val selectedColor = colorStyleHelper.obtainColor(scrollBehavior.currentPageIndicatorColor,
                    scrollBehavior.currentPageIndicatorColorID,
                    colorStyles
            ) ?: return

            // Bullets use the same size for width and height
            val bulletWidth = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_size)
            val bulletHeight = bulletWidth
            val bulletSpacing = context.resources.getDimensionPixelSize(R.dimen.scrolling_gallery_bullet_space)

            for (bulletIndex in 0 until bulletsCount) {
                // Bullet customization
                val bullet = getBulletView(context,
                        normalColor,
                        selectedColor)
                val bulletLayoutParams = LinearLayout.LayoutParams(bulletWidth, bulletHeight)

                // For example, with 3 bullets only the first two get a right margin, so there is
                // no trailing gap after the last one.
                if (bulletIndex + 1 < bulletsCount) {
                    // If current bullet is not last add right margin to add spacing between bullets
                    bulletLayoutParams.rightMargin = bulletSpacing
                }

                bullet.layoutParams = bulletLayoutParams
                bullet.isSelected = bulletIndex == 0 // Set first bullet selected by default
                bulletsList += bullet

                // Add bullet to view
                bullets?.addView(bullet)
            }
        }

        /**
         * A pooled bullet is returned as it is. The colors passed in are used only when a new
         * BulletView is created.
         */
        protected open fun getBulletView(context: Context, otherPageIndicatorColor: Int, currentPageIndicatorColor: Int): BulletView =
            if (bulletsPool.isNotEmpty()) {
                bulletsPool.poll()
            } else {
                BulletView(context, otherPageIndicatorColor, currentPageIndicatorColor)
            }

        override fun unbind() {
            super.unbind()

            // Bullets must be pooled before bulletsList is cleared below; clearing first would
            // leave nothing to reuse.
            bulletsList.forEach { bulletsPool.push(it) } // store created bullets for reuse

            snapHelper.attachToRecyclerView(null)

            adapter.textScale.onDestroyView()

            list.adapter = null

            autoScroller?.detachFromRecyclerView()

            bulletsList.clear()
            bullets?.removeAllViews()

            // This pairs with eventsManager.create() in bind.
            eventsManager.destroy()
        }

        /**
         * In single-frame mode each list child is a frame view holder. In paging mode each child
         * is a page holder, so its inner frame view holders are passed on one by one.
         */
        override fun forEachChildViewHolder(consumer: Consumer<FrameViewHolderRegistry.FrameViewHolder<*>>) {
            for (i in 0 until list.childCount) {
                val childViewHolder = list.getChildViewHolder(list.getChildAt(i))
                if (childViewHolder is FrameViewHolderRegistry.FrameViewHolder<*>) {
                    consumer.accept(childViewHolder)
                } else if (childViewHolder is ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder) {
                    childViewHolder.frameViewHolders.forEach {
                        consumer.accept(it)
                    }
                }
            }
        }
    }

    class ScrollingGalleryFrameInjected {
        @Inject
        lateinit var eventBus: EventBus
    }

}
