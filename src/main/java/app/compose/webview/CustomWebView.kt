/*
 * Hosts a caller-supplied FrameLayout through AndroidView inside a Box that fills the width and
 * takes its height from the content, so the same view instance can be shown again.
 */
package app.compose.webview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CustomWebView(
    modifier: Modifier = Modifier,
    webViewContainer: FrameLayout,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // An Android View can have only one parent, and addView throws IllegalStateException
        // otherwise, so a container still attached to an earlier host is removed first; the
        // factory returns that same instance and never builds a new one.
        AndroidView(
            factory = {
                // Detach the container from a previous parent before reusing it
                if (webViewContainer.parent != null) {
                    (webViewContainer.parent as ViewGroup).removeView(webViewContainer)
                }
                webViewContainer
            }
        )
    }
}
