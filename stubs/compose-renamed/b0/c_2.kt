// Stands for androidx.compose.foundation.text.BasicTextFieldKt under the renamed name b0.c_2 (SearchBarKt):
// a = BasicTextField(String, ...) with the parameter list of the decompiled call, calling the library's own; the
// keyboard options and actions come as b0.y_2 / b0.x_2, the cursor brush as l1.e3_2, the style as k2.TextStyle.
@file:JvmName("c_2")
@file:Suppress("UNCHECKED_CAST")
package b0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun a(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: Any? = null,
    onTextLayout: Function1<*, *>? = null,
    interactionSource: Any? = null,
    cursorBrush: Any? = null,
    decorationBox: Function3<*, *, *, *>? = null,
) {
    // maxLines below 1 becomes Int.MAX_VALUE and minLines below 1 becomes 1, so maxLines = 0 gives
    // unlimited lines here. The library's BasicTextField instead fails its check that both are
    // greater than zero with an IllegalArgumentException.
    BasicTextField(
        value = value,
        onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = (textStyle as? k2.TextStyle)?.real ?: textStyle as TextStyle? ?: TextStyle.Default,
        keyboardOptions = (keyboardOptions as? y_2)?.real ?: keyboardOptions as KeyboardOptions? ?: KeyboardOptions.Default,
        keyboardActions = (keyboardActions as? x_2)?.real ?: keyboardActions as KeyboardActions? ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = if (maxLines < 1) Int.MAX_VALUE else maxLines,
        minLines = if (minLines < 1) 1 else minLines,
        visualTransformation = visualTransformation as VisualTransformation? ?: VisualTransformation.None,
        onTextLayout = (onTextLayout as ((TextLayoutResult) -> Unit)?) ?: {},
        interactionSource = interactionSource as MutableInteractionSource?,
        cursorBrush = (cursorBrush as? l1.e3_2)?.real ?: cursorBrush as Brush? ?: SolidColor(Color.Black),
        decorationBox = decorationBox?.let { a1.composableOf<@Composable (@Composable () -> Unit) -> Unit>(it) }
            ?: { innerTextField -> innerTextField() },
    )
}
