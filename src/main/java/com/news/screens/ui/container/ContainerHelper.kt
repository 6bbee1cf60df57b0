/*
 * Holds a container's parameters and frames, and keeps every frame wired to the container's shared
 * styles, layouts, actions and analytics info. Construction fills in missing portrait and
 * landscape layouts, indexes styles by identifier, then styles the initial frames. processFrames
 * is the single path through which initial, replaced and paginated frames all receive that
 * styling. The frames list is shared and changed in place by updateFrames and fetchPage, and each
 * of them then republishes it through framesObservable. Pagination subscriptions are held in one
 * CompositeDisposable, which clear() empties.
 */
package com.news.screens.ui.container

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Action
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Margin
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.common.ObservableValue
import com.news.screens.ui.transform.DataTransforms

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

open class ContainerHelper(
    containerParams: ContainerParams,
    protected val frames: MutableList<Frame<*>>,
    protected val barStyles: List<BarStyle>,
    protected val container: Container,
    protected val dataTransforms: DataTransforms,
    protected val schedulersProvider: SchedulersProvider
) {
    /**
     * Setting this pushes the value to every frame currently in the list; frames added later pick
     * it up in processFrames.
     */
    internal var containerInfo: ContainerInfo? = null
        set(containerInfo) {
            field = containerInfo
            frames.forEach { frame -> frame.containerInfo = containerInfo }
        }
    /**
     * Holds pagination subscriptions; clear() disposes them but leaves the composite usable for
     * later fetches.
     */
    protected val disposable = CompositeDisposable()
    protected var frameStyles: Map<String, FrameStyle> = emptyMap()
    protected var frameTextStyles: Map<String, FrameTextStyle> = emptyMap()
    internal var colorStyles: Map<String, ColorStyle> = emptyMap()
    protected var frameLayouts: Map<String, FrameLayout> = emptyMap()
    private val containerObservableValue: ObservableValue<ContainerParams>
    protected val actions: Map<String, Action>
    private val framesObservableValue: ObservableValue<MutableList<Frame<*>>>

    init {
        // Defaults are filled in first, so the params published through containerObservable always
        // carry both orientation layouts.
        val newContainerParams = establishBaseLayouts(containerParams)
        containerObservableValue = ObservableValue(newContainerParams)
        initStyles(newContainerParams)
        // Actions must be assigned before processFrames runs, because each frame is handed this
        // map.
        actions = newContainerParams.actions?.toMap() ?: emptyMap()
        processFrames(frames)
        framesObservableValue = ObservableValue<MutableList<Frame<*>>>(frames)
    }

    /**
     * Used for each missing orientation: one column with default margins. Each call builds a new
     * instance, so the two orientations never share one object.
     */
    open fun getDefaultContainerLayout(): ContainerLayout {
        val containerLayout = ContainerLayout()
        containerLayout.margins = Margin()
        containerLayout.columns = 1
        return containerLayout
    }

    val containerObservable: Observable<ContainerParams> get() {
        return containerObservableValue.observable
    }

    val framesObservable: Observable<MutableList<Frame<*>>> get() {
        return framesObservableValue.observable
    }

    private fun establishBaseLayouts(container: ContainerParams?): ContainerParams {
        val newContainerParams = if (container != null) ContainerParams(container) else ContainerParams()
        if (newContainerParams.portraitLayout == null) {
            newContainerParams.portraitLayout = getDefaultContainerLayout()
        }
        if (newContainerParams.landscapeLayout == null) {
            newContainerParams.landscapeLayout = getDefaultContainerLayout()
        }
        return newContainerParams
    }

    private fun initStyles(containerParams: ContainerParams) {
        containerParams.style?.let {
            // associateBy keeps the last entry when two styles share an identifier; a null style
            // leaves all three maps empty.
            frameStyles = it.frameStyles?.associateBy { it.identifier } ?: emptyMap()
            frameTextStyles = it.textStyles?.associateBy { it.identifier } ?: emptyMap()
            colorStyles = it.colorStyles?.associateBy { it.identifier } ?: emptyMap()
        }
        containerParams.frameLayouts?.let {
            frameLayouts = it.associateBy { it.id }
        }
    }

    open fun clear() {
        disposable.clear()
    }

    /**
     * The contents of the same list object are replaced, not the reference, so holders of frames
     * see the new frames; styling runs before the swap.
     */
    open fun updateFrames(frameParamsList: List<FrameParams>) {
        val newFrames = dataTransforms.paramsToFrames(frameParamsList)
        processFrames(newFrames)
        frames.clear()
        frames.addAll(newFrames)
        framesObservableValue.setNewValue(frames)
    }

    open fun getFilteredFrames(filter: Filter): MutableList<Frame<*>> =
            frames.filterTo(mutableListOf(), { canFilter(it, filter) })

    /**
     * A frame with no filter matches every filter; otherwise it is kept only when its filter
     * equals the requested one.
     */
    private fun canFilter(frame: Frame<*>, filter: Filter): Boolean {
        return frame.params.filter?.equals(filter) ?: true
    }

    internal open fun fetchPage(paginator: Paginator, dataSource: DataSource) {
        disposable.add(paginator
                .fetchMore()
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .map { frameParams ->
                    Timber.d("Paginator fetchMore")
                    // Conversion and styling happen here, before the switch to the main thread.
                    val newFrames = dataTransforms.paramsToFrames(frameParams)
                    processFrames(newFrames)
                    // Only params that are ScreenOwner with non-null screenIds contribute; their
                    // id lists are flattened into one list.
                    container.addScreenIds(frameParams.mapNotNull { (it as? ScreenOwner)?.screenIds }.flatten())
                    newFrames
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { newFrames ->
                            // The shared frames list is changed on the main thread here, before
                            // observers are notified.
                            this.frames.addAll(newFrames)
                            this.framesObservableValue.setNewValue(this.frames)
                            // For example, 10 frames already shown plus a page of 5 reports (15,
                            // 5, true); an empty page reports (10, 0, false).
                            dataSource.done(DataSource.FetchInfo(this.frames.size, newFrames.size, newFrames.isNotEmpty()))
                        },
                        { error ->
                            Timber.e(error, "Error fetching page: %s", error.message)
                            // On failure the frames list and its observable are left unchanged.
                            dataSource.error()
                        }
        ))
    }

    fun processFrames(frames: List<Frame<*>>) {
        // Every frame gets its own snapshot copies of the shared styles.
        val layouts = frameLayouts.toMap()
        val styles = frameStyles.toMap()
        val textStyles = frameTextStyles.toMap()
        val bars = barStyles.toList()
        val colors = colorStyles.toMap()
        frames.forEach { frame ->
            frame.setLayouts(layouts)
            frame.setStyle(styles)
            frame.textStyles = textStyles
            frame.barStyles = bars
            frame.colorStyles = colors
            // Every frame receives this same map instance rather than a copy.
            frame.actions = actions
            frame.setFrameTextStyle()
            frame.container = container
            frame.containerInfo = containerInfo
        }
    }
}
