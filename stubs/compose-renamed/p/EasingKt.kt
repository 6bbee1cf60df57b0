// Stands for androidx.compose.animation.core.EasingKt under the renamed package p: f = FastOutSlowInEasing (the getters
// in the alphabetical order of the library's names: Ease, EaseIn, EaseInOut, EaseOut, FastOutLinearIn, FastOutSlowIn).
package p

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object EasingKt {
    @JvmStatic fun f(): Easing = FastOutSlowInEasing
}
