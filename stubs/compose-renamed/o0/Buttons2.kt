// Stand for androidx.compose.material3's ButtonColors and ButtonDefaults under their second renamed names
// (o0.h_2, o0.i_2: a is the instance, o its $stable, d = buttonColors() with the theme's colours).
@file:Suppress("ClassName")
package o0

import androidx.compose.material3.ButtonDefaults as RealButtonDefaults
import androidx.compose.runtime.Composable

class h_2(real: androidx.compose.material3.ButtonColors) : ButtonColors(real)

class i_2 private constructor() : ButtonDefaults() {
    /** buttonColors() */
    @Composable
    fun d(): h_2 = h_2(RealButtonDefaults.buttonColors())

    companion object {
        @JvmField val a: i_2 = i_2()
        @JvmField val o: Int = 0
    }
}
