package coverage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sylavel.api.article.component.CoverageItem

/**
 * The article's "more coverage" list (MoreCoverageRow): one line per related story, in the given
 * order; a tap hands the item to onClick. A null or empty list shows nothing.
 */
@Composable
fun CoverageItems(coverageItems: List<CoverageItem>?, onClick: (CoverageItem) -> Unit) {
    if (coverageItems.isNullOrEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        coverageItems.forEach { item ->
            Text(
                text = item.title,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
            HorizontalDivider()
        }
    }
}
