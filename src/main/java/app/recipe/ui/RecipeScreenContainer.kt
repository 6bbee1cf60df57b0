/*
 * Hosts the recipe screen: on first composition it sends the recipe event to RecipeViewModel and
 * asks RecipeReviewsWebViewModel to build its web view. It then renders a Scaffold whose top bar
 * shows the search query and whose body is RecipeScreenBody. The reviews sheet is driven by two
 * pieces of state, the saveable showReviews flag and the bottom sheet state. The toggleReviews and
 * toggleReviewFlag lambdas change these in a fixed order so the sheet content exists while it
 * animates. A SideEffect keeps the status bar colour and icon contrast matched to the system
 * theme.
 */
package app.recipe.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.recipes.search.RecipeEvent.Event
import app.torvitec.design.ThemeColors
import com.sylavel.torvitec.viewmodel.RecipeReviewsWebViewModel
import com.sylavel.torvitec.viewmodel.RecipeViewModel
import kotlinx.coroutines.launch
import torvitec.utils.ExtensionsKt2
import androidx.compose.runtime.currentComposer
import s0.l_2
import ui.component.TorviTecTopAppBarKt

/**
 * Hosts the recipe screen inside a scaffold and loads the recipe and its reviews web view.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeScreenContainer(
    reviewsViewModel: RecipeReviewsWebViewModel = viewModel(),
    recipeViewModel: RecipeViewModel = viewModel(),
    recipeId: String,
    navigateToVideo: (String, String, String) -> Unit,
    onBack: () -> Unit,
    onSnackBarActionClickToNavigateSavedRecipe: () -> Unit,
    onImageClick: (String, String?) -> Unit
) {
    // The activity is passed to getWebView below.
    val activity = ExtensionsKt2.findActivity(LocalContext.current)
    // Despite the name, this is the view model's whole UI state, read for the recipe summary.
    val modalSheetState = recipeViewModel.uiStateFlow.collectAsState()
    val recipeIdState = recipeViewModel.searchQueryFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    val view = LocalView.current
    val window = (view.context as Activity).window
    val isDarkTheme = isSystemInDarkTheme()
    val lazyListState = rememberLazyListState()

    // Saved across configuration changes, so an open reviews sheet stays requested after rotation.
    val showReviews = rememberSaveable { mutableStateOf(false) }
    // The sheet goes straight between hidden and fully expanded, and every state change is
    // accepted.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    val coroutineScope = rememberCoroutineScope()
    // The sheet is hidden first and the flag cleared afterwards, so the content stays composed
    // during the hide animation.
    val toggleReviews = {
        coroutineScope.launch {
            sheetState.hide()
            showReviews.value = false
        }
    }
    // The flag is set before show() so the sheet content is composed when the expand animation
    // starts.
    val toggleReviewFlag = {
        coroutineScope.launch {
            showReviews.value = true
            sheetState.show()
        }
    }
    // Enabled only while the sheet is visible; pressing back then hides the sheet.
    BackHandler(sheetState.isVisible) {
        toggleReviews()
    }


    // Keyed on Unit, so this runs once per entry into composition and is not restarted by
    // recomposition or by a new recipeId.
    LaunchedEffect(Unit) {
        recipeViewModel.onRecipeEvent(Event(recipeId))

        // The slug is read from whatever state is present at this moment, or empty if there is no
        // summary.
        val resourceName = modalSheetState.value.recipeSummary?.recipeSlug ?: ""
        reviewsViewModel.getWebView(
            activity = activity,
            recipeId = recipeId,
            recipeSlug = resourceName,
            progressBarColor = Color(ThemeColors.getBlue().toULong()).toArgb()
        )
    }

    BackHandler(onBack = onBack)

    // derivedStateOf recomposes readers only when the boolean flips. For example, the first
    // visible index going from 0 to 1 turns the shadow on, while going from 1 to 5 changes
    // nothing.
    val showTopBarShadow by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
    }

    // Runs after every successful recomposition. In light theme the status bar is white and
    // isAppearanceLightStatusBars is true, giving dark icons; dark theme is the reverse.
    SideEffect {
        window.statusBarColor =
            (if (isDarkTheme) Color.Black else Color.White).toArgb()
        val windowInsetsCtrl = WindowInsetsControllerCompat(window, view)
        windowInsetsCtrl.isAppearanceLightStatusBars = !isDarkTheme
    }

    Scaffold(
        topBar = {
            // TorviTecTopAppBar is Java: the title (the search query the recipe was opened from), the
            // back click, enabled and showDivider (the shadow once the list has scrolled) given, the
            // other parameters at their defaults.
            TorviTecTopAppBarKt.TorviTecTopAppBar(
                null, recipeIdState.value, null, 0L, null, null, 0L, 0L, null, null, null, 0L, 0, null, 0L,
                null, onBack, false, true, 0L, showTopBarShadow, null, false, l_2.of(currentComposer), 0, 0, 0, 7012349
            )
        }
    ) { innerPadding ->
        Surface(modifier = Modifier.padding(innerPadding)) {
            // RecipeScreenBody returns a function, which the trailing () invokes at once inside
            // the Surface.
            RecipeScreenBody(
                navigateToVideo,
                recipeViewModel,
                toggleReviewFlag,
                lazyListState,
                onSnackBarActionClickToNavigateSavedRecipe,
                onImageClick,
                sheetState,
                showReviews,
                modalSheetState,
                reviewsViewModel,
                toggleReviews,
                uriHandler,
            )()
        }
    }
}
