// Stand for androidx.compose.runtime's DisposableEffect under renamed names: k0_2 (DisposableEffectResult),
// l0_2 (DisposableEffectScope) and o0_2 (EffectsKt: c = DisposableEffect(key, effect)).
@file:JvmName("o0_2")
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

interface k0_2 {
    fun dispose()
}

class l0_2

/** DisposableEffect(key) { effect(); onDispose { result.dispose() } } */
@Composable
fun c(key: Any?, effect: Function1<l0_2, k0_2>) {
    DisposableEffect(key) {
        val result = effect.invoke(l0_2())
        onDispose { result.dispose() }
    }
}
