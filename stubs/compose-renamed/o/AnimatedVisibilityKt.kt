// Stands for androidx.compose.animation.AnimatedVisibilityKt under the renamed package o: e = ColumnScope.AnimatedVisibility
// (visible, modifier, enter, exit, label, content); the Java content gets its scope as o.AnimatedVisibilityScope.
@file:JvmName("AnimatedVisibilityKt")
package o

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun e(
    scope: ColumnScope,
    visible: Boolean,
    modifier: Modifier? = null,
    enter: Any? = null,
    exit: Any? = null,
    label: String? = null,
    content: Function3<*, *, *, *>,
) {
    // The content receives an AnimatedVisibilityScopeOf wrapper around the scope, not the
    // library's own scope object.
    val block = a1.composableOf<@Composable (Any?) -> Unit>(content)
    with(scope) {
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter as EnterTransition? ?: (fadeIn() + expandVertically()),
            exit as ExitTransition? ?: (fadeOut() + shrinkVertically()),
            label ?: "AnimatedVisibility",
        ) { block(AnimatedVisibilityScopeOf(this)) }
    }
}
