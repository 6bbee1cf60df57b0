// Stand for androidx.compose.animation's EnterTransition (i_2) and ExitTransition (k_2), wrapped, and
// EnterExitTransitionKt (g_2) under their renamed names: A/B = slideIn horizontally/vertically,
// D/E = slideOut horizontally/vertically, o/q = fadeIn/fadeOut with their default masks.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

class i_2(@JvmField val real: EnterTransition) {
    class a_2 {
        fun a() = i_2(EnterTransition.None)
    }

    override fun equals(other: Any?) = other is i_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val a = a_2()
    }
}

class k_2(@JvmField val real: ExitTransition) {
    class a_2 {
        fun a() = k_2(ExitTransition.None)
    }

    override fun equals(other: Any?) = other is k_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val a = a_2()
    }
}

/**
 * o and q read only bit 1 of the mask. Bit 0 is never checked, so the given spec is always cast
 * and used. The library's fadeIn/fadeOut would put in its default spring spec when that bit is
 * set.
 */
open class g_2 protected constructor() {
    companion object {
        private fun offset(f: Function1<*, *>): (Int) -> Int = { (f as Function1<Any?, Any?>).invoke(it) as Int }

        @JvmStatic fun A(spec: Any, initialOffsetX: Function1<*, *>) =
            i_2(slideInHorizontally(spec as FiniteAnimationSpec<IntOffset>, offset(initialOffsetX)))
        @JvmStatic fun B(spec: Any, initialOffsetY: Function1<*, *>) =
            i_2(slideInVertically(spec as FiniteAnimationSpec<IntOffset>, offset(initialOffsetY)))
        @JvmStatic fun D(spec: Any, targetOffsetX: Function1<*, *>) =
            k_2(slideOutHorizontally(spec as FiniteAnimationSpec<IntOffset>, offset(targetOffsetX)))
        @JvmStatic fun E(spec: Any, targetOffsetY: Function1<*, *>) =
            k_2(slideOutVertically(spec as FiniteAnimationSpec<IntOffset>, offset(targetOffsetY)))
        /** fadeIn(spec, initialAlpha) with its default mask (bit 1: alpha 0) */
        @JvmStatic fun o(spec: Any, initialAlpha: Float, mask: Int, marker: Any?) =
            i_2(fadeIn(spec as FiniteAnimationSpec<Float>, if (mask and 2 != 0) 0f else initialAlpha))
        /** fadeOut(spec, targetAlpha) with its default mask (bit 1: alpha 0) */
        @JvmStatic fun q(spec: Any, targetAlpha: Float, mask: Int, marker: Any?) =
            k_2(fadeOut(spec as FiniteAnimationSpec<Float>, if (mask and 2 != 0) 0f else targetAlpha))
    }
}
