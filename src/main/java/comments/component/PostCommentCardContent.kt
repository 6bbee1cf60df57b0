/*
 * Renders a comment composer inside a column: an outlined text field bound to dialogState, a
 * character counter, and Cancel and Post actions on one row. dialogState holds the shared draft.
 * The field writes to it only while the new text stays within 2000 characters, and the counter and
 * the actions read it back through getText on every recomposition. Both actions call
 * focusManager.a() and onDismiss, then clear dialogState to an empty TextFieldValue. Post also
 * hands the current text to onPost before the draft is cleared.
 */
package comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.i3_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import j1.e_2
import androidx.compose.runtime.currentComposer
import comments.design.LocalCommentColors as LocalThemeStyle
import scorecard.ScalableText

/**
 * Keeps its callbacks and shared state in constructor fields so that an instance can be passed
 * wherever a composable ColumnScope content lambda is expected. Compose runs invoke as the body.
 */
internal class PostCommentCardContent(
    private val focusRequester: FocusRequester,
    private val dialogState: MutableState<TextFieldValue>,
    private val focusManager: e_2,
    private val keyboardController: i3_2?,
    private val onDismiss: () -> Unit,
    private val onPost: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(column: ColumnScope) {
        // The stored value is overwritten at the start of every composition of the Column, so it
        // always reflects the current draft and carries no earlier state.
        val isEditing = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The input may grow up to a third of the screen height
            val maxHeight = LocalConfiguration.current.screenHeightDp.dp / 3
            // The draft is trimmed first, so a whitespace-only draft such as "   " counts as not
            // editing. In that case Post gets the disabled color and Cancel is not shown.
            isEditing.value = getText(dialogState).text.trim().isNotEmpty()
            // The field grows with its content up to maxHeight. For example, with screenHeightDp
            // of 900 the cap is 300dp, and longer text scrolls inside the field instead of growing
            // it further.
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        min = 0.dp,
                        max = maxHeight,
                    )
                    .align(Alignment.Start)
                    .focusRequester(focusRequester)
                    .onKeyEvent { event ->
                        if (event.key == Key.Back) {
                            // Back releases focus through focusManager and then asks the keyboard
                            // controller, if there is one, to hide.
                            focusManager.a()
                            keyboardController?.hide()
                        }
                        // Returning false leaves the key event unconsumed, so other handlers still
                        // receive Back after this cleanup.
                        false
                    },
                value = getText(dialogState),
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.background,
                        unfocusedContainerColor = MaterialTheme.colorScheme.background,
                        disabledContainerColor = MaterialTheme.colorScheme.background,
                        focusedBorderColor = Color.LightGray,
                        unfocusedBorderColor = Color.LightGray,
                        disabledBorderColor = Color.LightGray,
                    ),
                textStyle =
                    TextStyle(
                        color = MaterialTheme.colorScheme.outlineVariant,
                        fontWeight = FontWeight.ExtraLight,
                    ),
                keyboardOptions =
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                onValueChange = { newValue ->
                    if (newValue.text.length <= 2000) {
                        // An edit that would exceed the limit is dropped whole rather than
                        // truncated. For example, pasting 20 characters into a 1990-character
                        // draft gives 2010, so the draft stays at 1990.
                        dialogState.value = newValue
                    }
                },
                placeholder = { PostCommentLambdas.lambda1.invoke(currentComposer, 0) },
            )
            // The Box overlays the counter at the start and the action row at the end, so both sit
            // on the same line under the field.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.background,
                    ),
            ) {
                // Counts the untrimmed length, spaces included, so a draft of "hi " shows
                // "3/2000". This matches the limit enforced in onValueChange.
                ScalableText(
                    text =
                        getText(dialogState)
                            .text
                            .length
                            .toString() +
                            "/2000",
                    modifier =
                        Modifier
                            .align(Alignment.CenterStart)
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                bottom = 8.dp,
                            ),
                    color = MaterialTheme.colorScheme.outlineVariant,
                    fontSize = 12.sp,
                    fontFamily = LocalThemeStyle.current.fontFamilyPrimary(),
                    fontWeight = FontWeight.ExtraLight,
                )
                // wrapContentSize keeps the action row only as wide as its labels, so it stays at
                // the end edge without covering the counter.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterEnd),
                ) {
                    // Only the Post label's color depends on isEditing. The Cancel label always
                    // uses the primary action color.
                    val textColor =
                        if (isEditing.value) {
                            Color(LocalThemeStyle.current.actionColorPrimary(s0.Composer.of(currentComposer), 0).toULong())
                        } else {
                            Color(LocalThemeStyle.current.actionDisabledColor().toULong())
                        }
                    // This uses the same trimmed non-empty test as isEditing, so Cancel appears
                    // exactly when Post is shown in the active color.
                    if (getText(dialogState).text.trim().isNotEmpty()) {
                        ScalableText(
                            text = stringResource(R.string.text_cancel),
                            modifier =
                                Modifier
                                    .padding(
                                        end = 16.dp,
                                    )
                                    .clickable {
                                        // Focus is released and onDismiss runs before the draft is
                                        // reset. The reset comes last, so the next composition
                                        // shows an empty field and "0/2000".
                                        focusManager.a()
                                        onDismiss()
                                        keyboardController?.hide()
                                        dialogState.value = TextFieldValue()
                                    },
                            style = MaterialTheme.typography.titleMedium,
                            color = Color(LocalThemeStyle.current.actionColorPrimary(s0.Composer.of(currentComposer), 0).toULong()),
                            fontSize = 16.sp,
                            fontFamily = LocalThemeStyle.current.fontFamilyPrimary(),
                            fontWeight = FontWeight.Black,
                        )
                    }
                    // Post is rendered whether or not the draft is empty, and textColor is what
                    // reflects the draft state.
                    ScalableText(
                        text = stringResource(R.string.text_post),
                        modifier =
                            Modifier
                                .padding(
                                    end = 16.dp,
                                )
                                .clickable {
                                    focusManager.a()
                                    onDismiss()
                                    // The text must be read before the reset on the next lines.
                                    // Reading it after would always pass an empty string. The text
                                    // is passed untrimmed.
                                    onPost.invoke(getText(dialogState).text)
                                    keyboardController?.hide()
                                    // Clearing the shared state also resets the selection, because
                                    // a new TextFieldValue starts with empty text and the cursor
                                    // at 0.
                                    dialogState.value = TextFieldValue()
                                },
                        style = MaterialTheme.typography.titleMedium,
                        color = textColor,
                        fontSize = 16.sp,
                        fontFamily = LocalThemeStyle.current.fontFamilyPrimary(),
                        fontWeight = FontWeight.Black,
                    )
                }
            }
        }
    }
}
