@file:JvmName("ScalableTextKt")
package selritia.ui.component

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A text in the theme's typeface, colour (packed) and size (sp), drawn by a [ScalableTextView]; the second
 * size is the extra line spacing in pixels. The headline, stand-first and byline rows call it.
 */
@Composable
fun ScalableText(text: String, modifier: Modifier = Modifier, typeface: Typeface?, color: Long, fontSize: Float, lineSpacingExtra: Float) {
    ScalableText(text, modifier, typeface, color, fontSize, lineSpacingExtra, 1f, Int.MAX_VALUE)
}

/** The same with a line-spacing multiplier and at most [maxLines] lines, ended with an ellipsis (captions, video titles). */
@Composable
fun ScalableText(
    text: String,
    modifier: Modifier = Modifier,
    typeface: Typeface?,
    color: Long,
    fontSize: Float,
    lineSpacingExtra: Float,
    lineSpacingMultiplier: Float,
    maxLines: Int,
) {
    AndroidView(factory = { ScalableTextView(it) }, modifier = modifier, update = { view ->
        view.text = text
        view.typeface = typeface
        view.setTextColor(Color(color.toULong()).toArgb())
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        view.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        view.maxLines = maxLines
        view.ellipsize = TextUtils.TruncateAt.END
    })
}
