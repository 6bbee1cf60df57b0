// Stands for androidx.compose.ui.draw.ClipKt under its renamed name i1.e_2 (a = clip(shape)).
@file:Suppress("ClassName")
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object e_2 {
    /** Modifier.clip(shape) */
    @JvmStatic fun a(modifier: Modifier, shape: Shape): androidx.compose.ui.e_2 = androidx.compose.ui.e_2.of(modifier.clip(shape))
}
