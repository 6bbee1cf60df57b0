package scorecard

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import l1.packed

/**
 * The design system's filled-button colours (FilledButton's default, the comments' sign-up, report and Done buttons):
 * a container and content colour for the enabled and disabled states, as packed colours; an unspecified one keeps
 * the theme's filled-button colour.
 */
object FilledButtonDefaults {
    @Composable
    fun filledButtonColors(
        containerColor: Long = Color.Unspecified.packed,
        contentColor: Long = Color.Unspecified.packed,
        disabledContainerColor: Long = Color.Unspecified.packed,
        disabledContentColor: Long = Color.Unspecified.packed,
    ): o0.h_2 = o0.h_2(
        ButtonDefaults.buttonColors(
            Color(containerColor.toULong()), Color(contentColor.toULong()),
            Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
        )
    )
}
