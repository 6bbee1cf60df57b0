/*
 * Shows a notification row with an icon and a message, then hides itself and tells the caller. A
 * visibility flag starts true. An effect waits, clears the flag so AnimatedVisibility animates the
 * row out, and then calls the dismiss callback. The message goes through a private wrapper that
 * forwards the theme's text settings to a shared scaled-text composable.
 */
package comments.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import comments.design.LocalCommentColors as CommentColorsLocal
import kotlinx.coroutines.delay
import l1.packed
import x2.packed

@Composable
internal fun CommentsPostSuccessfulNotification(
    @DrawableRes iconId: Int,
    message: String,
    onDismissCallback: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering the flag keeps it across recompositions, so the hidden row does not come back.
    // The Unit-keyed effect runs once each time this composable enters composition, so a new
    // message for the same instance does not restart the timer.
    val visible = remember { mutableStateOf(true) }
    // Hide the notification automatically after six seconds
    LaunchedEffect(key1 = Unit, block = {
        delay(6000L)
        visible.value = false
        onDismissCallback()
    })
    // Only the flag controls visibility, so the callback fires after the exit animation has
    // started, not after it ends.
    AnimatedVisibility(visible = visible.value) {
        // Background comes before padding, so the surface color also fills the 12dp inner padding.
        // The caller's modifier is applied first.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .background(MaterialTheme.colors.surface)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes the icon decorative, so screen readers announce only
            // the message.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
            // The end padding on an empty Spacer gives a 12dp gap between icon and text.
            Spacer(
                modifier = Modifier.padding(end = 12.dp)
            )
            ScalableText(
                text = message,
                modifier = Modifier,
                color = MaterialTheme.colors.primary,
                fontSize = 14.sp,
                fontWeight = p2.FontWeight.e.a(),
                fontFamily = CommentColorsLocal.current.fontFamilyPrimary(),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/** scorecard.ScalableText in this file's named form: the green carousel.news.ScalableTextKt (text scaled with the window). */
@Composable
private fun ScalableText(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: p2.FontWeight,
    fontFamily: FontFamily,
    style: TextStyle,
) {
    // Color and font size are passed in packed form and the family and style are wrapped. The
    // other positional arguments are fixed.
    carousel.news.ScalableTextKt.ScalableText(
        text, modifier, color.packed, fontSize.packed, null, fontWeight, p2.FontFamily(fontFamily), 0L, null, null,
        0L, 0, false, 0, null, k2.TextStyle(style), s0.Composer.of(currentComposer), 0, 0, 32656,
    )
}
