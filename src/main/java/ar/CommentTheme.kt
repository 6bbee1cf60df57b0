package ar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The video comments sheet's theme (missing from the tree; written from its caller,
 * CommentBottomSheetDialogFragment): Material's dark or light colours. The sheet is never tablet-wide.
 */
@Composable
fun CommentTheme(isTabletWidth: Boolean, isDarkMode: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (isDarkMode) darkColorScheme() else lightColorScheme(), content = content)
}
