// Stands for androidx.compose.foundation.lazy.LazyDslKt under the renamed package w: a = LazyColumn,
// b = LazyRow, with the parameter lists of the decompiled calls; the content builds the list through
// a w.LazyListScope.
@file:JvmName("LazyDslKt")
@file:Suppress("UNCHECKED_CAST")
package w

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun a(
    modifier: Modifier? = null,
    state: Any? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: Function1<*, *>,
) {
    // Unlike the library, whose parameters are non-null, a null argument here takes the library's
    // default, and the content gets its scope wrapped as w.x_2.
    LazyColumn(
        modifier ?: Modifier,
        state as LazyListState? ?: rememberLazyListState(),
        contentPadding as PaddingValues? ?: PaddingValues(0.dp),
        reverseLayout,
        verticalArrangement as Arrangement.Vertical? ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
        horizontalAlignment as Alignment.Horizontal? ?: Alignment.Start,
        flingBehavior as FlingBehavior? ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled,
    ) { (content as Function1<Any?, Any?>).invoke(x_2(this)) }
}

@Composable
fun b(
    modifier: Modifier? = null,
    state: Any? = null,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: Function1<*, *>,
) {
    // As above, nulls take the library's defaults and the content gets a w.x_2.
    LazyRow(
        modifier ?: Modifier,
        state as LazyListState? ?: rememberLazyListState(),
        contentPadding as PaddingValues? ?: PaddingValues(0.dp),
        reverseLayout,
        horizontalArrangement as Arrangement.Horizontal? ?: if (!reverseLayout) Arrangement.Start else Arrangement.End,
        verticalAlignment as Alignment.Vertical? ?: Alignment.Top,
        flingBehavior as FlingBehavior? ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled,
    ) { (content as Function1<Any?, Any?>).invoke(x_2(this)) }
}
