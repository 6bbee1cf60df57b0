// Stands for androidx.compose.ui.viewinterop.AndroidView_androidKt under its renamed name (e_2):
// b = AndroidView(factory, modifier, update) with its default mask.
@file:JvmName("e_2")
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b(factory: Function1<Context, View>, modifier: Modifier? = null, update: Function1<View, Any?>? = null) {
    AndroidView(factory, modifier ?: Modifier, { view -> update?.invoke(view) })
}
