// Stands for androidx.compose.foundation.shape.CornerSizeKt under its renamed name a0.c_2: b = CornerSize(size in dp)
// (the DTTV onboarding's swipe-up card).
@file:Suppress("ClassName")
package a0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

class c_2 private constructor() {
    companion object {
        @JvmStatic fun b(size: Float): CornerSize = CornerSize(size.dp)
    }
}
