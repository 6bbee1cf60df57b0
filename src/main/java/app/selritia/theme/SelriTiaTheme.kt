package app.selritia.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The live blog's Material theme, dark or light (by default as the system is set). The Kotlin form
 * of ThemeKt.selriTiaTheme, whose brand colours and typography come from a colour local that is
 * not in the tree: this form keeps Material's own schemes.
 */
@Composable
fun SelriTiaTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}
