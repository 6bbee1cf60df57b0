// Stand-in for the Android-only composition locals of androidx.compose.ui.platform
// (LocalContext, LocalConfiguration, LocalView, LocalLifecycleOwner). ComposeView provides them.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { error("CompositionLocal LocalConfiguration not present") }

val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { error("CompositionLocal LocalView not present") }

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
    get() = androidx.lifecycle.compose.LocalLifecycleOwner

/** LocalConfiguration under its renamed member name (f). */
@JvmName("f")
fun localConfigurationF(): ProvidableCompositionLocal<Configuration> = LocalConfiguration

/** LocalContext under its renamed member name (g). */
@JvmName("g")
fun localContextG(): ProvidableCompositionLocal<Context> = LocalContext
