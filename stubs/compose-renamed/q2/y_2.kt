// Stands for androidx.compose.ui.text.input.KeyboardType under the renamed name q2.y_2 (the comments' report text field),
// travelling as its index in the companion's (alphabetical) getters, as q2.r_2 / q2.x_2 do.
@file:Suppress("ClassName")
package q2

import androidx.compose.ui.text.input.KeyboardType

class y_2 private constructor() {
    /** KeyboardType.Companion: a Ascii, b Decimal, c Email, d Number, e NumberPassword, f Password, g Phone, h Text, i Uri */
    class a_2 {
        fun a() = 0; fun b() = 1; fun c() = 2; fun d() = 3; fun e() = 4; fun f() = 5; fun g() = 6; fun h() = 7; fun i() = 8
    }

    companion object {
        @JvmField val b = a_2()
        private val all = listOf(KeyboardType.Ascii, KeyboardType.Decimal, KeyboardType.Email, KeyboardType.Number,
            KeyboardType.NumberPassword, KeyboardType.Password, KeyboardType.Phone, KeyboardType.Text, KeyboardType.Uri)

        fun of(index: Int): KeyboardType = all[index]
    }
}
