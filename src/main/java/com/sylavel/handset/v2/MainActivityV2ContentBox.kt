/*
 * Picks the body of the main screen from activity state: a centered progress spinner while the
 * subscription check runs, a full-screen breach page when the puzzle breach flag is set, and the
 * puzzle screen otherwise.
 */
package com.sylavel.handset.v2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import breachpage.BreachPageRoute
import puzzles.PuzzleScreen

/**
 * Each branch pulls its callbacks and view models from the activity on every composition.
 */
@Composable
internal fun MainActivityV2ContentBox(
    activity: MainActivityV2,
    paddingValues: PaddingValues,
) {
    // Checked first, so an in-progress subscription check hides the breach page even when the
    // breach flag is also set.
    if (activity.subscriptionChecking.value) {
        // Loading indicator while the subscription status is being checked.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    } else if (activity.puzzleBreachState.value) {
        // Breach state: show the breach page overlay.
        timber.log.Timber.tag("PUZZLE_DEEPLINK").d("Compose: rendering BreachPageRoute overlay")
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Failure count is fixed at 3 and auto-redirect is skipped; the title is null when no
            // puzzle type is pending, since let runs only on a non-null value.
            BreachPageRoute(
                onDismiss = activity.breachPageDismissAction(),
                onRetry = activity.breachPageRetryAction(),
                failureCount = 3,
                puzzleTitle = activity.pendingPuzzleType?.let { activity.runGetPuzzleTitle(it) },
                subtitle = null,
                skipAutoRedirect = true,
            )
        }
    } else {
        // Default content: the puzzle screen.
        PuzzleScreen(
            paddingValues = paddingValues,
            puzzlesOverlayAction = activity.puzzleScreenBackAction(),
            oActivity = activity.puzzleScreenOpenAction(),
            mainViewModel = activity.runGetMainViewModel(),
            homeViewModel = activity.runGetMetroViewModel(),
            subscriptionRepository = activity.subscriptionRepository,
        )
    }
}
