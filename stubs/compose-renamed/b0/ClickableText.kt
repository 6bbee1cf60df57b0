// Stands for androidx.compose.foundation.text.ClickableTextKt under its renamed name (b0.e_2): a = ClickableText(text,
// modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick) with its default mask - the text a
// k2.AnnotatedString (or the library's own), the style a k2.TextStyle, the overflow the TextOverflow's packed Int.
@file:Suppress("ClassName", "DEPRECATION", "UNCHECKED_CAST")
package b0

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object e_2 {
    @JvmStatic
    @Composable
    fun a(
        text: Any,
        modifier: Modifier? = null,
        style: Any? = null,
        softWrap: Boolean = true,
        overflow: Int = 1,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: Function1<*, *>? = null,
        onClick: Function1<*, *>,
    ) {
        ClickableText(
            text = (text as? k2.AnnotatedString)?.real ?: text as AnnotatedString,
            modifier = modifier ?: Modifier,
            style = (style as? k2.TextStyle)?.real ?: style as? TextStyle ?: TextStyle.Default,
            softWrap = softWrap,
            overflow = listOf(TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
                .firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip,
            maxLines = maxLines,
            onTextLayout = { result -> (onTextLayout as Function1<TextLayoutResult, Any?>?)?.invoke(result) },
            onClick = { offset -> (onClick as Function1<Int, Any?>).invoke(offset) },
        )
    }
}
