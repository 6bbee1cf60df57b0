package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import k2.o0_2

/** The carousels' heading text (RowTeamsCarousel's title), in the headings' colour. */
val carouselColor: o0_2
    get() = k2.TextStyle.of(TextStyle(color = Color(0xFF1A1A1A), fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold))
