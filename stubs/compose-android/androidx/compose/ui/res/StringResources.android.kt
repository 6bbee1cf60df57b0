// Stand-in for the Android resource readers of androidx.compose.ui.res: they read the app's resources
// through LocalContext, which the stand-in ComposeView provides. The one-letter members are the
// renamed names that the decompiled Java calls.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getQuantityString(id, count, *formatArgs)

/** stringResource(id) */
@Composable
@ReadOnlyComposable
@JvmName("a")
fun stringResource_a(id: Int): String = stringResource(id)

/** stringResource(id, formatArgs) */
@Composable
@ReadOnlyComposable
@JvmName("b")
fun stringResource_b(id: Int, formatArgs: Array<Any>): String = stringResource(id, *formatArgs)
