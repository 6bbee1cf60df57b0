// Stands for androidx.compose.foundation.layout's window-insets padding under the renamed name v.f1_2:
// a = Modifier.systemBarsPadding() (which of the insets paddings the letter is, is a guess).
@file:JvmName("f1_2")
package v

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

fun a(modifier: Modifier): Modifier = modifier.systemBarsPadding()
