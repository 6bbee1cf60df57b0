// Stands for androidx.compose.material3.TooltipDefaults under the renamed name o0.o2_2 (companion instance a,
// $stable c): a = plainTooltipContainerShape, as the decompiled tooltip contents call it.
@file:Suppress("ClassName")
package o0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

@OptIn(ExperimentalMaterial3Api::class)
class o2_2 private constructor() {
    /** plainTooltipContainerShape */
    @Composable
    fun a(): Shape = TooltipDefaults.plainTooltipContainerShape

    companion object {
        @JvmField val a = o2_2()
        @JvmField val c: Int = 0
    }
}
