package comments.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.i3_2
import androidx.compose.ui.text.input.TextFieldValue
import j1.e_2

/**
 * The comment input (PostCommentKt: ReplyScreen, EditScreen and the comments pages call it): a card
 * holding PostCommentCardContent. [text] is the starting text (an edited comment's body); Post hands
 * the typed text to [postComment], Post and Cancel both call [closeSheet]. A reply box takes the focus
 * as it opens.
 */
@Composable
fun postComment(
    postComment: (String) -> Unit,
    text: String? = null,
    closeSheet: (() -> Unit)? = null,
    isReply: Boolean = false,
) {
    val focusRequester = remember { FocusRequester() }
    val dialogState = remember { mutableStateOf(TextFieldValue(text ?: "")) }
    val focusManager = e_2(LocalFocusManager.current)
    val keyboardController = LocalSoftwareKeyboardController.current?.let { i3_2(it) }
    Card(modifier = Modifier.fillMaxWidth()) {
        PostCommentCardContent(
            focusRequester,
            dialogState,
            focusManager,
            keyboardController,
            { closeSheet?.invoke() },
            postComment,
        ).invoke(this)
    }
    if (isReply) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/** The input's current text (the card's state). */
internal fun getText(dialogState: MutableState<TextFieldValue>): TextFieldValue = dialogState.value
