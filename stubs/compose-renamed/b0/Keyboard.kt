// Stand for androidx.compose.foundation.text's keyboard classes under the renamed package b0 (SearchBarKt):
// y_2 = KeyboardOptions, x_2 = KeyboardActions, w_2 = KeyboardActionScope, built with the decompiled
// constructors' default masks; capitalization and IME action come as the ints of q2.x_2 and q2.r_2.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package b0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, ...): bit 0 capitalization, bit 3 imeAction. */
class y_2(
    capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?,
    showKeyboardOnFocus: Boolean?, hintLocales: Any?, mask: Int, marker: Any?,
) {
    @JvmField val real: KeyboardOptions = KeyboardOptions(
        capitalization = if (mask and 1 != 0) KeyboardOptions.Default.capitalization else q2.x_2.of(capitalization),
        imeAction = if (mask and 8 != 0) KeyboardOptions.Default.imeAction else q2.r_2.of(imeAction),
    )
}

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend): a set bit leaves that action out. */
class x_2(
    onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?, onPrevious: Function1<*, *>?,
    onSearch: Function1<*, *>?, onSend: Function1<*, *>?, private val mask: Int, marker: Any?,
) {
    private fun action(bit: Int, f: Function1<*, *>?): (KeyboardActionScope.() -> Unit)? =
        if (mask and (1 shl bit) != 0 || f == null) null else { { (f as Function1<Any?, Any?>).invoke(w_2(this)) } }

    @JvmField val real = KeyboardActions(
        onDone = action(0, onDone), onGo = action(1, onGo), onNext = action(2, onNext),
        onPrevious = action(3, onPrevious), onSearch = action(4, onSearch), onSend = action(5, onSend),
    )
}

/** The receiver of a keyboard action. */
class w_2(real: KeyboardActionScope) : KeyboardActionScope by real
