// Stands for MaterialTheme.typography (and colorScheme) read with the composer passed by hand (o0.s0_2.a.c(composer, changed)), as the
// Kotlin files written in the decompiled form call it (comments.ui.ViewAllCommentsButton): the composable getter run on
// that composer.
package o0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val readTypography: @Composable () -> androidx.compose.material3.Typography = {
    androidx.compose.material3.MaterialTheme.typography
}

@Suppress("UNCHECKED_CAST")
fun MaterialTheme.c(composer: Composer, changed: Int): Typography =
    Typography(((readTypography as Any) as (Composer, Int) -> androidx.compose.material3.Typography)(s0.Composer.unwrap(composer), changed))

private val readColorScheme: @Composable () -> androidx.compose.material3.ColorScheme = {
    androidx.compose.material3.MaterialTheme.colorScheme
}

/** MaterialTheme.colorScheme read the same way (o0.s0_2.a.a(composer, changed)). */
@Suppress("UNCHECKED_CAST")
fun MaterialTheme.a(composer: Composer, changed: Int): ColorScheme =
    ColorScheme(((readColorScheme as Any) as (Composer, Int) -> androidx.compose.material3.ColorScheme)(s0.Composer.unwrap(composer), changed))
