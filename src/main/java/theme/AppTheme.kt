package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The app's brand colour (res colour colorPrimary). */
val PrimaryColor = Color(0xFF12233D)

/** The family the app's Compose screens set their text in. */
val AppFontFamily: FontFamily = FontFamily.SansSerif

/**
 * The app's Compose theme: Material 3 with the brand colour as primary, in the dark or the light
 * scheme (the system's setting unless the caller picks one). The light scheme's secondary (the
 * filled buttons, labelled in the page's text colour or primary) is a light tone of the brand colour.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = PrimaryColor)
    } else {
        lightColorScheme(primary = PrimaryColor, secondary = Color(0xFF748FB4))
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
