// Stands for androidx.compose.material3.TextFieldKt under its renamed name (o0.k2_2): a = TextField(value, onValueChange,
// modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText,
// isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
// shape, colors) with the parameter list of the decompiled call (the comments' report text field). The value is the
// renamed q2.TextFieldValue (its text; the cursor stays at its end); the change callback gets one of those.
@file:JvmName("k2_2")
@file:Suppress("UNCHECKED_CAST")
package o0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun a(
    value: q2.TextFieldValue,
    onValueChange: Function1<*, *>,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: Any? = null,
    label: Function2<*, *, *>? = null,
    placeholder: Function2<*, *, *>? = null,
    leadingIcon: Function2<*, *, *>? = null,
    trailingIcon: Function2<*, *, *>? = null,
    prefix: Function2<*, *, *>? = null,
    suffix: Function2<*, *, *>? = null,
    supportingText: Function2<*, *, *>? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Any? = null,
    colors: Any? = null,
) {
    fun slot(f: Function2<*, *, *>?): (@Composable () -> Unit)? = f?.let { a1.composableOf<@Composable () -> Unit>(it) }
    val text = value.h()
    TextField(
        value = TextFieldValue(text, TextRange(text.length)),
        onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(q2.TextFieldValue(it.text, 0L, null, 0, null)) },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = (textStyle as? k2.TextStyle)?.real ?: textStyle as? androidx.compose.ui.text.TextStyle
            ?: androidx.compose.material3.LocalTextStyle.current,
        label = slot(label),
        placeholder = slot(placeholder),
        leadingIcon = slot(leadingIcon),
        trailingIcon = slot(trailingIcon),
        prefix = slot(prefix),
        suffix = slot(suffix),
        supportingText = slot(supportingText),
        isError = isError,
        visualTransformation = visualTransformation as VisualTransformation? ?: VisualTransformation.None,
        keyboardOptions = (keyboardOptions as? b0.y_2)?.real ?: keyboardOptions as? KeyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = (keyboardActions as? b0.x_2)?.real ?: keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource as MutableInteractionSource?,
        shape = shape as Shape? ?: TextFieldDefaults.shape,
        colors = (colors as? i2_2)?.real ?: TextFieldDefaults.colors(),
    )
}
