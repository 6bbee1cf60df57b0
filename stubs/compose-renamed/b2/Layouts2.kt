// Stands for androidx.compose.ui.layout's Layout(content, modifier, measurePolicy) as b2.LayoutKt.a calls it
// (modifier first, the measure policy wrapped or not).
@file:JvmName("LayoutsKt")
package b2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun layout(modifier: Modifier, content: @Composable () -> Unit, measurePolicy: androidx.compose.ui.layout.MeasurePolicy) {
    Layout(content, modifier, measurePolicy)
}
