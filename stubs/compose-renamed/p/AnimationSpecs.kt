// Stands for androidx.compose.animation.core.AnimationSpecKt under the renamed package p (p.j_2):
// l = tween(durationMillis, delayMillis, easing) with its default mask, e = infiniteRepeatable.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package p

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

open class j_2 protected constructor() {
    companion object {
        @JvmStatic fun l(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<Any?> =
            tween(if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis,
                if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

        /** infiniteRepeatable$default(animation, repeatMode, initialStartOffset) */
        @JvmStatic fun e(animation: Any, repeatMode: g1_2?, startOffset: Long, mask: Int, marker: Any?): t0_2 =
            repeatable(animation, repeatMode, mask)
    }
}
