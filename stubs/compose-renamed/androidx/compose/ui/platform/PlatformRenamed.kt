// Stand for androidx.compose.ui.platform names under their renamed names: p3_2 (ViewCompositionStrategy;
// p3_2.d_2.b is DisposeOnViewTreeLifecycleDestroyed), g1_2 (CompositionLocalsKt: f LocalFocusManager,
// o LocalSoftwareKeyboardController, q LocalUriHandler, read as their renamed wrappers), i3_2
// (SoftwareKeyboardController), o3_2 (UriHandler) and j3_2 (TestTagKt: a = testTag).
@file:Suppress("ClassName")
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

class p3_2 private constructor() {
    class d_2 private constructor() {
        companion object {
            @JvmField val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        }
    }
}

class i3_2(@JvmField val real: SoftwareKeyboardController) {
    fun hide() = real.hide()
    fun show() = real.show()
}

class o3_2(@JvmField val real: UriHandler) {
    /** openUri */
    fun a(uri: String) = real.openUri(uri)
}

class g1_2 private constructor() {
    companion object {
        /** LocalDensity, its value as x2.d_2 (the recipe notes) */
        @JvmStatic fun e(): Any = s0.MappedLocal(androidx.compose.ui.platform.LocalDensity) { x2.d_2(it as androidx.compose.ui.unit.Density) }
        @JvmStatic fun f(): Any = s0.MappedLocal(LocalFocusManager) { j1.e_2(it as androidx.compose.ui.focus.FocusManager) }
        @JvmStatic fun o(): Any = s0.MappedLocal(LocalSoftwareKeyboardController) { (it as SoftwareKeyboardController?)?.let { c -> i3_2(c) } }
        @JvmStatic fun q(): Any = s0.MappedLocal(LocalUriHandler) { o3_2(it as UriHandler) }
    }
}

class j3_2 private constructor() {
    companion object {
        /** testTag */
        @JvmStatic fun a(modifier: Modifier, tag: String): e_2 = e_2.of(modifier.testTag(tag))
    }
}
