// Stands for androidx.compose.material3.ScaffoldKt under the renamed name o0.r1_2 (the recipes page):
// a = Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
// containerColor, contentColor, contentWindowInsets, content), calling the library's own; packed colours, 0 takes
// the default; the content gets its inner padding as v.m0_2.
@file:JvmName("r1_2")
package o0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun a(
    modifier: Modifier? = null,
    topBar: Function2<*, *, *>? = null,
    bottomBar: Function2<*, *, *>? = null,
    snackbarHost: Function2<*, *, *>? = null,
    floatingActionButton: Function2<*, *, *>? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: Any? = null,
    content: Function3<*, *, *, *>,
) {
    fun slot(block: Function2<*, *, *>?): @Composable () -> Unit = block?.let { a1.composableOf<@Composable () -> Unit>(it) } ?: {}
    val background = if (containerColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    val body = a1.composableOf<@Composable (Any?) -> Unit>(content)
    androidx.compose.material3.Scaffold(
        modifier = modifier ?: Modifier,
        topBar = slot(topBar),
        bottomBar = slot(bottomBar),
        snackbarHost = slot(snackbarHost),
        floatingActionButton = slot(floatingActionButton),
        floatingActionButtonPosition = FabPosition.End,
        containerColor = background,
        contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(background) else Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets as WindowInsets? ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding -> body(v.m0_2(padding)) }
}
