package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import k2.o0_2

/**
 * A small text badge on a video card (missing from the first commit; written from its caller, the video cards'
 * "Live" mark in VerticalVideoItemKt): the text on a rounded coloured box. Colours are packed; by default
 * white on the live red.
 */
@Composable
fun LabelBadge(
    text: String,
    modifier: Modifier? = null,
    backgroundColor: Long = Color(0xFFD32F2F).value.toLong(),
    textColor: Long = Color.White.value.toLong(),
    textStyle: o0_2? = null,
    horizontalPadding: Float = 6f,
) {
    Text(
        text,
        (modifier ?: Modifier)
            .background(Color(backgroundColor.toULong()), RoundedCornerShape(4.dp))
            .padding(horizontal = horizontalPadding.dp, vertical = 2.dp),
        color = Color(textColor.toULong()),
        style = textStyle?.real ?: TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold),
    )
}
