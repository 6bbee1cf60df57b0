/*
 * Runs a tabbed collection theater. Once the theater loads, it sets the screen ids and tab
 * visibility and builds a pager adapter whose pages are MECollectionView instances. Page-selected
 * and screen-loaded events are forwarded to a ScreenShowingCallbackHelper, which is given this
 * activity as its ScreenShowingCallback. onScreenShowing resolves a route, runs a content breach
 * check and loads Nielsen metadata only when that check returns false; the route is kept so
 * onResume can reload it. MECollectionView swaps its container when screen query filters change,
 * and it enables paging from a trailing pagination frame.
 */
package com.news.metroreel.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.news.analytics.NielsenManager
import com.news.metroreel.MEApp
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.di.Metros
import com.news.metroreel.frame.MEArticleFrameParams
import com.news.metroreel.frame.MECollectionPaginator
import com.news.metroreel.frame.MEHomeSectionFrameParams
import com.news.metroreel.frame.MEPaginationLoaderFrameParams
import com.news.metroreel.frame.model.MECollectionScreenMetadata
import com.news.metroreel.repository.ScreenQuery
import com.news.metroreel.repository.ScreenQueryFilterHandler
import com.news.metroreel.ui.breach.BreachAnalysisParams
import com.news.metroreel.ui.breach.BreachManager
import com.news.metroreel.ui.home.MEBaseHomeActivity
import com.news.metroreel.util.MERequestParamsBuilderImpl
import com.news.metroreel.util.setStaticOrientation
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Filter
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter
import com.sylavel.newscomau.app.utils.GeneralUtils
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Field
import javax.inject.Inject
import timber.log.Timber

abstract class MEBaseCollectionActivity : CollectionTheaterActivity(), ScreenShowingCallback {

