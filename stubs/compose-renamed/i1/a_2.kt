// Stands for androidx.compose.ui.draw.AlphaKt under its renamed name i1.a_2 (a = alpha(value)).
@file:Suppress("ClassName")
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    /** Modifier.alpha(alpha) */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2.of(modifier.alpha(alpha))
}
