/*
 * Renders the main activity's screen in the app theme, choosing by priority: a spinner while a
 * subscription check runs, the puzzle breach page when asked for, and otherwise the home fragment
 * hosted through the activity's fragment manager. A separate effect turns a selection of the
 * puzzles tab into a launch of GamesActivity titled with the games label, then switches the tab
 * back to home. The breach page only reports taps through the callbacks it is given.
 */
package com.sylavel.handset.v2

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.composables.FragmentContainerKt
import com.sylavel.handset.GamesActivity
import com.sylavel.handset.fragment.HomeFragment
import com.sylavel.metroregional.common.viewmodel.MetroViewModelV2
import com.sylavel.thedailytelegraph.R
import s0.Composer
import theme.AppTheme
import viewmodel.MetroViewModel

/**
 * MainActivityV2's screen: the home page (HomeFragment, the sections of the served navigation), the
 * spinner while a puzzle link's subscription is being checked, and the puzzle's breach page (log in,
 * subscribe or close) when it is not. The puzzles tab that a link or the tab extra asks for is the
 * puzzles page (GamesActivity).
 */
@Composable
internal fun MainActivityV2Content(
    activity: MainActivityV2,
    windowSizeClass: WindowSizeClass,
    mainViewModel: MetroViewModel,
    metroViewModelV2: MetroViewModelV2,
    isNightMode: Boolean,
    showPuzzleBreachPage: Boolean,
    isCheckingSubscription: Boolean,
    puzzleTitle: String,
    userLocation: String?,
    onLogin: () -> Unit,
    onSubscribe: () -> Unit,
    onOnboarding: () -> Unit,
    onDismissBreachPage: () -> Unit,
) {
    val selectedTab = mainViewModel.selectedTab.value
    // Keyed on the tab, so the effect runs again whenever the selected tab read above changes.
    LaunchedEffect(selectedTab) {
        if (selectedTab == MetroViewModel.Tab.PUZZLES) {
            activity.startActivity(
                Intent(activity, GamesActivity::class.java)
                    .putExtra(GamesActivity.EXTRA_PAGE_TITLE, activity.getString(R.string.navigation_games))
            )
            // Resetting to home keeps puzzles from staying selected: back from GamesActivity the
            // home page shows, and picking puzzles again changes the key and reopens it.
            mainViewModel.selectTab(MetroViewModel.Tab.HOME)
        }
    }
    AppTheme(darkTheme = isNightMode) {
        Scaffold { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
                // Order matters: if a check is running and the breach page is also requested, the
                // spinner wins.
                when {
                    isCheckingSubscription -> CircularProgressIndicator()
                    showPuzzleBreachPage -> PuzzleBreachPage(puzzleTitle, onLogin, onSubscribe, onDismissBreachPage)
                    else -> {
                        // Remembered so recomposition reuses one HomeFragment; when another branch
                        // shows, it is forgotten, and returning to home creates a new one.
                        val home = remember { HomeFragment() }
                        FragmentContainerKt.fragmentContainer(null, activity.supportFragmentManager, home, null, Composer.of(currentComposer), 576, 9)
                    }
                }
            }
        }
    }
}

/** A puzzle that needs a subscription: its title, and log in, subscribe or close. */
@Composable
private fun PuzzleBreachPage(puzzleTitle: String, onLogin: () -> Unit, onSubscribe: () -> Unit, onDismiss: () -> Unit) {
    // 24 dp padding around a column with 12 dp between title, message and buttons, centred
    // horizontally.
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = puzzleTitle)
        Text(text = stringResource(R.string.puzzle_breach_message))
        // Subscribe comes first, above log in and the lower-emphasis close text button.
        Button(onClick = onSubscribe) { Text(text = stringResource(R.string.puzzle_breach_subscribe)) }
        Button(onClick = onLogin) { Text(text = stringResource(R.string.puzzle_breach_login)) }
        TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.puzzle_breach_close)) }
    }
}
