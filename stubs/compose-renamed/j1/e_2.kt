// Stands for androidx.compose.ui.focus.FocusManager under its renamed name (j1.e_2): a = clearFocus.
@file:Suppress("ClassName")
package j1

import androidx.compose.ui.focus.FocusManager

class e_2(@JvmField val real: FocusManager) {
    fun a() = real.clearFocus()
}
