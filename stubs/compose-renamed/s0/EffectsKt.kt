// Stands for androidx.compose.runtime.EffectsKt under the renamed package s0 (EffectsKt): i = SideEffect(effect).
@file:JvmName("EffectsKt")
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

@Composable
fun i(effect: Function0<*>) {
    SideEffect { effect.invoke() }
}
