/*
 * Lays out the carousel with one private Card shared by every entry, so story cards and the more
 * card differ only in text and click action.
 */
package app.dalreza

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sylavel.api.content.model.NewsStory
import theme.TextStyles

/**
 * A titled row of story cards (the index page's health shorts, app.index.blocks.GenericBuilders): at most
 * [maxItems] stories, each card its headline, then a card with [moreItemMessage] that runs [onMoreClick].
 */
@Composable
fun NewsCarousel(
    modifier: Modifier = Modifier,
    news: List<NewsStory>,
    title: String,
    moreItemMessage: String,
    maxItems: Int,
    onItemClick: ((NewsStory) -> Unit)?,
    onMoreClick: (() -> Unit)?,
) {
    Column(modifier.fillMaxWidth()) {
        Text(title, style = TextStyles.headingStyle.real, modifier = Modifier.padding(vertical = 8.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // take keeps the first maxItems stories in list order: all of them when the list is
            // shorter, none at 0, and it throws for a negative count. Each card shows the
            // headline, else the title, else an empty string.
            items(news.take(maxItems)) { story ->
                Card(story.headline ?: story.title.orEmpty()) { onItemClick?.invoke(story) }
            }
            // The more card is added even when there are no stories. A null onMoreClick, like a
            // null onItemClick, leaves the card clickable but doing nothing.
            item { Card(moreItemMessage) { onMoreClick?.invoke() } }
        }
    }
}

@Composable
private fun Card(text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole 160 by 200 dp card, padding included, takes
    // clicks.
    Column(
        Modifier.width(160.dp).height(200.dp).background(Color(0xFFE2E2E2)).clickable(onClick = onClick).padding(12.dp)
    ) {
        Text(text, style = TextStyles.bodyStyle.real)
    }
}
