/*
 * Frame is the abstract base for one screen element built from a FrameParams object. The
 * constructor turns the params into a default layout and pixel margins, then has the application's
 * component fill a FrameInjected holder, whose fields the getters below expose. Callers can then
 * replace margins and colours through setStyle and layouts through setLayouts, and read the active
 * layout with getLayoutByOrientation. Network reads go through OkHttp wrapped in Rx, and
 * coroutines run on the main dispatcher under one supervisor job; close clears both. Measured
 * heights are cached per width through setCachedHeight and read back with getHeightForWidth.
 */
package com.news.screens.frames

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.net.Uri
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.frames.network.CallStartWithCached
import com.news.screens.frames.network.GenerateCachedAndNetworkRequest
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.models.Image
import com.news.screens.models.base.Action
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.Repository
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.container.Container
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceUtils
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.isInPortraitOrientation
import com.news.screens.util.extensions.orientation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import okhttp3.OkHttpClient
import okhttp3.Response

abstract class Frame<P : FrameParams>(
    val context: Context,
    val params: P
) : CoroutineScope {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope
     * itself.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Rebuilt on each read from the overridable mainDispatcher plus the shared job, so launched
     * coroutines default to the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Meaningful only together with widthOfCachedHeight; both start at 0, so getHeightForWidth(0)
     * returns 0 before anything is cached.
     */
    var cachedHeight = 0
    var widthOfCachedHeight = 0
    val disposable = CompositeDisposable()

    /**
     * Pins the JVM getter name to getId; this holds the raw params.id, which may be null even
     * though the layout id falls back to DEFAULT_ID.
     */
    @get:JvmName("getId")
    val id = params.id
    val defaultLayout: FrameLayout
    val margin: Margin
    /**
     * Hold pixels after init, but setStyle later copies the style's margin values in directly
     * without dpToPx.
     */
    var topMargin: Int
    var bottomMargin: Int
    var leftMargin: Int
    var rightMargin: Int
    /**
     * Both start as the same defaultLayout instance until setLayouts finds matching ids.
     */
    var portraitLayout: FrameLayout
    var landscapeLayout: FrameLayout
    open var actions: Map<String, Action> = mapOf()
    open var textStyles: Map<String, FrameTextStyle> = mapOf()
    open var barStyles: List<BarStyle> = emptyList()
    open var colorStyles: Map<String, ColorStyle> = mapOf()
    open var containerInfo: ContainerInfo? = null
    open var container: Container? = null

    private val injected = FrameInjected()
    val appConfig: SKAppConfig
        get() = injected.appConfig
    /**
     * Generics are erased, so this cast does not check the App type argument at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val appRepository: Repository<App<*>>
        get() = injected.appRepository as Repository<App<*>>
    val eventBus: EventBus
        get() = injected.eventBus
    /**
     * Assigned in init straight after injection; subclasses may override it.
     */
    protected open lateinit var httpClient: OkHttpClient
    val router: Router
        get() = injected.router
    val intentHelper: IntentHelper
        get() = injected.intentHelper
    val imageLoader: ImageLoader
        get() = injected.imageLoader
    val imageUriTransformer: ImageUriTransformer
        get() = injected.imageUriTransformer
    val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider
    val runtimeStateManager: RuntimeFrameStateManager
        get() = injected.stateManager

    val isInPortraitMode: Boolean
        get() = context.isInPortraitOrientation
    val isOnTabletDevice: Boolean
        get() {
            return DeviceUtils.DeviceType.DEVICE_TYPE_TABLET == DeviceUtils.getDeviceType(context)
        }

    init {
        val marginLayout = FrameLayout()
        // A missing id falls back to DEFAULT_ID.
        marginLayout.id = params.id ?: DEFAULT_ID
        marginLayout.setHeight(params.height ?: Height.intrinsic())
        marginLayout.columnStart = params.columnStart
        // A span of 0 counts as unset: 0 becomes 1, while 3 stays 3.
        marginLayout.columnSpan = if (params.columnSpan == 0) DEFAULT_COLUMN_SPAN else params.columnSpan

        marginLayout.isIgnoresContainerMargin = params.ignoreContainerMargin
        marginLayout.isIgnoreContainerGutter = params.ignoreContainerGutter
        marginLayout.isTuckingEnabled = true
        this.defaultLayout = marginLayout
        //updateMargin
        this.margin = params.margin ?: Margin()

        topMargin = context.dpToPx(this.margin.top)
        bottomMargin = context.dpToPx(this.margin.bottom)
        leftMargin = context.dpToPx(this.margin.left)
        rightMargin = context.dpToPx(this.margin.right)
        portraitLayout = defaultLayout
        landscapeLayout = defaultLayout
        // update injection after initialization object with initial values
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
        httpClient = injected.httpClient
    }

    /**
     * clear(), unlike dispose(), leaves the CompositeDisposable usable, and cancelChildren leaves
     * the job active, so the frame can start new work after close.
     */
    fun close() {
        disposable.clear()
        coroutineContext.cancelChildren()
    }

    /**
     * Looks up the style by params.styleID; a missing entry passes null, which clears the colours
     * and resets margins.
     */
    open fun setStyle(frameStyles: Map<String, FrameStyle>) {
        setStyle(frameStyles[params.styleID])
    }

    /**
     * Orientation is read at call time, so the chosen colours and margins reflect the orientation
     * of this call only until it is called again.
     */
    private fun setStyle(frameStyle: FrameStyle?) {
        params.backgroundColor = frameStyle?.getBackgroundColor(context.orientation)
        params.backgroundColorID = frameStyle?.getBackgroundColorID(context.orientation)
        val margins = frameStyle?.getMargins(context.orientation) ?: Margin()
        topMargin = margins.top
        rightMargin = margins.right
        bottomMargin = margins.bottom
        leftMargin = margins.left
    }

    /**
     * Replaces only the layouts whose ids are found; any other layout keeps its previous value.
     */
    open fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        frameLayouts[params.portraitLayoutID]?.let {
            portraitLayout = it
        }
        frameLayouts[params.landscapeLayoutID]?.let {
            landscapeLayout = it
        }
    }

    private fun setLayouts(portraitFrameLayout: FrameLayout, landscapeFrameLayout: FrameLayout) {
        this.portraitLayout = portraitFrameLayout
        this.landscapeLayout = landscapeFrameLayout
    }

    /**
     * Any value other than portrait, including undefined, selects landscapeLayout.
     */
    fun getLayoutByOrientation(orientation: Int): FrameLayout {
        return if (orientation == ORIENTATION_PORTRAIT) portraitLayout else landscapeLayout
    }

    protected open fun applyTextStylesToText(text: Text?, styles: Map<String, FrameTextStyle>) {
        text?.setFrameTextStyleFromMap(styles)
    }

    fun resolveImageUri(image: Image, width: Int, height: Int): Uri {
        return resolveImageUri(image.url, width, height)
    }

    fun resolveImageUri(uri: String, width: Int, height: Int): Uri {
        return imageUriTransformer.transform(uri, width, height)
    }

    /**
     * Rebuilds the event with the same fields plus this frame's containerInfo, which may be null,
     * before sending it on the bus.
     */
    open fun logEvent(frameEvent: FrameEvent) {
        eventBus.send(FrameEvent(frameEvent.event, frameEvent.category, frameEvent.action, frameEvent.label, frameEvent.value, containerInfo))
    }

    /**
     * A null body raises IllegalStateException and an IOException is rethrown wrapped in
     * RuntimeException; both reach subscribers as onError, and delayError=true delivers items
     * already queued before that error.
     */
    protected open fun fetchUrlAsString(url: String): Observable<StringResponse> {
        return fetchUrl(url).map { response: Response ->
            try {
                val body = response.body ?: error("Null body received")
                StringResponse(response, body.string())
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
            .observeOn(AndroidSchedulers.mainThread(), true)
    }

    /**
     * Subscription runs on the high-priority scheduler from schedulersProvider.
     */
    protected open fun fetchUrl(url: String): Observable<Response> {
        val result = GenerateCachedAndNetworkRequest.INSTANCE.call(httpClient, url)
        return CallStartWithCached().callOkHttp(result.network, result.cached)
            .subscribeOn(schedulersProvider.highPriorityScheduler())
    }

    abstract fun getViewType(): String

    fun requestLayout() {
        container?.requestLayout()
    }

    /**
     * After setCachedHeight(400, 1080), width 1080 gives 400 while width 720 gives WRAP_CONTENT,
     * which tells the caller to measure again.
     */
    fun getHeightForWidth(width: Int): Int {
        return if (widthOfCachedHeight == width) {
            cachedHeight
        } else {
            WRAP_CONTENT
        }
    }

    fun setCachedHeight(cachedHeight: Int, widthOfCachedHeight: Int) {
        this.cachedHeight = cachedHeight
        this.widthOfCachedHeight = widthOfCachedHeight
    }

    abstract fun setFrameTextStyle()

    /**
     * Keeps the Response beside the body text, because an OkHttp body can be read only once.
     */
    open class StringResponse(val response: Response, val body: String)

    companion object {
        const val DEFAULT_ID = "no-id"
        private const val DEFAULT_COLUMN_SPAN = 1
    }
}
