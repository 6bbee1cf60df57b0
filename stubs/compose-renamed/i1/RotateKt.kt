// Stands for androidx.compose.ui.draw.RotateKt under the renamed package i1: a = Modifier.rotate(degrees).
package i1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object RotateKt {
    @JvmStatic fun a(modifier: Modifier, degrees: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2.of(modifier.rotate(degrees))
}
