// Stands for androidx.compose.material3.AppBarKt under the renamed name o0.e_2: f = TopAppBar(title, modifier,
// navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior), calling the library's own.
@file:JvmName("e_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package o0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun f(
    title: Function2<*, *, *>,
    modifier: Modifier? = null,
    navigationIcon: Function2<*, *, *>? = null,
    actions: Function3<*, *, *, *>? = null,
    expandedHeight: Float = 0f,
    windowInsets: Any? = null,
    colors: u2_2? = null,
    scrollBehavior: Any? = null,
) {
    androidx.compose.material3.TopAppBar(
        title = a1.composableOf<@Composable () -> Unit>(title),
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon?.let { a1.composableOf<@Composable () -> Unit>(it) } ?: {},
        actions = actions?.let { a1.composableOf<@Composable RowScope.() -> Unit>(it) } ?: {},
        expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
        windowInsets = windowInsets as WindowInsets? ?: TopAppBarDefaults.windowInsets,
        colors = colors?.real ?: TopAppBarDefaults.topAppBarColors(),
        scrollBehavior = scrollBehavior as androidx.compose.material3.TopAppBarScrollBehavior?,
    )
}

/**
 * a = CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
 * scrollBehavior), calling the library's own; colors as the library's TopAppBarColors or its renamed u2_2.
 */
@Composable
fun a(
    title: Function2<*, *, *>,
    modifier: Modifier? = null,
    navigationIcon: Function2<*, *, *>? = null,
    actions: Function3<*, *, *, *>? = null,
    expandedHeight: Float = 0f,
    windowInsets: Any? = null,
    colors: Any? = null,
    scrollBehavior: Any? = null,
) {
    androidx.compose.material3.CenterAlignedTopAppBar(
        title = a1.composableOf<@Composable () -> Unit>(title),
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon?.let { a1.composableOf<@Composable () -> Unit>(it) } ?: {},
        actions = actions?.let { a1.composableOf<@Composable RowScope.() -> Unit>(it) } ?: {},
        expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
        windowInsets = windowInsets as WindowInsets? ?: TopAppBarDefaults.windowInsets,
        colors = (colors as? u2_2)?.real ?: colors as androidx.compose.material3.TopAppBarColors? ?: TopAppBarDefaults.centerAlignedTopAppBarColors(),
        scrollBehavior = scrollBehavior as androidx.compose.material3.TopAppBarScrollBehavior?,
    )
}

/**
 * e = TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior), the library's form
 * without expandedHeight (the A/B testing variants screen), as f with the default height.
 */
@Composable
fun e(
    title: Function2<*, *, *>,
    modifier: Modifier? = null,
    navigationIcon: Function2<*, *, *>? = null,
    actions: Function3<*, *, *, *>? = null,
    windowInsets: Any? = null,
    colors: u2_2? = null,
    scrollBehavior: Any? = null,
) {
    f(title, modifier, navigationIcon, actions, 0f, windowInsets, colors, scrollBehavior)
}
