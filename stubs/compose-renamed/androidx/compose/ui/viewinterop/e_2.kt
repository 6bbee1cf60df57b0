// Stands for androidx.compose.ui.viewinterop.AndroidView_androidKt under its renamed name (e_2):
// b = AndroidView(factory, modifier, update) with its default mask. The created view also joins the
// hosting view (LocalView), as it does in the library, so that views looked up by id (a fragment's
// container) are found in the window's hierarchy.
@file:JvmName("e_2")
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

@Composable
fun b(factory: Function1<Context, View>, modifier: Modifier? = null, update: Function1<View, Any?>? = null) {
    val host = LocalView.current
    AndroidView(
        { context -> factory.invoke(context).also { view -> if (view.parent == null) (host as? ViewGroup)?.addView(view) } },
        modifier ?: Modifier,
        { view -> update?.invoke(view) },
    )
}
