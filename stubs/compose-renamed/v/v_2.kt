// Stands for androidx.compose.foundation.layout.FlowLayoutKt under its renamed name (v.v_2): a = FlowColumn(modifier,
// verticalArrangement, horizontalArrangement, maxItemsInEachColumn, maxLines, overflow, content) with the parameter list
// of the decompiled calls (the comments' CommentItemKt: the replies under a comment); the content is a Java block taking
// the scope as v.r_2 (FlowColumnScope under its renamed name). The overflow slot is not read: only its default is passed.
@file:JvmName("v_2")
@file:Suppress("ClassName", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface r_2 : FlowColumnScope

class FlowColumnScopeOf(real: FlowColumnScope) : r_2, FlowColumnScope by real

@Composable
fun a(
    modifier: Modifier? = null,
    verticalArrangement: Any? = null,
    horizontalArrangement: Any? = null,
    maxItemsInEachColumn: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Any? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable r_2.() -> Unit>(content)
    FlowColumn(
        modifier = modifier ?: Modifier,
        verticalArrangement = verticalArrangement as Arrangement.Vertical? ?: Arrangement.Top,
        horizontalArrangement = horizontalArrangement as Arrangement.Horizontal? ?: Arrangement.Start,
        maxItemsInEachColumn = maxItemsInEachColumn,
        maxLines = maxLines,
    ) { FlowColumnScopeOf(this).block() }
}
