/*
 * Shows a What's New screen whose content comes from WhatsNewViewModel. On first composition it
 * sends a fetch event to the view model. It then draws a loading, success or error screen from
 * whichever state the view model last emitted. The back action and the continue action behave the
 * same way: each one starts the Intent the caller placed in the extras under "NEXT_SCREEN_INTENT"
 * and then finishes this activity. As a result, this screen sits between its caller and that next
 * screen.
 */
package com.sylavel.handset.whatsnew

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.currentComposer
import app.ui.error.GenericErrorScreenKt
import l1.packed
import s0.Composer
import scorecard.LoadingScreen
import systemui.rememberRefreshState
import theme.AppFontFamily
import theme.AppTheme
import theme.PrimaryColor
import whatsnew.WhatsNewScreenKt

@AndroidEntryPoint
class WhatsNewActivity : BaseWhatsNewActivity() {

    /**
     * Back does not return to the previous activity. It forwards to the same caller-supplied next
     * screen as the continue button does.
     */
    private fun onBackButtonClick() {
        val nextScreenIntent = intent.extras?.get("NEXT_SCREEN_INTENT") as Intent?
        startActivity(nextScreenIntent)
        // Finishing after the start removes this activity from the back stack, so pressing back on
        // the next screen does not return here.
        finish()
    }

    /**
     * This is the continue action. It has the same extras lookup and finish order as
     * onBackButtonClick.
     */
    private fun openNextScreen() {
        val nextScreenIntent = intent.extras?.get("NEXT_SCREEN_INTENT") as Intent?
        startActivity(nextScreenIntent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels() delegate resolves the Hilt view model lazily on first access and keeps
        // it across configuration changes.
        val viewModel: WhatsNewViewModel by viewModels()

        setContent {
            AppTheme {
                val rememberRefreshState = rememberRefreshState()
                val isDarkTheme = isSystemInDarkTheme()

                // SideEffect runs after every successful composition, so the update is applied
                // again whenever isDarkTheme flips.
                SideEffect {
                    rememberRefreshState.update(Color.White, isDarkTheme)
                }
                // The Unit key runs this once each time the content enters composition. A
                // recreated activity builds a new composition, so it sends the fetch again to the
                // retained view model.
                LaunchedEffect(Unit) {
                    viewModel.sendEvent(WhatsNewIntent.FetchWhatsNewFeature.INSTANCE)
                }
                // Collection pauses while the lifecycle is below STARTED, so state changes in the
                // background are picked up on return.
                val state by viewModel.state.collectAsStateWithLifecycle()
                // Binding the delegated state to a local val lets the is-branch smart-cast it to
                // SuccessState.
                when (val whatsNewState = state) {
                    WhatsNewState.LoadingState.INSTANCE -> {
                        LoadingScreen.LoadingScreen(0L, Composer.of(currentComposer), 0, 1)

                    }

                    is WhatsNewState.SuccessState -> {
                        // A null title from the state falls back to the same literal the view
                        // model sets.
                        val screenTitle = whatsNewState.screenTitle ?: "What's New"
                        // Positional, as the screen is compiled Java: the bits of the last argument leave the
                        // top bar colour, button modifier, background and navigation icon colour at their defaults.
                        WhatsNewScreenKt.WhatsNewScreen(
                            androidx.compose.ui.e_2.of(Modifier
                                .padding(horizontal = 32.dp, vertical = 32.dp)),
                            screenTitle,
                            whatsNewState.newFeatures,
                            k2.TextStyle(MaterialTheme.typography.headlineMedium.copy(
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily
                            )),
                            k2.TextStyle(MaterialTheme.typography.titleMedium.copy(
                                fontFamily = AppFontFamily
                            )),
                            k2.TextStyle(MaterialTheme.typography.bodySmall.copy(
                                fontFamily = AppFontFamily
                            )),
                            0L,
                            o0.h_2(ButtonDefaults.buttonColors().copy(containerColor = PrimaryColor)),
                            null,
                            k2.TextStyle(MaterialTheme.typography.titleMedium.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily
                            )),
                            PrimaryColor.packed,
                            { onBackButtonClick() },
                            { openNextScreen() },
                            0L, 0L,
                            Composer.of(currentComposer), 0, 0, 64 or 256 or 8192 or 16384
                        )

                    }

                    // An error hides the whole feature list and shows the generic error screen
                    // with its default content.
                    WhatsNewState.ErrorState2.INSTANCE -> {
                        GenericErrorScreenKt.GenericErrorScreen(null, null, null, null, {

                        }, Composer.of(currentComposer), 0, 15)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    companion object
}
