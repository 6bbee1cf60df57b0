@file:JvmName("ScalableTextForm")

package scorecard

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import windowutils.WindowUtils

/**
 * ScalableTextKt.ScalableText in the named Kotlin form that the comments composables call (the Java
 * class keeps the name ScalableTextKt): text whose font size is multiplied by the window's text
 * scale, as the Java composable does.
 */
@Composable
fun ScalableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    val textScale = WindowUtils.textScale(LocalContext.current)
    Text(
        text,
        modifier,
        color = color,
        fontSize = if (fontSize == TextUnit.Unspecified) fontSize else fontSize * textScale,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        style = style,
    )
}

/** The same for styled text (the comment rows' bodies with their mentions). */
@Composable
fun ScalableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    val textScale = WindowUtils.textScale(LocalContext.current)
    Text(
        text,
        modifier,
        color = color,
        fontSize = if (fontSize == TextUnit.Unspecified) fontSize else fontSize * textScale,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        style = style,
    )
}
