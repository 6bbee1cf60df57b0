/*
 * Hosts the search screen: a scaffold with a titled top bar over the News/Recipes tab pager, plus
 * back handling and status bar styling. It creates the pager state, a coroutine scope and the tab
 * titles, and reads the view model's searchActive flag as state. It passes all of these to
 * SearchTabsContent along with the caller's callbacks. The view model defaults to a Hilt-provided
 * instance.
 */
package search

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeRecentSearchViewModel
import ui.component.TorviTecTopAppBarKt
import app.torvitec.design.AppThemeLocals
import androidx.compose.runtime.currentComposer
import s0.l_2

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchScreenContainer(
    onSearchItemClicked: (String, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    onRecentlyViewedRecipeClicked: (String, ManagedActivityResultLauncher<Intent, ActivityResult>) -> Unit,
    onRecipeClicked: (@Composable () -> Unit)? = null,
    onBack: () -> Unit,
    viewModel: RecipeRecentSearchViewModel = hiltViewModel<RecipeRecentSearchViewModel>(),
) {
    // Remembered across recompositions, so the selected page survives them; the tab row and the
    // pager below share it.
    val pagerState = rememberPagerState()
    // Bound to this composition, so tab-click scrolls launched in it are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Order matters: index 0 is the News page and index 1 the Recipes page as PagerTabContent
    // renders them, and each title is lowercased there for analytics.
    val tabs = listOf("News", "Recipes")
    // Each new value recomposes the screen, and while it is true the tab row hides its divider.
    val isSearching by viewModel.searchActive.collectAsState()

    val view = LocalView.current
    // Requires the view's context to be the Activity itself, since its window is used for the
    // status bar.
    val window = (view.context as Activity).window

    val isDarkTheme = isSystemInDarkTheme()
    BackHandler(onBack = onBack)

    // Runs after every successful composition, so the bar follows a theme switch: in light mode a
    // white bar gets dark icons, and in dark mode a black bar gets light ones.
    SideEffect {
        val statusColor = (if (isDarkTheme) Color.Black else Color.White).toArgb()
        window.statusBarColor = statusColor
        val windowInsetsController = WindowInsetsControllerCompat(window, view)
        windowInsetsController.isAppearanceLightStatusBars = !isDarkTheme
    }

    Scaffold(
        topBar = {
            // TorviTecTopAppBar is Java: title, navigationIconClick and enabled (the title shows) given,
            // and the bar on the design token's surface, under the token's text colours as the TorviTec
            // theme sets it; the other 19 parameters at their defaults (the back chevron shows).
            TorviTecTopAppBarKt.TorviTecTopAppBar(
                null, stringResource(R.string.search), null, 0L, null, null, 0L, 0L, null, null, null, 0L, 0, null, 0L,
                TopAppBarDefaults.topAppBarColors(containerColor = Color(AppThemeLocals.LocalDesignToken.current.surfaceColor.toULong())),
                onBack, false, true, 0L, false, null, false, l_2.of(currentComposer), 0, 0, 0, 8028157
            )
        }
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .padding(innerPadding)
        ) {
            // onRecipeClicked is forwarded as onNewsTab, the content drawn on page 0.
            SearchTabsContent(
                pagerState = pagerState,
                tabs = tabs,
                isSearching = isSearching,
                scope = scope,
                viewModel = viewModel,
                onNewsTab = onRecipeClicked,
                onSearchItemClicked = onSearchItemClicked,
                onRecentlyViewedRecipeClicked = onRecentlyViewedRecipeClicked
            )
        }

    }
}
