// Stand-in for androidx.compose.ui.viewinterop.AndroidView: the Android view is created once with
// LocalContext, joins the hosting view's tree (LocalView) while composed, and is updated on each
// composition; it takes the modifier's place in the layout but is not drawn into the Compose scene.
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val host = LocalView.current as? ViewGroup
    val view = remember { factory(context).also { if (it.parent == null) host?.addView(it) } }
    DisposableEffect(view) { onDispose { host?.removeView(view) } }
    update(view)
    Box(modifier)
}

