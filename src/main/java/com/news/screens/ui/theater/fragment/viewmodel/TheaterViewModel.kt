package com.news.screens.ui.theater.fragment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class TheaterViewModel(
    private val injected: Injected,
    private val params: TheaterFragmentParams,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    val appConfig: SKAppConfig
        get() = injected.appConfig
    protected val appRepository: AppRepository
        get() = injected.appRepository
    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository
    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder

    /**
     * Saved state of the screen, null until one is set
     */
    var screenState: Bundle? = null

    protected val _data: MutableLiveData<Pair<App<*>, Theater<*, *>>> = MutableLiveData()
    val data: LiveData<Pair<App<*>, Theater<*, *>>>
        get() = _data

    protected val _viewPagerIndexSelected = MutableLiveData<Int>()
    val viewPagerIndexSelected: LiveData<Int> = _viewPagerIndexSelected

    private val _persistedScreen = MutableLiveData<PersistedScreen>()
    val persistedScreen: LiveData<PersistedScreen> = _persistedScreen

    private val _tabsTitles = MutableLiveData<List<String>>()
    val tabsTitles: LiveData<List<String>> = _tabsTitles

    /**
     * Fetches the App depending on the App Id and the [forceNetworkFetch] param
     */
    protected open suspend fun fetchApp(forceNetworkFetch: Boolean): App<*>? = withContext(dispatcher) {
        if (forceNetworkFetch) {
            appRepository.obtainForceFetch(appConfig.applicationId)
        } else {
            appRepository.obtain(appConfig.applicationId)
        }
    }

    /**
     * Fetches the Theater depending on the App Id and the [forceNetworkFetch] param
     */
    protected open suspend fun fetchTheater(
        theaterId: String,
        screenIds: List<String>,
        forceNetworkFetch: Boolean
    ): Theater<*, *>? = withContext(dispatcher) {
        val params = requestParamsBuilder.buildParams(appConfig.applicationId, theaterId, screenIds)

        if (forceNetworkFetch) {
            theaterRepository.obtainForceFetch(theaterId, params)
        } else {
            theaterRepository.obtain(theaterId, params)
        }
    }

    /**
     * Fetches the app and the theater based on the [theaterId] and the [screenIds]. When those are
     * null, the home theater is fetched
     *
     * @see [getHomeTheaterId]
     */
    protected open suspend fun fetchData(
        theaterId: String?,
        screenIds: List<String>?,
        forceNetworkFetch: Boolean = false
    ): Pair<App<*>, Theater<*, *>> {
        // The app is always fetched first, because the home theater path needs its theater list.
        val app = fetchApp(forceNetworkFetch)
        // Both an id and a screen list are needed to fetch a specific theater; if either is null,
        // both are ignored and the home theater is used instead.
        val theater = if (theaterId == null || screenIds == null) {
            /**
             * If we haven't supplied a [theaterId], we need to work out which theater to load based on
             * the app response.
             */
            val targetTheaterId = getHomeTheaterId(app)
            // If no theater in the app matches, theater stays null and the fetch below is skipped.
            val theater = app?.theaters?.firstOrNull {
                it.id == targetTheaterId
            }
            theater?.screensIds?.let {
                // With persisted screens enabled the theater is always fetched from the network,
                // even when the caller did not ask for a forced fetch.
                val fetchForce = appConfig.persistedScreensEnabled || forceNetworkFetch
                fetchTheater(theater.id, it, fetchForce)
            }
        } else {
            // Same rule as the home path: persisted screens force a network fetch of the theater.
            val fetchForce = appConfig.persistedScreensEnabled || forceNetworkFetch
            fetchTheater(theaterId, screenIds, fetchForce)
        }
        // Throws NullPointerException when the app fetch returns null, when no theater matches the
        // target id or has no screen ids, or when the theater fetch returns null; callers must
        // handle the failure.
        return Pair(app!!, theater!!)
    }

    /**
     * Returns the ID of the first home theater available in [app]
     */
    protected open fun getHomeTheaterId(app: App<*>?): String? {
        return app?.theaters?.firstOrNull()?.id
    }

    /**
     * Returns the index where the ViewPager should be initialized: the position of the screen with id
     * [targetScreenId], or 0 when it isn't in the theater
     */
    protected open fun getInitialViewPagerIndex(theater: Theater<*, *>, targetScreenId: String?): Int {
        // A null or unknown targetScreenId gives -1 here; for example, ids [a, b, c] with target
        // "b" gives 1, and with target "x" gives 0.
        val index = theater.screensIds.indexOf(targetScreenId)
        return if (index != -1) {
            index
        } else {
            0
        }
    }

    /**
     * Posts the newly selected ViewPager index
     */
    open fun updateViewPagerIndexSelected(index: Int) {
        // postValue lets this be called off the main thread; if several values are posted before
        // the main thread runs, observers see only the last one.
        _viewPagerIndexSelected.postValue(index)
    }

    /**
     * Posts the persisted screen of [theater] when persisted screens are enabled.
     *
     * see [com.news.screens.SKAppConfig.persistedScreensEnabled]
     */
    open fun updatePersistedScreen(theater: Theater<*, *>) {
        if (appConfig.persistedScreensEnabled) {
            theater.persistedScreen?.let {
                _persistedScreen.postValue(
                    PersistedScreen(
                        screen = it,
                        mode = theater.persistedScreenMode ?: Theater.PersistedScreenMode.FIXED
                    )
                )
            }
        }
    }

    /**
     * Returns the tab titles for [theater]; empty by default
     */
    open fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        return listOf()
    }

    /**
     * Posts the tab titles when the app has a top navigation for [theater] or the navigation drawer is disabled
     *
     * see [com.news.screens.SKAppConfig.navigationDrawerEnabled]
     */
    open fun updateTabsTitles(app: App<*>, theater: Theater<*, *>) {
        // When the drawer is disabled, titles are posted even without a top navigation, so tabs
        // are the only way to move between screens.
        if ((app.navigations != null && app.getNavigation(Navigation.NavigationType.TOP, theater.id) != null) ||
            !appConfig.navigationDrawerEnabled) {
            getTabsTitles(app, theater).let {
                // An empty list is never posted, so observers keep any titles they already have.
                if (it.isNotEmpty()) {
                    _tabsTitles.postValue(it)
                }
            }
        }
    }

    /**
     * Subclasses start loading here and are expected to publish the result through _data.
     */
    abstract fun load()

    open class PersistedScreen(
        val screen: Screen<*>,
        val mode: Theater.PersistedScreenMode
    )

    /**
     * Holds the dependencies; the properties above read through it on every access instead of
     * keeping their own copies.
     */
    open class Injected(
        val appConfig: SKAppConfig,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val requestParamsBuilder: RequestParamsBuilder
    )
}
