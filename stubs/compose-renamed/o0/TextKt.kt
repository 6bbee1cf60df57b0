// Stands for androidx.compose.material3.TextKt under the renamed package o0 (o0.TextKt; o0.m2_2 forwards
// here): b = Text(String, ...) with the parameter list of the decompiled calls, d = LocalTextStyle.
@file:JvmName("TextKt")
@file:Suppress("FunctionName")
package o0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import l1.packed
import x2.unpacked

/** Text(String, ...) */
@Composable
fun b(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.packed,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = TextOverflow.Clip.hashCode(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Function1<*, *>? = null,
    style: Any? = null,
) {
    // An overflow int that matches none of Clip, Ellipsis and Visible becomes Clip here, whereas
    // the library's Text takes whatever TextOverflow it is given.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = unpacked(fontSize),
        fontStyle = p2.FontStyle.unwrap(fontStyle),
        fontWeight = p2.FontWeight.unwrap(fontWeight),
        fontFamily = p2.FontFamily.unwrap(fontFamily),
        letterSpacing = unpacked(letterSpacing),
        textDecoration = (textDecoration as? v2.TextDecoration)?.real ?: textDecoration as TextDecoration?,
        textAlign = v2.TextAlign.unwrap(textAlign),
        lineHeight = unpacked(lineHeight),
        overflow = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
            .firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)?,
        style = (style as? k2.TextStyle)?.real ?: style as? androidx.compose.ui.text.TextStyle ?: LocalTextStyle.current,
    )
}

/** LocalTextStyle, as the renamed local that s0.l_2.X reads: the style comes as k2.o0_2. */
fun d(): Any = s0.MappedLocal(LocalTextStyle) { k2.o0_2(it as androidx.compose.ui.text.TextStyle) }

/** LocalTextStyle as the renamed local that s0.Composer.consume reads: the style comes as k2.o0_2. */
fun getLocalTextStyle(): s0.MappedLocal = d() as s0.MappedLocal

/** Text(AnnotatedString, ...) with the parameter list of the decompiled calls (SearchBarKt's placeholder). */
@Composable
fun c(
    text: k2.AnnotatedString,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.packed,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = TextOverflow.Clip.hashCode(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<*, *>? = null,
    onTextLayout: Function1<*, *>? = null,
    style: Any? = null,
) {
    // Unlike b, a style passed as the library's own TextStyle is dropped here: anything but a
    // k2.TextStyle gives LocalTextStyle.current, whereas the library's Text applies the style it
    // is passed.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.Text(
        text = text.real,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = unpacked(fontSize),
        fontStyle = p2.FontStyle.unwrap(fontStyle),
        fontWeight = p2.FontWeight.unwrap(fontWeight),
        fontFamily = p2.FontFamily.unwrap(fontFamily),
        letterSpacing = unpacked(letterSpacing),
        textDecoration = (textDecoration as? v2.TextDecoration)?.real ?: textDecoration as TextDecoration?,
        textAlign = v2.TextAlign.unwrap(textAlign),
        lineHeight = unpacked(lineHeight),
        overflow = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
            .firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = (inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent>?) ?: emptyMap(),
        onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)? ?: {},
        style = (style as? k2.TextStyle)?.real ?: LocalTextStyle.current,
    )
}
