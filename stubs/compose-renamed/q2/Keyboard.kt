// Stand for androidx.compose.ui.text.input's value classes under the renamed package q2 (SearchBarKt): r_2 =
// ImeAction, x_2 = KeyboardCapitalization, travelling as their index in the companion's (alphabetical) getters.
@file:Suppress("ClassName")
package q2

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

class r_2 private constructor() {
    /** ImeAction.Companion: a Default, b Done, c Go, d Next, e None, f Previous, g Search, h Send, i Unspecified */
    class a_2 {
        fun a() = 0; fun b() = 1; fun c() = 2; fun d() = 3; fun e() = 4; fun f() = 5; fun g() = 6; fun h() = 7; fun i() = 8
    }

    companion object {
        @JvmField val b = a_2()
        private val all = listOf(ImeAction.Default, ImeAction.Done, ImeAction.Go, ImeAction.Next, ImeAction.None,
            ImeAction.Previous, ImeAction.Search, ImeAction.Send, ImeAction.Unspecified)

        fun of(index: Int): ImeAction = all[index]
    }
}

class x_2 private constructor() {
    /** KeyboardCapitalization.Companion: a Characters, b None, c Sentences, d Words */
    class a_2 {
        fun a() = 0; fun b() = 1; fun c() = 2; fun d() = 3
    }

    companion object {
        @JvmField val b = a_2()
        private val all = listOf(KeyboardCapitalization.Characters, KeyboardCapitalization.None,
            KeyboardCapitalization.Sentences, KeyboardCapitalization.Words)

        fun of(index: Int): KeyboardCapitalization = all[index]
    }
}
