package xp

import app.recipe2.NewsStoryFilterKt
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory

/** The news stories among a content response's results, in their order. */
fun List<Content?>.toNewsStories(): List<NewsStory> = NewsStoryFilterKt.filterNewsStories(this)
