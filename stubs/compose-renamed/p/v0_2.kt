// Stands for androidx.compose.animation.core.InfiniteTransitionKt under its renamed name (p.v0_2):
// c = rememberInfiniteTransition, b = animateValue, a = animateFloat, with the parameter lists of the
// decompiled calls (see p/InfiniteTransitions.kt for the wrapped types).
@file:JvmName("v0_2")
@file:Suppress("UNCHECKED_CAST")
package p

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable

@Composable
fun c(label: String? = null): u0_2 = u0_2(rememberInfiniteTransition(label ?: "InfiniteTransition"))

@Composable
fun b(transition: u0_2, initialValue: Any?, targetValue: Any?, converter: x1_2, spec: t0_2, label: String? = null): s0.r3_2 =
    s0.r3_2.of(transition.real.animateValue(initialValue, targetValue, converter.real, spec.real, label ?: "ValueAnimation"))

@Composable
fun a(transition: u0_2, initialValue: Float, targetValue: Float, spec: t0_2, label: String? = null): s0.r3_2 =
    s0.r3_2.of(transition.real.animateFloat(initialValue, targetValue,
        spec.real as InfiniteRepeatableSpec<Float>, label ?: "FloatAnimation"))
