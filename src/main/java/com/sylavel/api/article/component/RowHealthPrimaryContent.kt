package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.article.component.ComponentRow.RowType
import com.sylavel.api.content.model.NewsStory
import model.StoryModel
import valsara.HealthPrimaryContentBlockItem
import theme.AppTheme
import util.toStoryDetails

/**
 * Row that draws the health primary content block from the story, with the topic colours applied
 * only for the user's own topics.
 */
class RowHealthPrimaryContent(
    context: Context,
    private val article: NewsStory,
    private val onArticleClick: (() -> Unit)?
) : ComposeSectionRow(context, article, RowType.HEALTH_PRIMARY_CONTENT) {

    override val isClickable = true

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        val holder = viewHolder as ComposeSectionRow.ComposeViewHolder
        // Null author, date and update text fall back to empty strings so the block always
        // receives non-null text.
        val newsStory: StoryModel = getNewsStory().toStoryDetails()

        holder.composeView.setContent {
            AppTheme {
                HealthPrimaryContentBlockItem(
                    modifier = Modifier.padding(bottom = 48.dp),
                    title = newsStory.title,
                    authorName = newsStory.authorName ?: "",
                    publishDate = newsStory.dateUpdated ?: "",
                    updateText = newsStory.dateUpdateTxt ?: "",
                    topic = newsStory.topic,
                    isUserTopic = newsStory.isUserTopic,
                    topicBackgroundColor = if (newsStory.isUserTopic) newsStory.topicBackgroundColor else null,
                    topicTextColor = if (newsStory.isUserTopic) newsStory.topicTextColor else null
                )
            }
        }
    }

}
