// Stands for Accompanist's flow layout (com.google.accompanist.flowlayout, not served) under its renamed package ng:
// b_2.b = FlowRow(modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing,
// lastLineMainAxisAlignment, content), whose Dp spacings give it a JVM name Java cannot call. It lays its children out
// with Compose foundation's own FlowRow: spacings in dp, the cross-axis alignment as each item's vertical alignment.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package ng

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment

object b_2 {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun b(
        modifier: Modifier? = null,
        mainAxisSize: Any? = null,
        mainAxisAlignment: Any? = null,
        mainAxisSpacing: Float = 0f,
        crossAxisAlignment: FlowCrossAxisAlignment = FlowCrossAxisAlignment.Start,
        crossAxisSpacing: Float = 0f,
        lastLineMainAxisAlignment: Any? = null,
        content: @Composable () -> Unit,
    ) {
        FlowRow(
            modifier = modifier ?: Modifier,
            horizontalArrangement = Arrangement.spacedBy(mainAxisSpacing.dp),
            verticalArrangement = Arrangement.spacedBy(crossAxisSpacing.dp),
            itemVerticalAlignment = when (crossAxisAlignment) {
                FlowCrossAxisAlignment.Center -> Alignment.CenterVertically
                FlowCrossAxisAlignment.Start -> Alignment.Top
                FlowCrossAxisAlignment.End -> Alignment.Bottom
            },
        ) { content() }
    }
}
