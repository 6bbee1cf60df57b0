/*
 * Renders the comment-edit banner. It has a countdown of the minutes left to edit, a close button,
 * and the text input whose submission forwards the edit. The countdown is local state, set once
 * from minutesLeftAtCurrentTime and lowered by one each minute in a launched effect, and the
 * banner text follows each change. Both the close button and closing the input sheet call
 * cancelCountdown, which may be null.
 */
@file:JvmName("EditCommentKt")

package comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import scorecard.ScalableTextWithMap

@Composable
fun EditScreen(
    parentCommentID: String, minutesLeftAtCurrentTime: Long,
    cancelCountdown: (() -> Job?)?,
    onEditComment: (commentId: String, status: String, text: String, position: Int, articleId: String) -> Unit,
    commentText: String = "", position: Int, articleId: String
) {

    /**
     * MinutesLeft states
     */
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts at 0, so the first frame shows zero minutes until the effect below sets the real
    // value.
    var minutesLeft by remember {
        mutableStateOf(0L)
    }
    // Rebuilt on every recomposition, so each decrement of minutesLeft updates the banner.
    val text = buildAnnotatedString {
        append("You\u2019re editing a comment. \nYou have ")
        append(minutesLeft.toString())
        append(" minutes left to edit.")
    }

    /**
     * LaunchedEffects handles minutesLeft component. On a
     * as long loop, we change them.
     */
    LaunchedEffect(true) {
        // Keyed on a constant, the effect runs only once while on screen, so later changes to
        // minutesLeftAtCurrentTime are not picked up.
        minutesLeft = minutesLeftAtCurrentTime
        // A start of 3 shows 3, 2, 1 and then 0 after three minutes, when the loop ends. A start
        // of zero or less skips the loop and is shown as is.
        while (minutesLeft > 0) {
            delay(60000)
            minutesLeft -= 1
        }
    }

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface).fillMaxWidth()
        ) {

            /**
             * minutesLeft component appear only on editComment mode
             */
            ScalableTextWithMap(
                graphRawValue = text,
                modifier = Modifier.padding(start = 24.dp, top = 8.dp, bottom = 8.dp)
                    .align(Alignment.CenterVertically),
                color =  MaterialTheme.colorScheme.onSurface,
                sizeSP = 14.sp
            )

            /**
             * Cancels the countdown and hides the keyboard.
             */
            IconButton(
                onClick = {
                    cancelCountdown?.invoke()
                    keyboardController?.hide()
                }, modifier = Modifier.padding(end = 8.dp)
            ) {
                closeIcon(true)
            }

        }

        /**
         * Input for the edited comment text
         */
        postComment(
            {
                // The status argument gets the starting minute count, not the current countdown
                // value.
                onEditComment(
                    parentCommentID,
                    minutesLeftAtCurrentTime.toString(),
                    it,
                    position,
                    articleId
                )                                 },
            commentText, closeSheet = { cancelCountdown?.invoke() }
        )

    }
}
