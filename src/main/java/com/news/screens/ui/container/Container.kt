/*
 * Shows a list of frames as a RecyclerView whose look and layout come from container params.
 * Construction injects dependencies, builds a ContainerHelper and subscribes to its container
 * stream. Each container emission sets the background, layout manager and dividers, then
 * subscribes to the frame stream. Each frame list either creates the adapter or submits a changed
 * list to it. Paging is switched on through enablePaging once the adapter exists. willDestroy
 * tears down managers and subscriptions.
 */
package com.news.screens.ui.container

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.container.paging.PagingFrameAdapter
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.layoutmanager.VerticalDividersDecorator
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.getSharedViewPool
import com.news.screens.util.styles.ColorStyleHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

open class Container @JvmOverloads constructor(
    context: Context,
    params: ContainerParams,
    frames: List<Frame<*>>,
    barStyles: List<BarStyle>,
    private val overrideRecyclerViewStrategy: RecyclerViewStrategy<*>? = null,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
) : RecyclerView(context) {

  /**
   * Holder filled by the app's component in the next init block; every injected getter below reads
   * through it.
   */
  private val injected = ContainerInjected()

  /**
   * Must stay above the second init block, because Kotlin runs initializers in declaration order
   * and that block already reads appConfig, eventBus and schedulersProvider.
   */
  init {
    (context.applicationContext as HasScreenKitComponent)
        .screenKitComponent
        .inject(injected)
  }

  protected open val defaultBackgroundColor: Int = Color.WHITE
  protected val appConfig: SKAppConfig
    get() = injected.appConfig
  /**
   * Re-evaluated on each access: the constructor override wins, otherwise the injected strategy is
   * used, cast without a check.
   */
  val recyclerViewStrategy
    @Suppress("UNCHECKED_CAST")
    get() = (overrideRecyclerViewStrategy
        ?: injected.recyclerViewStrategy) as RecyclerViewStrategy<RecyclerView.LayoutManager>
  protected val eventBus: EventBus
    get() = injected.eventBus
  protected val schedulersProvider: SchedulersProvider
    get() = injected.schedulersProvider
  protected val colorStyleHelper: ColorStyleHelper
    get() = injected.colorStyleHelper

  /**
   * Seeded from params at construction, replaced wholesale by updateFrames and appended to by
   * addScreenIds.
   */
  protected val _screenIds = mutableListOf<String>()

  protected val frameLifeCycleManager = FrameLifeCycleManager()
  protected val disposable = CompositeDisposable()

  protected val parallaxManager: ParallaxManager = ParallaxManager()
  protected val barStyles: List<BarStyle>
  protected val diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>
  protected val eventsManager: EventsManager
  protected val containerHelper: ContainerHelper

  protected var visibilityObserver: VisibilityObserver? = null
  /**
   * Tracks one paging listener so addOnScrollListener can drop the previous one before adding
   * another.
   */
  private var currentPagingScrollListener: PagingScrollListener? = null
  /**
   * Subscription made in onFrames that feeds frames to the divider decorations; it is removed
   * before each new one is made.
   */
  private var framesDividerDisposable: Disposable? = null

  protected var frameAdapter: FrameAdapter? = null

  val screenIds: List<String>
    get() = _screenIds

  val framesObservable: Observable<List<Frame<*>>>
    get() = containerHelper.framesObservable.map<List<Frame<*>>> { it }

  protected open val orientation: Int
    get() = resources.configuration.orientation

  init {
    this.barStyles = barStyles
    this.diffUtilItemCallback = diffUtilItemCallback
        ?: appConfig.diffUtilFramesCallback

    eventsManager = EventsManager(eventBus)

    // createContainerHelper is open and called during construction, so an override runs before the
    // subclass's own properties are initialized and must not rely on them.
    containerHelper = createContainerHelper(context, params, frames.toMutableList(), barStyles)

    params.screenIds?.let { _screenIds.addAll(it) }

    disposable.add(containerHelper.containerObservable.subscribe { this.onContainer(it) })

    // The pool is only replaced when the config flag is on and a shared pool is found.
    if (appConfig.sharedViewPool) {
      val sharedViewPool = this.getSharedViewPool()
      if (sharedViewPool != null) {
        setRecycledViewPool(sharedViewPool)
      }
    }
  }

  protected open fun createContainerHelper(
      context: Context,
      params: ContainerParams,
      frames: MutableList<Frame<*>>,
      barStyles: List<BarStyle>
  ): ContainerHelper {
    return ContainerHelper(params, frames, barStyles, this, DataTransforms(context), schedulersProvider)
  }

  /**
   * The returned bundle carries only the layout manager state; the state from super is dropped,
   * and with no layout manager the bundle is empty.
   */
  public override fun onSaveInstanceState(): Parcelable {
    super.onSaveInstanceState()
    val bundle = Bundle()
    val layoutManager = layoutManager ?: return bundle
    bundle.putParcelable(STATE_LAYOUT, layoutManager.onSaveInstanceState())
    return bundle
  }

  public override fun onRestoreInstanceState(state: Parcelable?) {
    // The saved bundle only carries the layout manager state
    super.onRestoreInstanceState(null)
    if (state == null) return
    val bundle = state as Bundle
    val layoutManager = layoutManager ?: return
    // Lets getParcelable unmarshal the layout manager's saved state class.
    bundle.classLoader = this.javaClass.classLoader
    layoutManager.onRestoreInstanceState(bundle.getParcelable(STATE_LAYOUT))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Text-scale setup only happens once onFrames has created the adapter and onContainer has set
    // a layout manager; the events manager is created on every attach regardless.
    frameAdapter?.let { adapter ->
      val layoutManager = layoutManager ?: return@let

      with(adapter.textScale) {
        initView(containerHelper.colorStyles)
        subscribe(ContainerOnAttachedToWindowInlinedAlsoLambda1<Any>(layoutManager, adapter, this@Container))
      }
    }
    eventsManager.create()
  }

  override fun addOnScrollListener(listener: OnScrollListener) {
    if (listener is PagingScrollListener) {
      currentPagingScrollListener?.let(::removeOnScrollListener)
      currentPagingScrollListener = listener
    }

    super.addOnScrollListener(listener)
  }

  override fun onScrolled(dx: Int, dy: Int) {
    super.onScrolled(dx, dy)
    parallaxManager.onScrollChanged(dy)
    visibilityObserver?.onScroll()
  }

  /**
   * Only params that are ScreenOwner and have non-null screenIds count, for example A (ids [x,
   * y]), B (not ScreenOwner), C (ids null) gives [x, y].
   */
  fun updateFrames(frameParams: MutableList<FrameParams>) {
    _screenIds.clear()
    _screenIds.addAll(frameParams
        .mapNotNull { it as? ScreenOwner }
        .mapNotNull { it.screenIds }
        .flatten())

    containerHelper.updateFrames(frameParams)
  }

  fun updateFramesStyle(frames: MutableList<Frame<*>>) {
    containerHelper.processFrames(frames)
  }

  fun setContainerInfo(containerInfo: ContainerInfo) {
    containerHelper.containerInfo = containerInfo
  }

  /**
   * Adapter is assigned only after the first frame list arrives, so calling this earlier, or with
   * a createFrameAdapter override that returns another type, throws.
   */
  fun enablePaging(paginator: Paginator) {
    val adapter = adapter
    if (adapter !is PagingFrameAdapter) {
      throw IllegalStateException("PagingFrameAdapter is needed to enable paging.")
    }
    val dataSource = object : DataSource(paginator) {

      // Set on error and cleared only when fetchMore runs again; while set, PagingScrollListener
      // makes no requests.
      override var isErrorFetching: Boolean = false

      override fun error() {
        isErrorFetching = true
        super.error()
      }

      override fun fetchMore() {
        isErrorFetching = false
        containerHelper.fetchPage(paginator, this)
      }
    }
    addOnScrollListener(PagingScrollListener(dataSource))
    adapter.setupPaging(dataSource)
  }

  fun disablePaging() {
    (adapter as? PagingFrameAdapter)?.setupPaging(null)
    // Clears the adapter's data source first, so it no longer pages even if the listener is
    // missing.
    currentPagingScrollListener?.let { removeOnScrollListener(it) }
  }

  fun willAppear() {
    frameLifeCycleManager.willAppear()
  }

  fun willDisappear() {
    frameLifeCycleManager.willDisappear()
  }

  /**
   * Frames are told they will be destroyed before the lifecycle manager is cleared; subscriptions
   * and the helper are released last.
   */
  fun willDestroy() {
    frameLifeCycleManager.willDestroy()
    parallaxManager.clear()
    frameLifeCycleManager.clear()
    visibilityObserver?.clear()
    frameAdapter?.textScale?.onDestroyView()
    eventsManager.destroy()
    disposable.clear()
    containerHelper.clear()
  }

  private fun onContainer(container: ContainerParams) {
    // Falls back to defaultBackgroundColor when no color can be resolved from the value, the ID or
    // the styles.
    colorStyleHelper.obtainColor(
        container.backgroundColor, container.backgroundColorID, containerHelper.colorStyles)
        ?.let { setBackgroundColor(it) }
        ?: setBackgroundColor(defaultBackgroundColor)

    val layout = getOrientationLayout(container)
    // With no usable layout the method returns before any layout manager, decoration or frame
    // subscription is set.
    if (layout == null) {
      Timber.w("onContainer called with a null layout, Skipping.")
      return
    }
    val layoutManager = recyclerViewStrategy.getLayoutManager(context)
    // A new observer is made for every container, and createFrameAdapter passes the current one
    // into the adapter.
    visibilityObserver = VisibilityObserver(layoutManager, recyclerViewStrategy)
    recyclerViewStrategy.setContainerLayout(layoutManager, layout)

    // A divider from params is copied with its stroke converted by dpToPx, 0 meaning the default 1
    // (0 becomes dpToPx(1)); with none, a disabled divider is built with "#ddd" and a raw stroke
    // of 1.
    val framesDividerContainer: FramesDivider = container.framesDivider?.let { divider ->
      FramesDivider(divider).apply {
        strokeSize = context.dpToPx(
            if (divider.strokeSize == 0) FRAMES_DIVIDER_STROKE_SIZE else divider.strokeSize)
      }
    } ?: FramesDivider().apply {
      enable = FRAMES_DIVIDER_ENABLE
      color = FRAMES_DIVIDER_COLOR
      strokeSize = FRAMES_DIVIDER_STROKE_SIZE
    }

    // Resolves the color from the value, ID and styles, with "#000000" as the default.
    val framesDividerColor = colorStyleHelper
        .obtainColor(
            color = framesDividerContainer.color,
            colorStyleID = framesDividerContainer.colorID,
            colorStyles = containerHelper.colorStyles,
            defaultColor = "#000000"
        )
    // Horizontal is added first (index 0) and vertical second (index 1); onFrames reads them back
    // by those indexes.
    if (framesDividerContainer.enable) {
      addItemDecoration(
          recyclerViewStrategy.getHorizontalDivider(
              layout, framesDividerContainer, null, framesDividerColor))
      addItemDecoration(
          recyclerViewStrategy.getVerticalDivider(
              layout, framesDividerContainer, null, framesDividerColor))
    }
    recyclerViewStrategy.setDividerConfiguration(layoutManager, framesDividerContainer)
    setLayoutManager(layoutManager)

    setItemViewCacheSize(resources.getInteger(R.integer.default_item_view_cache_size))
    setHasFixedSize(true)
    disposable.add(containerHelper
        .framesObservable
        .subscribe(
            { frames -> onFrames(frames) },
            ContainerOnContainerClosure3
        )
    )
  }

  /**
   * Also runs from applyFilter, with a filtered list instead of the stream's.
   */
  private fun onFrames(frames: List<Frame<*>>) {
    // Frames that arrive before onContainer has set a layout manager are ignored.
    val layoutManager = layoutManager ?: run {
      Timber.w("onFrames called with a null layoutManager, skipping.")
      return
    }

    // Drops the previous divider subscription so that only the latest frame list reaches the
    // decorations.
    framesDividerDisposable?.let { disposable.remove(it) }
    disposable.add(
        containerHelper
            .containerObservable
            .subscribe({ container ->
              container.framesDivider?.let { framesDivider ->
                if (framesDivider.enable) {
                  // Decorations were added horizontal first, vertical second
                  val horizontalDivider = getItemDecorationAt(0) as HorizontalDividersDecorator
                  horizontalDivider.setFrames(frames)
                  val verticalDivider = getItemDecorationAt(1) as VerticalDividersDecorator
                  verticalDivider.setFrames(frames)
                }
              }
            }, ContainerOnFramesClosure1x2)
            .also { framesDividerDisposable = it }
    )
    // The first list builds and installs the adapter; later lists are only submitted when the
    // sequence of params differs, so new Frame objects with equal params are not resubmitted.
    when (val adapter = frameAdapter) {
      null -> {
        val frameAdapter = createFrameAdapter(frames)
        setAdapter(frameAdapter)
        frameAdapter.submitList(
            frames, ContainerOnFramesInlinedAlsoLambda2(layoutManager, this, frames))
        this.frameAdapter = frameAdapter
      }
      else -> {
        val frameParams = frames.map { it.params }
        val currentFrames = adapter.currentList.map { it.params }
        if (frameParams != currentFrames) {
          adapter.submitList(
              frames, ContainerOnFramesInlinedAlsoLambda3(layoutManager, this, frames))
        }
      }
    }
  }

  /**
   * The default adapter is a PagingFrameAdapter, the type enablePaging requires.
   */
  protected open fun createFrameAdapter(frames: List<Frame<*>>): FrameAdapter =
      PagingFrameAdapter(
          context,
          containerHelper.colorStyles,
          parallaxManager,
          frameLifeCycleManager,
          visibilityObserver,
          eventsManager,
          diffUtilItemCallback)

  /**
   * Uses the layout for the current orientation and falls back to the other one; any other
   * orientation value yields null, as does having neither layout.
   */
  private fun getOrientationLayout(params: ContainerParams): ContainerLayout? {
    val portraitLayout: ContainerLayout? = params.portraitLayout
    val landscapeLayout: ContainerLayout? = params.landscapeLayout
    val layout: ContainerLayout? = when (orientation) {
      Configuration.ORIENTATION_PORTRAIT -> when {
        portraitLayout != null -> ContainerLayout(portraitLayout)
        landscapeLayout != null -> ContainerLayout(landscapeLayout)
        else -> null
      }
      Configuration.ORIENTATION_LANDSCAPE -> when {
        landscapeLayout != null -> ContainerLayout(landscapeLayout)
        portraitLayout != null -> ContainerLayout(portraitLayout)
        else -> null
      }
      else -> null
    }
    if (layout == null) return null

    // Margins and gutter are passed through dpToPx on the new ContainerLayout before it reaches
    // the strategy.
    layout.margins.let {
      it.top = context.dpToPx(it.top)
      it.right = context.dpToPx(it.right)
      it.bottom = context.dpToPx(it.bottom)
      it.left = context.dpToPx(it.left)
      layout.margins = it
    }

    layout.gutter = context.dpToPx(layout.gutter)
    return layout
  }

  /**
   * Appends with no de-duplication.
   */
  fun addScreenIds(screensIds: List<String>) {
    _screenIds.addAll(screensIds)
  }

  fun applyFilter(filter: Filter) {
    // Goes straight to onFrames, so filtered frames reach the adapter without passing through
    // framesObservable.
    onFrames(containerHelper.getFilteredFrames(filter))
  }

  // Requests the next page once the last item becomes visible
  private inner class PagingScrollListener(private val dataSource: DataSource) : OnScrollListener() {

    /**
     * A page is requested only when a layout manager exists, no fetch is running, the last fetch
     * did not fail, more pages remain and the strategy reports the last item visible.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      val layoutManager = layoutManager
      if (layoutManager != null) {
        if (!dataSource.isFetching && !dataSource.isErrorFetching) {
          if (dataSource.hasMore() && recyclerViewStrategy.isLastItemVisible(layoutManager)) {
            dataSource.fetchMore()
          }
        }
      }
    }
  }

  companion object {

    /**
     * Bundle key for the layout manager state used by save and restore.
     */
    protected const val STATE_LAYOUT = "STATE_LAYOUT"
    /**
     * Defaults used when the container params carry no frames divider.
     */
    protected const val FRAMES_DIVIDER_COLOR = "#ddd"
    protected const val FRAMES_DIVIDER_STROKE_SIZE = 1
    protected const val FRAMES_DIVIDER_ENABLE = false
  }
}
