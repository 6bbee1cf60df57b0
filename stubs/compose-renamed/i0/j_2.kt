// Stands for androidx.compose.material.ButtonDefaults under its renamed name i0.j_2 (the DTTV onboarding's
// buttons): a is the instance and l its $stable; a(...) = buttonColors(backgroundColor, contentColor,
// disabledBackgroundColor, disabledContentColor), colours as packed Longs, the library's defaults for those left out.
@file:Suppress("ClassName")
package i0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class j_2 private constructor() {
    @Composable
    fun a(
        backgroundColor: Long,
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
        disabledBackgroundColor: Long = Color.Unspecified.value.toLong(),
        disabledContentColor: Long = Color.Unspecified.value.toLong(),
    ): ButtonColors {
        val background = Color(backgroundColor.toULong())
        return if (disabledBackgroundColor == Color.Unspecified.value.toLong() || disabledContentColor == Color.Unspecified.value.toLong()) {
            ButtonDefaults.buttonColors(backgroundColor = background, contentColor = Color(contentColor.toULong()))
        } else {
            ButtonDefaults.buttonColors(background, Color(contentColor.toULong()), Color(disabledBackgroundColor.toULong()),
                Color(disabledContentColor.toULong()))
        }
    }

    companion object {
        @JvmField val a = j_2()
        @JvmField val l = 0
    }
}
