// Stands for androidx.compose.ui.focus.FocusManager under its renamed name (j1.e_2): a = clearFocus;
// b = clearFocus$default(manager, force, mask, marker) (force false by default).
@file:Suppress("ClassName")
package j1

import androidx.compose.ui.focus.FocusManager

class e_2(@JvmField val real: FocusManager) {
    fun a() = real.clearFocus()

    companion object {
        @JvmStatic fun b(manager: e_2, force: Boolean, mask: Int, marker: Any?) =
            manager.real.clearFocus(if (mask and 1 != 0) false else force)
    }
}
