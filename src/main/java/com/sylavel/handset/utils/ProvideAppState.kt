/*
 * Shares the activity's app and screen state holders with composables through two static
 * composition locals.
 */
package com.sylavel.handset.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import appstate.AppStateHolder
import uistate.UiStateHolder

/**
 * With no provider above, reading either local throws at once instead of yielding a default
 * holder.
 */
val LocalAppState = staticCompositionLocalOf<AppStateHolder> { error("no AppStateHolder provided") }
val LocalUiState = staticCompositionLocalOf<UiStateHolder> { error("no UiStateHolder provided") }

/** Makes the activity's app and screen state holders readable by everything composed in [content]. */
@Composable
fun ProvideAppState(appState: AppStateHolder, uiState: UiStateHolder, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAppState provides appState, LocalUiState provides uiState, content = content)
}
