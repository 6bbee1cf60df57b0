// Kotlin adapter for androidx.compose.material3.CardDefaults.cardElevation, which the decompiled Java calls under
// its renamed name (CardDefaults.b) and Java can't reach (its JVM name is mangled): b(CardDefaults, default,
// pressed, focused, hovered, dragged, disabled elevation in dp, default mask). The callers set only the resting
// elevation (mask bit 1 clear); the other states keep the library's defaults.
@file:JvmName("CardElevationOf")
@file:Suppress("UNUSED_PARAMETER")
package o0

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun b(
    defaults: CardDefaults,
    defaultElevation: Float,
    pressedElevation: Float,
    focusedElevation: Float,
    hoveredElevation: Float,
    draggedElevation: Float,
    disabledElevation: Float,
    mask: Int,
): CardElevation =
    if (mask and 1 != 0) defaults.cardElevation() else defaults.cardElevation(defaultElevation = defaultElevation.dp)
