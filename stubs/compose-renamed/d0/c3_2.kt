// Stands for the Compose text composable under the renamed name d0.c3_2 (the enterprise typography samples
// call c3_2.b(text = ..., modifier = ..., style = ...)): b draws the text in the style, through the real BasicText.
@file:Suppress("ClassName")
package d0

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object c3_2 {
    @Composable
    fun b(text: String, style: TextStyle, modifier: Modifier = Modifier) {
        BasicText(text = text, modifier = modifier, style = style)
    }
}
