package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import k2.o0_2

// The video cards' caption styles (missing from the first commit; written from their caller, VerticalVideoItemKt):
// the running time beside a card's play icon, larger on a large screen's carousel and grid cards.

/** A large screen's carousel card. */
val carouselCaptionStyle: o0_2 get() = caption(14, 18)

/** A large screen's grid card. */
val itemCaptionStyle: o0_2 get() = caption(16, 20)

/** A phone's card. */
val smallCaptionStyle: o0_2 get() = caption(12, 16)

private fun caption(size: Int, lineHeight: Int): o0_2 =
    k2.TextStyle.of(TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = FontWeight.SemiBold))
