package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.torvitec.design.ThemeColors

/**
 * The recent searches' text styles on the news search screen (written from their reader,
 * search2/SearchScreen.kt, which sets their colour from the screen's colours): dark theme and light.
 */
val recentSearchStyleDark = TextStyle(
    color = androidx.compose.ui.graphics.Color(ThemeColors.getPureWhite()),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
)

val recentSearchStyleLight = TextStyle(
    color = androidx.compose.ui.graphics.Color(ThemeColors.getJet()),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
)
