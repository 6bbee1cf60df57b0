// Stands for androidx.compose.animation.core.AnimateAsStateKt under the renamed package p (p.AnimateAsStateKt):
// c = animateDpAsState(targetValue, animationSpec, label, finishedListener), the target Dp as its Float (Java
// can't call the mangled Dp form); the state holds the runtime's Dp.
@file:Suppress("UNCHECKED_CAST")
package p

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AnimateAsStateKt {
    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) */
    @JvmStatic
    @Composable
    fun d(
        targetValue: Float,
        animationSpec: AnimationSpec<*>? = null,
        visibilityThreshold: Float = 0.01f,
        label: String? = null,
        finishedListener: Function1<*, *>? = null,
    ): s0.State = s0.StateOf(androidx.compose.animation.core.animateFloatAsState(
        targetValue,
        animationSpec as AnimationSpec<Float>? ?: spring(visibilityThreshold = visibilityThreshold),
        visibilityThreshold,
        label ?: "FloatAnimation",
        finishedListener?.let { listener -> { value: Float -> (listener as (Float) -> Unit)(value) } },
    ) as androidx.compose.runtime.State<Any?>)

    @JvmStatic
    @Composable
    fun c(
        targetValue: Float,
        animationSpec: AnimationSpec<*>? = null,
        label: String = "DpAnimation",
        finishedListener: Function1<*, *>? = null,
    ): State<Dp> = animateDpAsState(
        targetValue.dp,
        animationSpec as AnimationSpec<Dp>? ?: spring(visibilityThreshold = 0.1.dp),
        label,
        finishedListener?.let { listener -> { value: Dp -> (listener as (Dp) -> Unit)(value) } },
    )
}
