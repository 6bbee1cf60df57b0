// Stands for androidx.compose.animation.AnimatedVisibilityKt under its second renamed name o.d_2: f = RowScope.AnimatedVisibility
// (visible, modifier, enter, exit, label, content), g = the same outside a row; the Java content gets its scope as o.e_2.
@file:JvmName("d_2")
package o

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun f(
    scope: RowScope,
    visible: Boolean,
    modifier: Modifier? = null,
    enter: Any? = null,
    exit: Any? = null,
    label: String? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
    with(scope) {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter as EnterTransition? ?: (fadeIn() + expandHorizontally()),
            exit as ExitTransition? ?: (fadeOut() + shrinkHorizontally()),
            label ?: "AnimatedVisibility",
        ) { block(AnimatedVisibilityScopeOf(this)) }
    }
}

/** g = AnimatedVisibility(visible, modifier, enter, exit, label, content) outside a row or column (the comments' app bar). */
@Composable
fun g(
    visible: Boolean,
    modifier: Modifier? = null,
    enter: Any? = null,
    exit: Any? = null,
    label: String? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
    AnimatedVisibility(
        visible,
        modifier ?: Modifier,
        enter as EnterTransition? ?: (fadeIn() + androidx.compose.animation.expandIn()),
        exit as ExitTransition? ?: (fadeOut() + androidx.compose.animation.shrinkOut()),
        label ?: "AnimatedVisibility",
    ) { block(AnimatedVisibilityScopeOf(this)) }
}
