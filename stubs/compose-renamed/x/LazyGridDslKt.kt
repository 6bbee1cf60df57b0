// Stands for androidx.compose.foundation.lazy.grid.LazyGridDslKt under the renamed package x (x.h_2):
// a = LazyVerticalGrid, with the parameter list of the decompiled calls (the menu's section grid); the
// content builds the grid through an x.c0_2 (LazyGridScope).
@file:JvmName("h_2")
@file:Suppress("UNCHECKED_CAST")
package x

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Any null argument here falls back to the default LazyVerticalGrid itself uses (a remembered grid
 * state, zero padding, top or bottom by reverseLayout), whereas the real LazyVerticalGrid takes no
 * nulls.
 */
@Composable
fun a(
    columns: b_2,
    modifier: Modifier? = null,
    state: Any? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalArrangement: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: Function1<*, *>,
) {
    LazyVerticalGrid(
        columns.real,
        modifier ?: Modifier,
        state as LazyGridState? ?: rememberLazyGridState(),
        contentPadding as PaddingValues? ?: PaddingValues(0.dp),
        reverseLayout,
        verticalArrangement as Arrangement.Vertical? ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
        horizontalArrangement as Arrangement.Horizontal? ?: Arrangement.Start,
        flingBehavior as FlingBehavior? ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled,
    ) { (content as Function1<Any?, Any?>).invoke(c0_2(this)) }
}
