// Stands for com.google.accompanist.systemuicontroller's rememberSystemUiController under the renamed package pg:
// e(window) = the controller of the given window, or of the activity that hosts the composition.
@file:JvmName("SystemUiControllerKt")
package pg

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun e(window: Window? = null): SystemUiController {
    val context = LocalContext.current
    val target = window ?: context.findWindow()
    return remember(target) { SystemUiController(target) }
}

private fun Context.findWindow(): Window? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context.window
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
