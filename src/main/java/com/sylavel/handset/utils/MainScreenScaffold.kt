package com.sylavel.handset.utils

import android.app.Activity
import android.view.WindowInsets
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import floatstate.FloatStateHolder
import uistate.ArticleUiState

/**
 * The reader's frame: the content fills the screen, and the system bars follow the float state
 * (hidden while the reader scrolls a story down, shown again on the way up).
 */
@Composable
fun MainScreenScaffold(
    articleUiState: ArticleUiState,
    floatStateHolder: FloatStateHolder,
    content: @Composable () -> Unit,
) {
    val barsVisible = floatStateHolder.uiEffectState.value
    val window = (LocalContext.current as? Activity)?.window
    LaunchedEffect(barsVisible) {
        val controller = window?.insetsController ?: return@LaunchedEffect
        if (barsVisible) controller.show(WindowInsets.Type.systemBars()) else controller.hide(WindowInsets.Type.systemBars())
    }
    Box(modifier = Modifier.fillMaxSize()) { content() }
}
