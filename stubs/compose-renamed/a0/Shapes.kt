// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt under the renamed package a0
// (a0.RoundedCornerShapeKt, a0.g_2): a = RoundedCornerShape(percent), c = RoundedCornerShape(dp),
// b = RoundedCornerShape(corner size), f = CircleShape.
@file:Suppress("ClassName")
package a0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

open class RoundedCornerShapeKt protected constructor() {
    companion object {
        @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
        @JvmStatic fun b(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner)
        @JvmStatic fun c(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
        /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), in dp (the recipe video's duration badge) */
        @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
            RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
        @JvmStatic fun m337RoundedCornerShape0680j_4(size: Float): RoundedCornerShape = c(size)
        @JvmStatic fun f(): RoundedCornerShape = CircleShape
        @JvmStatic fun RoundedCornerShape(percent: Int): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(percent)
    }
}

class g_2 private constructor() : RoundedCornerShapeKt()
