package ui.webview

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows an already built web view (the recipe reviews' FrameLayout, kept by its view model across
 * recompositions) in Compose; a view still attached to an earlier host is detached first.
 */
@Composable
fun WebViewHost(view: View) {
    AndroidView(factory = {
        (view.parent as? ViewGroup)?.removeView(view)
        view
    })
}
