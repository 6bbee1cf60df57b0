/*
 * Binds a list of Frame items to RecyclerView view holders. ListAdapter diffs each submitted list
 * off the main thread using the given item callback. The registry turns each frame's view type
 * into an int and builds the holder for it. On bind, the adapter gives the holder the text scale
 * and the shared executor, tags its view with the position, paints the background from the frame
 * params, binds the frame, and registers the holder with whichever optional parallax, visibility,
 * lifecycle and events managers exist. On recycle it clears the tag, unbinds, and unregisters the
 * holder from every manager present.
 */
package com.news.screens.ui.container

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.TextScale
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.styles.ColorStyleHelper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open, so subclasses can reach the protected managers, styles and injected helpers.
 */
open class FrameAdapter : ListAdapter<Frame<*>, FrameViewHolderRegistry.FrameViewHolder<*>> {

    // Dependencies filled in by the ScreenKit component
    class Injected {

        @Inject
        lateinit var textScale: TextScale

        @Inject
        lateinit var colorStyleHelper: ColorStyleHelper

        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var viewHolderFactory: FrameViewHolderRegistry
    }

    protected val inflater: LayoutInflater
    /**
     * Created empty and filled by inject in the constructor; the getters below read lateinit
     * fields and throw if used before that.
     */
    private val injected = Injected()
    /**
     * Looked up by obtainColor together with each frame's params to resolve its background color.
     */
    protected val colorStyles: Map<String, ColorStyle>

    /**
     * Each manager may be null; every register or unregister call is then skipped.
     */
    protected val parallaxManager: ParallaxManager?
    protected val lifeCycleManager: FrameLifeCycleManager?
    protected val visibilityObserver: VisibilityObserver?
    protected val eventsManager: EventsManager?
    val textScale get() = injected.textScale
    protected val appConfig get() = injected.appConfig
    protected val viewHolderFactory get() = injected.viewHolderFactory
    protected val colorStyleHelper get() = injected.colorStyleHelper

    /**
     * At most one thread per adapter, ended when idle, so async text work from all holders runs
     * one task at a time.
     */
    protected val asyncTextExecutor: Executor =
        ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())

    /**
     * Uses DiffUtilFramesCallback.FrameReference as the item callback, so old and new frames are
     * compared as that callback defines.
     */
    constructor(
        context: Context, colorStyles: Map<String, ColorStyle>,
        parallaxManager: ParallaxManager?, lifeCycleManager: FrameLifeCycleManager?,
        visibilityObserver: VisibilityObserver?, eventsManager: EventsManager?
    ) : this(
        context,
        colorStyles,
        parallaxManager,
        lifeCycleManager,
        visibilityObserver,
        eventsManager,
        DiffUtilFramesCallback.FrameReference
    )

    constructor(
        context: Context, colorStyles: Map<String, ColorStyle>,
        parallaxManager: ParallaxManager?, lifeCycleManager: FrameLifeCycleManager?,
        visibilityObserver: VisibilityObserver?, eventsManager: EventsManager?,
        diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>
    ) : super(diffUtilItemCallback) {
        // The application context must implement HasScreenKitComponent, or the cast throws
        // ClassCastException; injection runs here, before any injected getter can be read.
        this.colorStyles = colorStyles
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
        this.inflater = LayoutInflater.from(context)
        this.parallaxManager = parallaxManager
        this.lifeCycleManager = lifeCycleManager
        this.visibilityObserver = visibilityObserver
        this.eventsManager = eventsManager
    }

    @Deprecated("Since v0.19.28, use submitList(list) instead", ReplaceWith("submitList(frames)"))
    fun setFrames(frames: List<Frame<*>>) {
        submitList(frames)
    }

    override fun submitList(list: List<Frame<*>>?) {
        // Routes through the two-argument overload, so the list is copied in one place.
        submitList(list, null)
    }

    override fun submitList(list: List<Frame<*>>?, commitCallback: Runnable?) {
        // Copies the list so that later edits to the caller's list can't change what the differ
        // compares against; a null list clears the adapter.
        super.submitList(list?.toList(), commitCallback)
    }

    override fun getItemViewType(position: Int): Int {
        // The resulting int comes back as viewType in onCreateViewHolder, where the same registry
        // maps it to a holder.
        return viewHolderFactory.getViewType(getItem(position).getViewType())
    }

    @Deprecated("Since v0.19.28, use getItem(position) instead", ReplaceWith("getItem(position)"))
    fun getFrame(position: Int): Frame<*> = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolderRegistry.FrameViewHolder<*> {
        return viewHolderFactory.makeViewHolder(inflater, parent, viewType)
    }

    override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
        holder.textScale = textScale
        holder.asyncTextExecutor = asyncTextExecutor
        // Holds the position at bind time and is cleared on recycle, so a null tag marks a view
        // that is not bound.
        holder.itemView.setTag(R.id.frame_layout_manager_position, position)

        val frame = getItem(position)
        val params = frame.params

        val backgroundColor = colorStyleHelper.obtainColor(
            params.backgroundColor,
            params.backgroundColorID,
            colorStyles
        )

        // obtainColor may give null; transparent then replaces any color left on a reused view.
        holder.itemView.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)
        // Unchecked cast: the registry built this holder for this frame's view type, so its type
        // argument is taken to match.
        @Suppress("UNCHECKED_CAST")
        (holder as FrameViewHolderRegistry.FrameViewHolder<Frame<*>>).bind(frame)

        // Both checks must pass, so a parallax frame in a holder without a parallax view is never
        // registered.
        if (holder.getParallaxView() != null) {
            if (parallaxManager != null && parallaxManager.isParallax(frame)) {
                parallaxManager.register(holder, frame)
            }
        }

        if (holder.needsVisibleObserver()) {
            // Unlike the other managers, this one also receives the position.
            visibilityObserver?.register(position, holder)
        }

        if (holder.needsLifeCycle()) {
            lifeCycleManager?.register(holder)
        }

        if (holder.needsEvents()) {
            eventsManager?.subscribe(holder)
        }
    }

    override fun onViewRecycled(holder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        super.onViewRecycled(holder)
        holder.itemView.setTag(R.id.frame_layout_manager_position, null)
        holder.unbind()

        // Unregisters from every manager that is present, whatever the needs flags were at bind
        // time.
        eventsManager?.unsubscribe(holder)
        parallaxManager?.unregister(holder)
        lifeCycleManager?.unregister(holder)
        visibilityObserver?.unregister(holder)
    }

}
