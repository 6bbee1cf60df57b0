package topstoriesui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylavel.commonapi.model.navigation.Menu

/** What the top stories tab bar sends to its view model. */
sealed class TopStoriesTabEvent {
    /** Loads the menu's tabs; [forceRetry] loads them again after a first load. */
    data class FetchTopStoriesTabMenu(val forceRetry: Boolean = false) : TopStoriesTabEvent()

    data class SelectTab(val index: Int) : TopStoriesTabEvent()
}

/** The masthead image over the tabs; [isWeekendLogo] asks for the white tint. */
data class MastheadLogo(@DrawableRes val resId: Int, val isWeekendLogo: Boolean)

/** The top stories tab bar: the menu's tabs, their submenus and which are selected. */
data class TopStoriesTabUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    @StringRes val errorTitleRes: Int? = null,
    @StringRes val errorMessageRes: Int? = null,
    val tabs: List<Menu> = emptyList(),
    val tabTitles: List<String> = emptyList(),
    val subMenus: Map<String, List<String>> = emptyMap(),
    val selectedTabIndex: Int = -1,
    val selectedSubMenus: Map<String, String> = emptyMap(),
    val selectedRoute: String? = null,
    val mastheadLogo: MastheadLogo? = null,
)
