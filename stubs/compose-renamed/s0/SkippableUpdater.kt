// Stand for androidx.compose.runtime.SkippableUpdater's static members under the renamed package s0
// (s0.SkippableUpdater, s0.v2_2): b = constructor-impl, a = box-impl, as modifier materializers take it.
@file:Suppress("ClassName")
package s0

import androidx.compose.runtime.Composer

object SkippableUpdater {
    @JvmStatic fun b(composer: Composer): Composer = composer
    @JvmStatic fun a(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
}

object v2_2 {
    @JvmStatic fun b(composer: Composer): Composer = composer
    @JvmStatic fun a(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
}
