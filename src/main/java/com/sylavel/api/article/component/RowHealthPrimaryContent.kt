/*
 * Renders a news story as a health primary content block inside a RecyclerView row backed by a
 * Compose view. On bind, the row's story is mapped to a details model, and its fields are passed
 * into the block under the app theme; the row always reports itself as clickable.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.article.component.ComponentRow.RowType
import com.sylavel.api.content.model.NewsStory
import app.article2.StoryMapperKt.toStoryDetails
import articlemodel.StoryDetails as StoryModel
import com.sylavel.api.article.component.ComposeRow2 as ComposeSectionRow
import valsara.HealthPrimaryContentBlockItem
import theme.AppTheme

class RowHealthPrimaryContent(
    context: Context,
    private val article: NewsStory,
    private val onArticleClick: (() -> Unit)?
) : ComposeSectionRow(context, article, RowType.HEALTH_PRIMARY_CONTENT) {

    override fun isClickable() = true

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        // The cast assumes the adapter created a ComposeViewHolder for this row; any other holder
        // type throws a ClassCastException.
        val holder = viewHolder as ComposeSectionRow.ComposeViewHolder
        // A null byline falls back to an empty string so the block always receives non-null text.
        val newsStory: StoryModel = toStoryDetails(getStory())

        holder.composeView.setContent {
            AppTheme {
                // The kicker falls back to an empty string just as the byline does, and the block
                // gets 48 dp of bottom padding; the animation flag, link and height pass through
                // unchanged.
                HealthPrimaryContentBlockItem(
                    modifier = Modifier.padding(bottom = 48.dp),
                    title = newsStory.title,
                    description = newsStory.standFirst,
                    authorName = newsStory.byline ?: "",
                    imageUrl = newsStory.imageLink,
                    kicker = newsStory.kicker ?: "",
                    isAnimated = newsStory.hasAnimation,
                    animationLink = newsStory.animationLink,
                    animationHeight = newsStory.animationHeight
                )
            }
        }
    }

}
