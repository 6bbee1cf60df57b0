/*
 * Loads the home navigation menu once per view model and exposes it to the screen as a state flow.
 * On creation, a coroutine builds the menu URL from a string resource, a prefix picked by
 * environment mode, and the brand prefix from the app config. It then collects the repository's
 * results through a private collector that forwards each one to onMenuResult. A success puts a
 * Home entry first when it is missing, caches the list and publishes it with optional label
 * designs; any other result publishes the error state.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.commonapi.model.navigation.Content
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.commonapi.model.navigation.NavigationResponse
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.labelConfig.LabelConfigurations
import com.sylavel.handset.config.labelConfig.LabelItem
import com.sylavel.handset.ui.states.ErrorState
import com.sylavel.handset.ui.states.HomeScreenUiState
import com.sylavel.handset.ui.states.InitialLoadingState
import com.sylavel.handset.ui.states.NavigationDisplayState
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.MenuRepository
import com.sylavel.thedailytelegraph.R
import app.recipe2.SitemapHelpersKt as AppConfigs
import ui.models.ColorDesign
import ui.models.MarkerSectionDesign
import app.navigation.NavigationRepository
import app.apiresult.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeSectionHolderViewModel(
    app: Application,
    private val repo: NavigationRepository,
    private val menuCache: MenuRepository
) : ViewModel() {

    val application = app as BaseApplication
    /**
     * Only onMenuResult writes this, so it stays in the loading state until the first result
     * arrives.
     */
    private val navigationState = MutableStateFlow<HomeScreenUiState>(InitialLoadingState.INSTANCE)

    /**
     * Collectors see the loading state until a value is shared, and sharing stops five seconds
     * after the last subscriber leaves.
     */
    val navigationStateFlow: StateFlow<HomeScreenUiState> = navigationState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = InitialLoadingState.INSTANCE
    )

    init {
        viewModelScope.launch { loadMenu() }
    }

    private fun loadMenu() {
        viewModelScope.launch {
            // The stored environment mode is used as an index into the prefix array, so it must
            // fall within that array's bounds.
            val menuUrlPrefix =
                String.format(
                    application.getString(R.string.url_menu_config),
                    application.resources.getStringArray(R.array.sitemap_config_url_prefix)[AppPreferences.getEnvMode(application)],
                    AppConfigs.getAppConfig(application)?.sitemapConfiguration?.homeNavigationBrandPrefix
                )

            // Results are handled in emission order, and collection ends when viewModelScope is
            // cancelled.
            repo.fetchNavigation(menuUrlPrefix).collect(MenuResultCollector(this@HomeSectionHolderViewModel))
        }
    }

    private suspend fun onMenuResult(result: ApiResult<NavigationResponse>) {
        if (result is ApiResult.Success) {
            val menus = result.value.menu.toMutableList()

            // An empty match becomes null, so sectionDesigns is null rather than an empty list.
            val sectionConfigs = AppConfigs.getAppConfig(application)
                ?.labelConfigurations
                ?.filter { it.section == "homeNavMenu" }
                ?.ifEmpty { null }

            val sectionDesigns = sectionConfigs?.let { buildSections(it) }

            // Verify and add "Home" menu if it's missing
            if (menus.none { it.title == "Home" }) {
                // The title must match exactly, so a response of News and Sport becomes Home,
                // News, Sport.
                menus.add(0, homeMenuItem)
            }

            // Save menus to cache
            menuCache.setMenus(menus)

            // The cache is updated before the new state is published.
            navigationState.value = NavigationDisplayState(menus, sectionDesigns)
        } else {
            navigationState.value = ErrorState.INSTANCE
        }
    }

    /**
     * Items from every matching configuration are flattened in order, so configurations with 2 and
     * 3 items give 5 designs.
     */
    private fun buildSections(confs: List<LabelConfigurations>) =
        confs.flatMap { it.items }.map { it.toSection() }

    private fun LabelItem.toSection() = MarkerSectionDesign(
        route,
        label,
        color?.let { labelColor ->
            ColorDesign(
                labelColor.background,
                labelColor.text
            )
        },
    )

    companion object {
        val homeMenuItem = Menu(
            0L, "Home", "home", "", Content(
                type = "", value = ""
            ), emptyList(), true
        )
    }

    private class MenuResultCollector(private val viewModel: HomeSectionHolderViewModel) :
        FlowCollector<ApiResult<NavigationResponse>> {
        override suspend fun emit(result: ApiResult<NavigationResponse>) = viewModel.onMenuResult(result)
    }
}
