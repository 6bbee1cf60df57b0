// Stands for androidx.compose.foundation.ScrollKt under its renamed name (m_2): b = Modifier.horizontalScroll
// (state, enabled, flingBehavior, reverseScrolling) with its default mask, c = rememberScrollState(initial).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

open class m_2 {
    companion object {
        @JvmStatic fun b(modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: Any?, reverseScrolling: Boolean,
                         mask: Int, marker: Any?): e_2 =
            e_2.of(modifier.horizontalScroll(state, if (mask and 2 != 0) true else enabled, flingBehavior as FlingBehavior?,
                if (mask and 8 != 0) false else reverseScrolling))

        @JvmStatic @Composable fun c(initial: Int = 0): ScrollState = rememberScrollState(initial)
    }
}
