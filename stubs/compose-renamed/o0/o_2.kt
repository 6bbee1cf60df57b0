// Stands for androidx.compose.material3.CardKt under its renamed name (o0.o_2): a = Card(modifier, shape,
// colors, elevation, border, content). The content is a Java block taking the column scope as v.i_2.
@file:JvmName("o_2")
@file:Suppress("FunctionName")
package o0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun a(
    modifier: Modifier? = null,
    shape: Any? = null,
    colors: Any? = null,
    elevation: Any? = null,
    border: Any? = null,
    content: Function3<*, *, *, *>,
) {
    val block = a1.composableOf<@Composable v.i_2.() -> Unit>(content)
    Card(
        modifier = modifier ?: Modifier,
        shape = shape as Shape? ?: CardDefaults.shape,
        colors = colors as CardColors? ?: CardDefaults.cardColors(),
        elevation = (elevation as n_2?)?.real ?: CardDefaults.cardElevation(),
        border = border as BorderStroke?,
    ) {
        v.ColumnScopeOf(this).block()
    }
}
