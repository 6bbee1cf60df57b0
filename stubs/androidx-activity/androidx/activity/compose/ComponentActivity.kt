// Stand-in for androidx.activity.compose's ComponentActivity.setContent (activity-compose; not served):
// the content runs in a ComposeView (stubs/compose-android) that becomes the activity's content view,
// or replaces the content of the ComposeView already set.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        val view = ComposeView(this)
        view.setContent(content)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