    /**
     * Created on first access, which is in onScreenShowing, so applicationContext is ready by
     * then.
     */
    protected val breachManager: BreachManager by lazy {
        BreachManager.getInstance(applicationContext)
    }
    /**
     * Receives the page-selected and screen-loaded events forwarded below, with this activity as
     * its callback target.
     */
    private val screenShowingCallbackHelper = ScreenShowingCallbackHelper(this)

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var meApp: MEApp
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is fixed from a boolean resource before the base activity is created.
        setStaticOrientation(resources.getBoolean(R.bool.portrait_only))
        super.onCreate(savedInstanceState)
        meApp = application as MEApp
        // Injection runs after super.onCreate, so injected members are still unset while the base
        // onCreate runs.
        meApp.component.inject(this)
        GeneralUtils.setLightStatusBar(this, null)
    }

    override fun onTheaterLoaded(app: App<*>, theater: Theater<*, *>, startWithNetwork: Boolean) {
        // If getScreenIds returns null, the theater ids and tab visibility are left alone; for
        // example, two ids show the tab background and one id hides it.
        getScreenIds()?.let { screenIds ->
            theater.screensIds = screenIds
            if (screenIds.size > 1) showTabs() else hideTabs()
        }

        // The incoming startWithNetwork flag is ignored, and false is always passed on.
        super.onTheaterLoaded(app, theater, false)

        // Tab text is styled only when both the tab layout and the screen ids are non-null, using
        // the currently selected tab position.
        tabs?.let { tabLayout ->
            getScreenIds()?.let {
                tabLayout.setupTabTextStyle(
                    getBarStyleManager(app), colorStyleHelper,
                    it, colorStyles, tabLayout.selectedTabPosition
                )
            }
        }
    }

    /**
     * A layout without this view makes the call a no-op.
     */
    fun hideTabs() {
        findViewById<View>(R.id.collection_tab_bg)?.visibility = View.GONE
    }

    fun showTabs() {
        findViewById<View>(R.id.collection_tab_bg)?.visibility = View.VISIBLE
    }

    /**
     * Nothing is moved unless both the mode and the position are non-null; a new presenter is
     * built on each call.
     */
    override fun setPersistentScreenPosition(persistedScreenMode: Theater.PersistedScreenMode?, persistedScreenPosition: Theater.PersistedScreenPosition?) {
        val position = persistedScreenPosition
        persistedScreenMode?.let { mode ->
            position?.let {
                PersistedScreenPresenter(this, this).movePersistedScreenByConfig(PersistedScreenConfig(mode, position))
            }
        }
    }

    /**
     * The base handling runs first, then the helper is told about the selection.
     */
    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        screenShowingCallbackHelper.onPageSelected(pageSelected)
    }

    /**
     * The base handling runs first, then the helper is told about the loaded screen.
     */
    override fun onScreenLoaded(screenLoadedPosition: Int, loadedScreen: CollectionScreen<*>) {
        super.onScreenLoaded(screenLoadedPosition, loadedScreen)
        screenShowingCallbackHelper.onScreenLoaded(screenLoadedPosition, loadedScreen)
    }

    /**
     * The route of the last screen shown, or null until a screen has shown; onResume reuses it.
     */
    private var analyticsAssetId: String? = null

    override fun onScreenShowing(screen: Screen<*>, index: Int) {
        // Uses the metadata route when the metadata is MECollectionScreenMetadata with a non-null
        // route, otherwise the screen id.
        val route = (screen.metadata as? MECollectionScreenMetadata)?.route
            ?: screen.id

        // Stored before the breach check, so onResume reloads Nielsen metadata for this route even
        // when the check returned true.
        analyticsAssetId = route

        val breachAnalysisParams = BreachAnalysisParams(route)
        val isScreenLogged = breachManager.checkBreach(
            meApp.authAPI,
            this as TheaterActivity,
            screen,
            BreachManager.BreachType.CONTENT,
            breachAnalysisParams,
        )

        // A true result from the breach check skips the Nielsen metadata load for this showing.
        if (isScreenLogged) {
            return
        }

        analyticsAssetId?.let {
            NielsenManager.getInstance(applicationContext).loadMetadataJson(it)
        }
    }

    /**
     * Reloads Nielsen metadata for the last shown route each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        analyticsAssetId?.let {
            NielsenManager.getInstance(applicationContext).loadMetadataJson(it)
        }

    }

    /**
     * The up-arrow settings are applied to whatever action bar exists before
     * setSupportActionBar(toolbar) runs.
     */
    override fun initToolbar() {
        super.initToolbar()

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
        setSupportActionBar(toolbar)
    }

    /**
     * Throws IllegalStateException if the toolbar or barStyleManager is null; tab selections are
     * routed back into onPageSelected.
     */
    override fun getPagerListener(app: App<*>): METheaterWithTabsListener {
        return METheaterWithTabsListener(
            this, theaterId,
            toolbar ?: throw IllegalStateException("getPagerListener called with a null toolbar."),
            barStyleManager ?: throw IllegalStateException("getPagerListener called with a null barStyleManager."),
            getScreenIds(app), getTitles(app), colorStyles, imageLoader, appConfig, colorStyleHelper, Consumer { onPageSelected(it) }, tabs,
            tabBarColorBackground, tabBarImageBackground
        )
    }

    /**
     * The activity acts as both the screen load listener and the application handler for every
     * page.
     */
    override fun getAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<out Screen<*>> {
        return MECollectionPagerAdapter(
            this, theaterId, getScreenIds(), app, startWithNetwork,
            ContainerInfo.SourceInitiation.USER, this, this
        )
    }

    /**
     * The toolbar home button is consumed here and takes the same path as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                handleBack()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * super.onBackPressed is not called, so all back navigation goes through handleBack.
     */
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Opens home through the router only when no home activity exists, then finishes in either
     * case; the router must be an MERouter or the cast throws.
     */
    private fun handleBack() {
        if (!MEBaseHomeActivity.isHomeExisting(this)) {
            (router as MERouter).goToHome(this)
        }
        finish()
    }

    /**
     * Returning true with no items inflated leaves the options menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    /**
     * Each collection page. A null loadCallback or errorCallback throws NullPointerException at
     * construction because of the non-null assertions.
     */
    class MECollectionView(
        context: Context,
        screenId: String,
        theaterId: String,
        app: App<*>?,
        applicationHandler: ApplicationHandler?,
        startWithNetwork: Boolean,
        loadCallback: Consumer<CollectionScreen<*>>?,
        errorCallback: Consumer<Throwable>?,
        domain: String?,
        screenState: Bundle?
    ) :
        CollectionScreenView(
            context,
            screenId,
            theaterId,
            app,
            applicationHandler,
            startWithNetwork,
            loadCallback!!,
            errorCallback!!,
            domain,
            screenState
        ), ScreenQueryFilterHandler {

        /**
         * When set, this filter replaces whatever filter is passed to applyFilter.
         */
        var currentFilter: Filter? = null

        /**
         * Each assigned set is mirrored into the builder's screenFiltersMap under the container
         * id; no mirroring happens while containerInfo is null.
         */
        override var currentScreenAPIFilters: MutableSet<ScreenQuery.Filter> = LinkedHashSet()
            set(value) {
                field = value
                containerInfo?.let { info ->
                    (requestParamsBuilder as MERequestParamsBuilderImpl).screenFiltersMap.put(info.id, value)
                }
            }

        /**
         * Filled by the component injection in init.
         */
        @Inject
        @Metros
        lateinit var requestParamsBuilder: RequestParamsBuilder

        init {
            (context.applicationContext as MEApp).component.inject(this)
            // The view id starts as the hash of the requested screen id; toContainer later resets
            // it to the hash of the loaded screen's id.
            id = screenId.hashCode()
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Clearing both animations means later container swaps appear without transitions.
            inAnimation = null
            outAnimation = null
        }

        /**
         * For example, with currentFilter set to A, applyFilter(B) applies A; B is applied only
         * while currentFilter is null.
         */
        override fun applyFilter(filter: Filter) {
            currentFilter?.let {
                super.applyFilter(it)
            } ?: super.applyFilter(filter)
        }

        /**
         * Assigning the property runs its setter, so the filters reach the request builder before
         * the request starts; loading runs on the io scheduler and results are handled on the main
         * thread.
         */
        override fun requestFilteredScreen(screenQueryFilters: Set<ScreenQuery.Filter>): Observable<CollectionScreen<*>> {
            currentScreenAPIFilters = screenQueryFilters.toMutableSet()
            return cachedAndNetwork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { screen ->
                    Timber.d(screen.toString())
                    // The parent of the current container is where the replacement container will
                    // be inserted.
                    val parent = container.takeIf { it.isPresent }?.get()?.parent as ViewGroup

                    val newContainer = toContainer(screen)
                    // the base view keeps its screen id in a private field, so it is updated by reflection
                    val field: Field = CollectionScreenView::class.java.getDeclaredField("screenId")
                    field.isAccessible = true
                    field.set(this, containerInfo?.id)
                    // The new container replaces the old one in the same parent.
                    replaceContainer(newContainer, parent)
                }
                .doOnError {
                    // Both error and completion clear the filters and the whole map, so filters
                    // stay in the builder only while a request is in flight; clear() empties the
                    // set in place without running the setter.
                    currentScreenAPIFilters.clear()
                    (requestParamsBuilder as MERequestParamsBuilderImpl).screenFiltersMap.clear()
                }
                .doOnComplete {
                    currentScreenAPIFilters.clear()
                    (requestParamsBuilder as MERequestParamsBuilderImpl).screenFiltersMap.clear()
                }
        }

        /**
         * The old container is found by R.id.container and receives willDestroy before removal;
         * the new one takes the same id so the next swap can find it, and it is inserted at index
         * 0 to fill the parent.
         */
        private fun replaceContainer(newContainer: Container, parent: ViewGroup) {
            val container = parent.findViewById<Container>(R.id.container)
            container.willDestroy()
            parent.removeView(container)

            newContainer.id = R.id.container
            parent.addView(newContainer, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }

        override fun toContainer(screen: CollectionScreen<*>): Container {
            // Resets the view id to the hash of the loaded screen's id.
            id = screen.id.hashCode()
            // A section header follows in the screen's scope
            screen.frames.filterIsInstance<MEHomeSectionFrameParams>().forEach {
                it.lifecycleScope = (context as? LifecycleOwner)?.lifecycleScope
            }
            // Section frames receive their lifecycle scope before the container is built from
            // them.
            val c = super.toContainer(screen)
            // Only the last frame is checked for paging; an empty frames list yields no frame and
            // no paging.
            val frame = screen.frames.lastOrNull()
            // Paging is enabled only when the frame has a cursor and containerInfo has a theater;
            // a missing request type becomes "default".
            if (frame is MEPaginationLoaderFrameParams) {
                frame.cursor?.let { cursor ->
                    containerInfo?.theater?.let { theater ->
                        val requestType = frame.requestType ?: "default"
                        c.enablePaging(
                                MECollectionPaginator(
                                        theaterRepository,
                                        theater,
                                        cursor,
                                        context,
                                        requestType
                                )
                        )
                    }
                }
            }
            // removes the article ids of frames that carry their own screen ids
            val repeatingStories = screen.frames
                    .filter {
                        // Keeps only MEArticleFrameParams frames with non-empty screensIds; for
                        // example, a frame with articleId "a1" and screensIds ["s"] removes "a1"
                        // from the container's screen ids.
                        !((it as? MEArticleFrameParams)?.screensIds.isNullOrEmpty())
                    }
                    .map { frameParams ->
                        when (frameParams) {
                            is MEArticleFrameParams -> frameParams.articleId
                            else -> null
                        }
                    }

            (c.screenIds as MutableList<String>).removeAll(
                repeatingStories
            )

            return c
        }

        /**
         * When the screen's refreshDateTime is in the past, it is fetched again without the cache;
         * otherwise the screen is emitted as received.
         */
        override fun network(): Observable<CollectionScreen<*>> {
            return super.network().flatMap { screen ->
                val refreshDateTime = screen.refreshDateTime
                if (refreshDateTime != null && refreshDateTime.time < System.currentTimeMillis())
                    super.networkNoCache()
                else
                    Observable.just(screen)
            }
        }
    }

    /**
     * The nullable context, theater id and screen ids are asserted non-null when passed to the
     * base adapter.
     */
    open class MECollectionPagerAdapter(
        context: Context?,
        theaterId: String?,
        screenIds: List<String>?,
        app: App<*>,
        startWithNetwork: Boolean,
        sourceInitiation: ContainerInfo.SourceInitiation,
        screenScreenLoadListener: TheaterAdapter.ScreenLoadListener<CollectionScreen<*>>,
        applicationHandler: ApplicationHandler
    ) : CollectionTheaterAdapter(
        context!!, theaterId!!, screenIds!!, app, startWithNetwork, sourceInitiation, screenScreenLoadListener, applicationHandler
    ) {

        override fun getPageView(
            context: Context,
            theaterId: String,
            id: String,
            index: Int,
            app: App<*>,
            sourceInitiation: ContainerInfo.SourceInitiation,
            startWithNetwork: Boolean,
            loadCallback: Consumer<CollectionScreen<*>>?,
            errorCallback: Consumer<Throwable>?,
            applicationHandler: ApplicationHandler?,
            screenState: Bundle?
        ): View {
            // Each page gets a null application handler and a null domain; the index and
            // sourceInitiation arguments are not used.
            return MECollectionView(context, id, theaterId, app, null, startWithNetwork, loadCallback, errorCallback, null, screenState)
        }
    }

}
