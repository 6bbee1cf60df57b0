package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A home section's header (the tablet home's section blocks): the heading in the given style and, when the
 * section opens its index page, the chevron icon after it, iconSize dp square.
 */
object SectionHeaderComposable {
    @JvmStatic
    @Composable
    fun Render(modifier: Modifier, heading: String?, icon: Int?, style: k2.TextStyle, iconSize: Float = 24f) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(heading.orEmpty(), style = style.real)
            if (icon != null) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize.dp))
            }
        }
    }
}
