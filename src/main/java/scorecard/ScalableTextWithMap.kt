package scorecard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import windowutils.WindowUtils

/**
 * ScalableTextKt.ScalableTextWithMap in the named Kotlin form that EditScreen calls: annotated text
 * whose font size is multiplied by the window's text scale, as the Java composable does.
 */
@Composable
fun ScalableTextWithMap(
    graphRawValue: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    sizeSP: TextUnit = TextUnit.Unspecified,
) {
    val textScale = WindowUtils.textScale(LocalContext.current)
    Text(graphRawValue, modifier, color = color, fontSize = if (sizeSP == TextUnit.Unspecified) sizeSP else sizeSP * textScale)
}
