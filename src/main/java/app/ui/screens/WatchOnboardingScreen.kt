/*
 * Shows a two-page swipeable onboarding flow under a top bar with a back arrow and a Skip action.
 * One pager state drives the pager, its dot indicator and the back button, so all three always
 * agree on the current page. Page 0 moves forward through a next callback that scrolls the pager,
 * while page 1 is handed the caller's dismissal callback directly. The caller learns how
 * onboarding ended only through onBoardingDismissed. Back on the first page reports 0 with a delay
 * flag of true, and Skip reports -1 with false, both with the pair ("result", 1).
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import app.ui.composables.IntroDTTVScreenKt
import app.ui.composables.OnboardingSwipeUpScreenKt
import theme.ScreenBackground
import theme.TopBarActionTextStyle

/**
 * Both opt-ins are needed because TopAppBar and the Accompanist pager APIs are marked
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPagerApi::class)
@Composable
fun WatchOnboardingScreen(
    windowSizeClass: WindowSizeClass,
    onBoardingDismissed: (result: Int, shouldAddDelay: Boolean, link: Pair<String, Int>) -> Unit
) {
    // The state is remembered across recompositions, so redraws keep the current page; the flow
    // starts on page 0.
    val pagerState = rememberPagerState(initialPage = 0)
    // Pager scroll calls are suspend functions, so they must run in a coroutine. This scope
    // belongs to the composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()

    // Page 0 receives this function by reference. It jumps forward with scrollToPage, without
    // animation, unlike the back button, which animates. From page 0 it lands on page 1.
    fun onNextButtonClicked() {
        scope.launch {
            pagerState.scrollToPage(pagerState.currentPage + 1)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // On the first page going back dismisses the onboarding
                            if (pagerState.currentPage == 0) onBoardingDismissed(
                                0,
                                true,
                                Pair("result", 1)
                            ) else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    Text(
                        text = "Skip",
                        modifier = Modifier
                            .width(35.dp)
                            .height(24.dp)
                            .clickable { onBoardingDismissed(-1, false, Pair("result", 1)) },
                        color = Color.White,
                        style = TopBarActionTextStyle
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = ScreenBackground)
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ScreenBackground)
        ) {
            // Weight with fill = false caps the box at the column's remaining height without
            // forcing it to fill that height. verticalScroll lets tall pages scroll. Because
            // padding comes after verticalScroll, the Scaffold inset is part of the scrolled
            // content.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                ) {
                    // The pager's count and the indicator's pageCount must stay equal, and both
                    // are 2. A page index outside 0 and 1 falls into the else branch and throws.
                    HorizontalPager(
                        count = 2,
                        modifier = Modifier.fillMaxSize(),
                        state = pagerState
                    ) { page ->
                        when (page) {
                            0 -> IntroDTTVScreenKt.IntroDTTVScreen(windowSizeClass, ::onNextButtonClicked, s0.Composer.of(currentComposer), 0)
                            // Page 1 gets onBoardingDismissed unchanged. Whatever result, delay
                            // flag and pair it sends go straight to the caller, without passing
                            // through this screen.
                            1 -> OnboardingSwipeUpScreenKt.OnboardingSwipeUpScreen(windowSizeClass, onBoardingDismissed, s0.Composer.of(currentComposer), 0)
                            else -> throw IllegalArgumentException("Invalid Page")
                        }
                    }

                    // The indicator reads the same pagerState, so its white dot follows both the
                    // instant jump from the next callback and the animated move from the back
                    // button.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(bottom = 10.dp)
                            .align(Alignment.CenterHorizontally),
                        pageCount = 2,
                        activeColor = Color.White,
                        inactiveColor = Color.Gray,
                        indicatorWidth = 8.dp
                    )
                }
            }
        }
    }
}
