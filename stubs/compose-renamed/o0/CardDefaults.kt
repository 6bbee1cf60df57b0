// Stands for androidx.compose.material3.CardDefaults under its renamed name (o0.m_2, its instance `a`,
// its stability flag `b`) and CardElevation (o0.n_2): b = cardElevation(default, pressed, focused,
// hovered, dragged, disabled), in dp; the states not given keep the library's defaults.
@file:Suppress("ClassName")
package o0

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class n_2(@JvmField val real: CardElevation)

class m_2 private constructor() {
    @Composable
    fun b(
        defaultElevation: Float,
        pressedElevation: Float = Float.NaN,
        focusedElevation: Float = Float.NaN,
        hoveredElevation: Float = Float.NaN,
        draggedElevation: Float = Float.NaN,
        disabledElevation: Float = Float.NaN,
    ): n_2 {
        val defaults = CardDefaults.cardElevation(defaultElevation.dp)
        return if (listOf(pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation).all { it.isNaN() }) {
            n_2(defaults)
        } else {
            n_2(CardDefaults.cardElevation(defaultElevation.dp, pressedElevation.dp, focusedElevation.dp,
                hoveredElevation.dp, draggedElevation.dp, disabledElevation.dp))
        }
    }

    companion object {
        @JvmField val a = m_2()
        @JvmField val b = 0
    }
}
