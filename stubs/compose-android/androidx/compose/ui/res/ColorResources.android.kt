// Stand-in for the Android resource readers of androidx.compose.ui.res: they read the app's resources
// through LocalContext, which the stand-in ComposeView provides. The one-letter members are the
// renamed names that the decompiled Java calls.
@file:JvmName("ColorResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun colorResource(id: Int): Color = Color(LocalContext.current.resources.getColor(id, null))

/** colorResource, as the colour's packed value */
@Composable
@ReadOnlyComposable
@JvmName("a")
fun colorResource_a(id: Int): Long = colorResource(id).value.toLong()
