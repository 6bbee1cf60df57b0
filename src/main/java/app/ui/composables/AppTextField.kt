package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * The app's text field (missing from the first commit; written from its caller, the news search box
 * search2.SearchBoxKt): the value in the given style, the placeholder while the value is empty, the
 * leading and trailing slots beside it, and the keyboard's search key calling onImeAction. Edits reach
 * onValueChange as the field's TextFieldValue (text and cursor); a new value from the caller keeps the
 * cursor at its end. The slots are the decompiled Java composables, hence their plain function types.
 */
@Composable
fun AppTextField(
    modifier: Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    readOnly: Boolean = false,
    textStyle: k2.TextStyle,
    placeholder: String,
    placeholderStyle: k2.TextStyle? = null,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    iconSpacing: Float = 8f,
    value: String,
    onImeAction: () -> Unit,
    maxLines: Int = 1,
    cursorBrush: Brush? = null,
) {
    val style = textStyle.real
    var field by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    if (field.text != value) field = TextFieldValue(value, TextRange(value.length))
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(iconSpacing.dp), verticalAlignment = Alignment.CenterVertically) {
        leadingIcon?.let { a1.composableOf<@Composable () -> Unit>(it)() }
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            if (value.isEmpty()) {
                Text(placeholder, style = placeholderStyle?.real ?: style.copy(color = style.color.copy(alpha = 0.5f)), maxLines = 1)
            }
            BasicTextField(
                value = field,
                onValueChange = { field = it; onValueChange(it) },
                readOnly = readOnly,
                textStyle = style,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onImeAction() }),
                cursorBrush = cursorBrush ?: SolidColor(if (style.color == Color.Unspecified) Color.Black else style.color),
            )
        }
        trailingIcon?.let { a1.composableOf<@Composable () -> Unit>(it)() }
    }
}
