package comments.component

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * The close (cancel) icon of the comment input's bars, as ReplyScreen draws it; [isEnabled] false
 * draws it dimmed.
 */
@Composable
fun closeIcon(isEnabled: Boolean) {
    val color = MaterialTheme.colorScheme.onSurface
    Icon(
        painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
        contentDescription = null,
        tint = if (isEnabled) color else color.copy(alpha = 0.38f),
    )
}
