package theme

import androidx.compose.runtime.Composable

/** The article reader's theme: the app's theme, dark or light as the system is set. */
@Composable
fun ArticleViewTheme(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
