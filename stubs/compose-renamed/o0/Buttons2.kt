// Stand for androidx.compose.material3's ButtonColors and ButtonDefaults under their second renamed names
// (o0.h_2, o0.i_2: a is the instance, o its $stable, d = buttonColors() with the theme's colours, t/n/f = the outlined
// button's colours and border, and the buttons' content padding).
@file:Suppress("ClassName")
package o0

import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.runtime.Composable

class h_2(real: androidx.compose.material3.ButtonColors) : ButtonColors(real)

class i_2 private constructor() : ButtonDefaults() {
    /** buttonColors() */
    @Composable
    fun d(): h_2 = h_2(RealButtonDefaults.buttonColors())

    /** outlinedButtonColors() (the live blog's key highlights button) */
    @Composable
    fun t(): h_2 = h_2(RealButtonDefaults.outlinedButtonColors())

    /** outlinedButtonBorder (enabled) */
    @Composable
    fun n(): androidx.compose.foundation.BorderStroke = RealButtonDefaults.outlinedButtonBorder()

    /** ContentPadding */
    fun f(): v.m0_2 = v.m0_2(RealButtonDefaults.ContentPadding)

    companion object {
        @JvmField val a: i_2 = i_2()
        @JvmField val o: Int = 0
    }
}
