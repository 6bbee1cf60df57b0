// Stand-in for the Android resource readers of androidx.compose.ui.res: they read the app's resources
// through LocalContext, which the stand-in ComposeView provides. The one-letter members are the
// renamed names that the decompiled Java calls.
@file:JvmName("PrimitiveResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@ReadOnlyComposable
fun dimensionResource(id: Int): Dp {
    val resources = LocalContext.current.resources
    return (resources.getDimension(id) / resources.displayMetrics.density).dp
}

/** dimensionResource, as the Dp's Float */
@Composable
@ReadOnlyComposable
@JvmName("a")
fun dimensionResource_a(id: Int): Float = dimensionResource(id).value

@Composable
@ReadOnlyComposable
fun integerResource(id: Int): Int = LocalContext.current.resources.getInteger(id)

@Composable
@ReadOnlyComposable
fun booleanResource(id: Int): Boolean = LocalContext.current.resources.getBoolean(id)
