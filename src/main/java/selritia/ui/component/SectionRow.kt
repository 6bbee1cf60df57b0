@file:JvmName("SectionRowKt")
package selritia.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.selritia.theme.LocalSelriTiaColors
import app.selritia.theme.LocalSelriTiaFontSizes

/**
 * The live blog's section line above its kicker: the route slug (the blog's section) in the accent colour at the
 * route slug font size; nothing for a blank slug. In the compiled form the item content calls (defaults bit 0:
 * modifier).
 */
fun SectionRow(modifier: Modifier?, routeSlug: String?, composer: Composer, changed: Int, defaults: Int) {
    val row: @Composable () -> Unit = { SectionLine(modifier ?: Modifier, routeSlug) }
    callComposable(row, composer)
}

@Composable
private fun SectionLine(modifier: Modifier, routeSlug: String?) {
    if (routeSlug.isNullOrBlank()) return
    val colors = LocalSelriTiaColors.current
    Text(
        routeSlug,
        modifier.fillMaxWidth().padding(start = 8.dp, top = 16.dp, end = 8.dp),
        color = Color(colors.accentColorLight.toULong()),
        fontSize = x2.unpacked(LocalSelriTiaFontSizes.current.routeSlugFontSize),
        fontWeight = FontWeight.SemiBold,
        fontFamily = colors.bodyFontFamily.real,
    )
}
