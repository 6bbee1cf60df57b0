package com.sylavel.handset.viewmodel

import android.content.Context
import android.os.Looper
import app.di.PassThroughInterceptor
import app.network.ApiFactory
import app.navigation.NavigationRepository
import app.network.NavigationApiModule
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.ErrorState
import com.sylavel.handset.ui.states.HomeScreenUiState
import com.sylavel.handset.ui.states.NavigationDisplayState
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.MenuRepository
import com.sylavel.thedailytelegraph.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeSectionHolderViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start()
        }
    }

    /** AppPreferences keeps the first application's preferences in a static; each test has a new application. */
    @Before
    fun forgetEarlierPreferences() {
        AppPreferences::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(null, null)
    }

    /** The navigation repository on the app's network stack (its Retrofit and navigation API). */
    private fun navigationRepository() = ApiFactory().let { factory ->
        val client = factory.createOkHttpClient(factory.createLoggingInterceptor(), PassThroughInterceptor())
        NavigationRepository(NavigationApiModule.provideNavigationApi(factory, factory.createRetrofit(client)))
    }

    /** The app config, as the splash loads it before the home screen opens (it names the menu's brand prefix). */
    private fun loadAppConfig(app: BaseApplication) {
        app.startLoading()
        val deadline = System.currentTimeMillis() + 10_000
        while (ConfigFetcher.getInstance(app).getConfig(AppConfig::class.java) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Collects the tab state as the home tabs do, until it leaves the loading state. */
    private fun loadedState(viewModel: HomeSectionHolderViewModel): HomeScreenUiState {
        val states = mutableListOf<HomeScreenUiState>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.navigationStateFlow.collect { states += it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (states.none { it is NavigationDisplayState || it is ErrorState } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        return states.last()
    }

    @Test
    fun sectionTabsComeFromTheServedNavigationWithHomeFirst() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        loadAppConfig(app)
        val menuCache = MenuRepository()

        val state = loadedState(HomeSectionHolderViewModel(app, navigationRepository(), menuCache))

        // the served menu has no "Home" entry, so the view model puts one first
        val menus = (state as NavigationDisplayState).menuItems
        assertEquals(listOf("Home", "Top Stories", "News", "Sport"), menus.map { it.title })
        assertEquals(listOf("news/national"), menus[2].children.map { it.route })
        assertEquals(menus, menuCache.menus)
        assertTrue(StandInServer.lastRequest("/sitemap.handset-news.example/prod/handset/navigation.json") != null)
    }

    @Test
    fun anEnvironmentWithoutNavigationShowsTheErrorState() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        loadAppConfig(app)
        // the "sit" sitemap environment serves no navigation file
        app.getSharedPreferences(app.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
            .edit().putInt("env_mode", 1).commit()
        val menuCache = MenuRepository()

        val state = loadedState(HomeSectionHolderViewModel(app, navigationRepository(), menuCache))

        assertTrue(state is ErrorState)
        assertTrue(menuCache.menus.isEmpty())
    }
}
