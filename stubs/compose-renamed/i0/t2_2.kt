// Stands for androidx.compose.material.TextKt under its renamed name (i0.t2_2): e = LocalTextStyle, whose
// value reaches the decompiled Java as k2.o0_2.
@file:JvmName("t2_2")
package i0

import androidx.compose.material.LocalTextStyle

fun e(): Any = s0.MappedLocal(LocalTextStyle) { k2.o0_2(it as androidx.compose.ui.text.TextStyle) }
