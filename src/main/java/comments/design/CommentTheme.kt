package comments.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The comment screens' theme (ViewDiscussionActivity; missing from the tree, written from its caller): Material's
 * dark colours when the screen supports dark mode and the system is dark, its light colours otherwise.
 */
@Composable
fun CommentTheme(darkModeSupported: Boolean, isDarkMode: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkModeSupported && isDarkMode) darkColorScheme() else lightColorScheme(),
        content = content,
    )
}
