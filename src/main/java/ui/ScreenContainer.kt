package ui

import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import torvitec.utils.ExtensionsKt2

/**
 * A screen's Compose root (the topics page, the watch feed): the content fills the screen. With [isPortrait] the
 * hosting activity stays in portrait while the screen shows, and gets its own orientation back after.
 */
@Composable
fun ScreenContainer(isPortrait: Boolean = false, content: @Composable () -> Unit) {
    if (isPortrait) {
        val activity = ExtensionsKt2.findActivity(LocalContext.current)
        DisposableEffect(activity) {
            val previous = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            onDispose {
                if (activity != null && previous != null) activity.requestedOrientation = previous
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        content()
    }
}
